/*
 * Wraps a PendingIntent in an immutable object made through the nested Builder, whose build step
 * logs an error and returns null instead of an object when no intent was given.
 */
package com.pelrivo.breakingpush.smartnotification.action;

import android.app.PendingIntent;

import com.pelrivo.breakingpush.utils.PushLog;

public class NotificationAction {

    private final PendingIntent pendingIntent;

    private NotificationAction(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public static class Builder {

        private final PendingIntent pendingIntent;

        public Builder(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
        }

        public NotificationAction build() {
            // Callers must null-check the result, because a missing intent yields null here rather
            // than an exception.
            if (pendingIntent != null) {
                return new NotificationAction(pendingIntent);
            } else {
                PushLog.e("NotificationAction", "PendingIntent must not be null");
                return null;
            }
        }
    }

}
