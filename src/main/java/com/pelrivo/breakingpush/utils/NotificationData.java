/*
 * Immutable record of one received notification: its id, title, message, icon, receive time,
 * attachment URL, URI and action data, all set once in the constructor. Only the id has a getter.
 */
package com.pelrivo.breakingpush.utils;

/**
 * The last received notification as saved in the preferences.
 */
public class NotificationData {
    private final String notificationId;
    private final String title;
    private final String message;
    private final String icon;
    private final long receivedTime;
    private final String attachmentUrl;
    private final String uri;
    private final String actionData;

    public NotificationData(String notificationId, String title, String message, String icon, long receivedTime,
                            String attachmentUrl, String uri, String actionData) {
        this.notificationId = notificationId;
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.receivedTime = receivedTime;
        this.attachmentUrl = attachmentUrl;
        this.uri = uri;
        this.actionData = actionData;
    }

    /**
     * Returns the id exactly as it was passed in; it may be null, since the constructor checks
     * nothing.
     */
    public String getNotificationId() {
        return notificationId;
    }
}
