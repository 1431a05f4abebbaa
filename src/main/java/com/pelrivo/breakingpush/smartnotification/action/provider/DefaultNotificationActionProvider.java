/*
 * Builds the broadcast PendingIntent for a tapped notification button. It looks up which reference
 * the notification stored as its first button, picks the event from that, and targets
 * SmartNotificationActionReceiver with the id and the reference as extras.
 */
package com.pelrivo.breakingpush.smartnotification.action.provider;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pelrivo.breakingpush.smartnotification.NotificationConstants;
import com.pelrivo.breakingpush.smartnotification.NotificationEventInternal;
import com.pelrivo.breakingpush.smartnotification.SmartNotificationActionReceiver;
import com.pelrivo.breakingpush.smartnotification.action.NotificationAction;
import com.pelrivo.breakingpush.utils.PreferencesHelper;

/**
 * Sends a button click back to SmartNotificationActionReceiver as BUTTON_ONE_CLICK or
 * BUTTON_TWO_CLICK, with the button reference as action data.
 */
public class DefaultNotificationActionProvider implements NotificationActionProvider {

    public DefaultNotificationActionProvider(Context context) {
    }

    @Override
    public NotificationAction getActionForButtonReference(Context context, int notificationId, String buttonReference, String payload) {
        // Reads the notification's data map from key "BPN_" plus the id, e.g. "BPN_7". A missing
        // key gives an empty map and so a null first reference.
        String firstButtonReference = PreferencesHelper.with(context).getStringMap("BPN_" + notificationId)
                .get(NotificationConstants.DATA_KEY_FIRST_BUTTON_DATA);
        // Anything other than an exact match, a null reference included, counts as the second
        // button.
        NotificationEventInternal event = buttonReference != null && buttonReference.equals(firstButtonReference)
                ? NotificationEventInternal.BUTTON_ONE_CLICK : NotificationEventInternal.BUTTON_TWO_CLICK;
        Intent intent = new Intent(context, SmartNotificationActionReceiver.class);
        // The action carries the id, e.g. "BUTTON_ONE_CLICK.7", so different notifications get
        // distinct intents and FLAG_UPDATE_CURRENT only replaces extras of the same notification's
        // same event.
        intent.setAction(event.name() + "." + notificationId);
        intent.putExtra("id", notificationId);
        intent.putExtra("action_data", buttonReference);
        return new NotificationAction.Builder(PendingIntent.getBroadcast(context, notificationId, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)).build();
    }
}
