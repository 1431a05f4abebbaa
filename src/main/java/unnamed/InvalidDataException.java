/*
 * Unchecked exception that carries only a message string, with no cause.
 */
package unnamed;

public final class InvalidDataException extends RuntimeException {
    public InvalidDataException(String message) {
        super(message);
    }
}
