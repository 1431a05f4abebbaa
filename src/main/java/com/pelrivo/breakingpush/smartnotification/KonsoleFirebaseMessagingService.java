/*
 * Handles incoming Firebase Cloud Messaging callbacks. Each message's sender, c() contents and j()
 * body are logged, then work is posted to the main thread. That work passes c() to
 * SmartNotificationManager.createNotificationFromData, but only while ConfigurationManager reports
 * at least one subscribed channel. Otherwise the message is logged as ignored. Refreshed
 * registration tokens go to BreakingPush after the superclass has handled them.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.utils.PushLog;

import p.e.c.n.b;

public class KonsoleFirebaseMessagingService extends FirebaseMessagingService {
    public static String TAG = KonsoleFirebaseMessagingService.class.getSimpleName();

    /**
     * @param remoteMessage Message received.
     */
    @Override
    public void onMessageReceived(b remoteMessage) {
        PushLog.d(BreakingPush.TAG, "onMessageReceived - From: " + remoteMessage.g.getString("from"));

        // Check if message contains a data payload.
        if (remoteMessage.c().size() > 0) {

            PushLog.d(BreakingPush.TAG, "onMessageReceived - Message data payload: " + remoteMessage.c());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.j() != null) {

            PushLog.d(TAG, "onMessageReceived - Message Notification Body: " + remoteMessage.j().a);

        }

        // Run in MainThread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SmartNotificationManager smartNotificationManager = SmartNotificationManager.getInstance(getApplicationContext());

                // The subscription check runs when the posted work executes on the main thread,
                // not when the message arrives. A device with no subscribed channels therefore
                // shows nothing, whatever the payload holds.
                if(ConfigurationManager.getInstance().getAllSubscribedChannels().size() > 0){
                    smartNotificationManager.createNotificationFromData(getApplicationContext(), remoteMessage.c(), -1);
                }else{
                    PushLog.w(TAG, "onMessageReceived - Message received but ignored because device is not subscribed to any channel");
                }
            }
        });
    }

    /**
     * Forwards a new registration token to BreakingPush.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The superclass runs first, then BreakingPush receives the same token string.
        BreakingPush.getInstance().onTokenRefresh(s);
    }
}
