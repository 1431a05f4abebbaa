/*
 * Firebase messaging entry point. Refreshed tokens go straight to BreakingPush. Each incoming
 * message is logged and then handed to the main thread. There, the message is dropped unless
 * notifications are enabled and at least one channel is subscribed. Otherwise a notification is
 * built from the message's data map only; the notification payload is just logged.
 */
package com.pelrivo.breakingpush.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.smartnotification.SmartNotificationManager;
import com.pelrivo.breakingpush.utils.PushLog;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Custom implementation of FirebaseMessagingService.
 */
public class KonsoleFirebaseMessagingService extends FirebaseMessagingService
{
    /**
     * Used for the service's own warnings and errors; the payload logs use BreakingPush.TAG
     * instead.
     */
    protected static String TAG = "KonsoleFirebaseMessagingService";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The new token is forwarded only after the superclass handling has run.
        BreakingPush.getInstance().onTokenRefresh(s);
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        PushLog.d(BreakingPush.TAG, "onMessageReceived - From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            PushLog.d(BreakingPush.TAG, "onMessageReceived - Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload; getNotification builds it from the
        // message's notification keys.
        if (remoteMessage.getNotification() != null) {
            PushLog.d(TAG, "onMessageReceived - Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Process the notification on the main thread
        Handler mainThread = new Handler(Looper.getMainLooper());
        // The runnable runs after onMessageReceived has returned, which is why remoteMessage is
        // declared final and captured.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                Context context = getApplicationContext();
                // The singleton is given this service's application context before any
                // notification work that may depend on it.
                BreakingPush.getInstance().setContext(context);
                SmartNotificationManager.getInstance(context);
                // A message arriving while notifications are disabled is discarded, not queued for
                // later.
                if (!SmartNotificationManager.getInstance(context).areNotificationsEnabled(context)) {
                    PushLog.e(TAG, "Notifications are disabled for this app!");
                    return;
                }

                // Also if we do not have subscriptions right now, ignore message.
                if (ConfigurationManager.getInstance().getAllSubscribedChannels().size() > 0) {
                    // Only the data map is passed in, so content that exists only in the
                    // notification payload is never shown.
                    SmartNotificationManager.getInstance(context).createNotificationFromData(context, remoteMessage.getData(), -1);
                } else {
                    PushLog.w(TAG, "onMessageReceived - Message received but ignored because device is not subscribed to any channel");
                    return;
                }
            }
        });
    }
}
