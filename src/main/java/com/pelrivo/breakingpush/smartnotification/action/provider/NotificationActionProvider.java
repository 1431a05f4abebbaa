package com.pelrivo.breakingpush.smartnotification.action.provider;

import android.content.Context;

import com.pelrivo.breakingpush.smartnotification.action.NotificationAction;

/**
 * Supplies the action of a notification button, found by the button's reference.
 */
public interface NotificationActionProvider {
    NotificationAction getActionForButtonReference(Context context, int notificationId, String buttonReference, String payload);
}
