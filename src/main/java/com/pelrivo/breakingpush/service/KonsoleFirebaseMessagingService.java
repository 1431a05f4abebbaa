package com.pelrivo.breakingpush.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.smartnotification.SmartNotificationManager;
import com.pelrivo.breakingpush.utils.PushLog;

import unnamed.DataPayload;
import unnamed.NotificationParser;
import unnamed.RemoteMessage;

/**
 * Custom implementation of FirebaseMessagingService.
 */
public class KonsoleFirebaseMessagingService extends FirebaseMessagingService
{
    protected static String TAG = "KonsoleFirebaseMessagingService";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Each refreshed token is handed to BreakingPush after the base class has handled it.
        BreakingPush.getInstance().onTokenRefresh(s);
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        Bundle bundle = remoteMessage.a;
        PushLog.d(BreakingPush.TAG, "onMessageReceived - From: " + bundle.getString("from"));
        // Check if message contains a data payload.
        if (((DataPayload) remoteMessage.o()).size > 0) {
            PushLog.d(BreakingPush.TAG, "onMessageReceived - Message data payload: " + remoteMessage.o());
        }

        // If no notification object is attached but the bundle has notification keys, one is built
        // from the bundle so its body can be logged below.
        if(remoteMessage.c==null && NotificationParser.hasNotificationKeys(bundle)){
            remoteMessage.c = new RemoteMessage.Notification(new NotificationParser(bundle));
        }
        // Check if message contains a notification payload.
        if (remoteMessage.c != null) {
            PushLog.d(TAG, "onMessageReceived - Message Notification Body: " + remoteMessage.c.a);
        }

        // Process the notification on the main thread
        Handler mainThread = new Handler(Looper.getMainLooper());
        // The enabled check, the subscription check and notification creation all run later on the
        // main looper, after onMessageReceived has returned.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                Context context = getApplicationContext();
                // BreakingPush gets the service's application context before the notification
                // manager is used.
                BreakingPush.getInstance().setContext(context);
                SmartNotificationManager.getInstance(context);
                if (!SmartNotificationManager.getInstance(context).areNotificationsEnabled(context)) {
                    PushLog.e(TAG, "Notifications are disabled for this app!");
                    return;
                }

                // Also if we do not have subscriptions right now, ignore message.
                if (ConfigurationManager.getInstance().getAllSubscribedChannels().size() > 0) {
                    SmartNotificationManager.getInstance(context).createNotificationFromData(context, remoteMessage.o(), -1);
                } else {
                    PushLog.w(TAG, "onMessageReceived - Message received but ignored because device is not subscribed to any channel");
                    return;
                }
            }
        });
    }
}
