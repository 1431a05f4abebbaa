/*
 * Process-wide registry of KonsolePushListener objects that relays notification events to them.
 * getInstance creates the single instance on first use, and registerListener and
 * unregisterListener edit its list. notifyListeners converts the internal event into the public
 * NotificationEvent and calls each listener in registration order, dropping any listener that
 * throws.
 */
package com.pelrivo.breakingpush.smartnotification;

import com.pelrivo.breakingpush.NotificationEvent;
import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.smartnotification.listeners.KonsolePushListener;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InteractionManager {

    public final static String TAG = InteractionManager.class.getSimpleName();

    /**
     * Created on the first getInstance call and then held in this static field.
     */
    private static InteractionManager instance;

    /**
     * Keeps registration order and allows the same listener to appear more than once.
     */
    private List<KonsolePushListener> konsolePushListeners = null;

    private InteractionManager() {
        konsolePushListeners = new ArrayList<>();
    }


    public static InteractionManager getInstance() {
        if (instance == null) {
            instance = new InteractionManager();
        }
        return instance;
    }

    /**
     * Notify all listeners of an event
     *
     * @param type                 Notification type
     * @param action               event performed
     * @param notificationReference notification reference
     * @param actionData           custom data provided by the notification
     * @param payloadJson          full payload data
     * @return true if at least one listener was notified
     */
    public boolean notifyListeners(NotificationType type,
                                   NotificationEventInternal action,
                                   String notificationReference,
                                   String actionData,
                                   String payloadJson) {
        boolean result = false;

        try {
            // The public event is matched by constant name; if no constant has the same name,
            // valueOf throws, the outer catch logs it, and false is returned with no listener
            // called.
            NotificationEvent event = NotificationEvent.valueOf(action.name());

            Iterator<KonsolePushListener> iterator = konsolePushListeners.iterator();
            // An explicit iterator lets a failing listener be removed during the loop without a
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                KonsolePushListener listener = iterator.next();
                try {
                    listener.onNotificationEvent(type, notificationReference, event, actionData, payloadJson);
                    // Becomes true once any listener returns normally; a later failing listener
                    // does not reset it.
                    result = true;
                } catch (Exception e) {
                    PushLog.w(SmartNotificationManager.TAG,
                            "notifyListeners - registered listener not found");
                    // A listener that throws is dropped for good, so it receives no later events
                    // unless registered again.
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            PushLog.w(TAG,
                    "Error notifying listeners. " +
                            "type: " + type.name() +
                            " action: " + action +
                            " notificationReference: " + notificationReference +
                            " actionData: " + actionData +
                            " error: " + e.getMessage());
        }

        return result;
    }

    /**
     * Register a new listener
     *
     * @param listener KonsolePushListener instance
     */
    public void registerListener(KonsolePushListener listener) {
        // There is no duplicate check; a listener registered twice is called twice per event.
        konsolePushListeners.add(listener);
    }

    /**
     * Remove a listener
     *
     * @param listener KonsolePushListener instance
     */
    public void unregisterListener(KonsolePushListener listener) {
        // Removes only the first equal entry, and does nothing if the listener is absent.
        konsolePushListeners.remove(listener);
    }
}
