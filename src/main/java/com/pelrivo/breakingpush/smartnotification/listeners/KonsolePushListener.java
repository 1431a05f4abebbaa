package com.pelrivo.breakingpush.smartnotification.listeners;

import com.pelrivo.breakingpush.NotificationEvent;
import com.pelrivo.breakingpush.NotificationType;

/**
 * Listener to capture push notification events.
 */
public interface KonsolePushListener {

    /**
     * This method is called to propagate push notification events.
     *
     * @param type         the type of event captured.
     * @param key          the key of the event.
     * @param event        the specific event type.
     * @param deeplink     the deep link.
     * @param eventMessage the event message.
     */
    void onNotificationEvent(NotificationType type, String key, NotificationEvent event,
                             String deeplink, String eventMessage);

}
