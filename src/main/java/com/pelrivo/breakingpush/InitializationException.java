package com.pelrivo.breakingpush;

/**
 * Thrown when the library can not be initialised from the manifest meta-data or channel_config.
 */
public class InitializationException extends RuntimeException {
    public InitializationException(String message) {
        super(message);
    }
}
