package com.pelrivo.breakingpush;

/**
 * Notification types as named by the payload key "typ"; the names are compared with it.
 */
public enum NotificationType {
    SYSTEM, TEXT, ARTICLE, IMAGE, COLLAGE, VIDEO, AUDIO, SILENT, CUSTOM1
}
