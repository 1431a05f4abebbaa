/*
 * Turns a notification action broadcast into a manager call: the event type is parsed from the
 * intent action, the id and payload come from extras, and any failure is logged and dropped.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelrivo.breakingpush.utils.PushLog;

public class SmartNotificationActionReceiver extends BroadcastReceiver {
    public static final String TAG = SmartNotificationActionReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent i) {
        try {
            String action = i.getAction();
            // The event name is the action text before the first separator; a missing separator or
            // an unknown name throws.
            NotificationEventInternal internalAction = NotificationEventInternal.valueOf(action.substring(0, action.indexOf(SmartNotification.ACTION_SEPARATOR)));

            // An intent without an id yields -1, which is passed on unchanged.
            int id = i.getIntExtra("id", -1);
            String actionData = i.getStringExtra("action_data");

            PushLog.v(TAG, "onReceive - Notification ID: " + id + " action: " + internalAction + " actionData: " + actionData);

            SmartNotificationManager.getInstance(context).performAction(context, id, internalAction, actionData);
        } catch (Exception e) {
            // The exception is only logged, so a malformed intent is dropped.
            PushLog.w(TAG, "Error while creating action. message : " + e.getMessage());
        }
    }
}
