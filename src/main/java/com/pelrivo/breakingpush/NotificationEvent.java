/*
 * Lists the notification events a listener can receive: creation and deletion, taps on the
 * notification, its buttons and its collage articles, showing or hiding details, and media
 * playback.
 */
package com.pelrivo.breakingpush;

/**
 * Events handed to KonsolePushListener; the names match NotificationEventInternal.
 */
public enum NotificationEvent {
    CREATED,
    DELETE,
    NOTIFICATION_CLICK,
    IMAGE_BUTTON_CLICK,
    BUTTON_ONE_CLICK,
    BUTTON_TWO_CLICK,
    BUTTON_THREE_CLICK,
    COLLAGE_ARTICLE_ONE_CLICK,
    COLLAGE_ARTICLE_TWO_CLICK,
    COLLAGE_ARTICLE_THREE_CLICK,
    SHOW_DETAILS,
    HIDE_DETAILS,
    PLAY_AUDIO,
    STOP_AUDIO,
    PLAY_VIDEO
}
