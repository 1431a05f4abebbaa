package com.pelrivo.breakingpush.service;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.smartnotification.SmartNotificationManager;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.Map;

/**
 * Handles receiving Huawei messages
 *
 */
public class KonsoleHuaweiMessagingService extends HmsMessageService {

    private final static String TAG = "KonsoleHuaweiMessagingService";


    /**
     * Called when a message is received.
     *
     * @param remoteMessage Object representing the message received from Huawei Push Kit.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Check if message contains a data payload.
        PushLog.d(BreakingPush.TAG, "onMessageReceived - From: " + remoteMessage.getFrom());
        // getData() is a string here; the check only decides whether to log the payload.
        if (remoteMessage.getData().length() > 0) {
            PushLog.d(BreakingPush.TAG, "onMessageReceived - Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            PushLog.d(TAG, "onMessageReceived - Message Notification Body: "  + remoteMessage.getNotification().getBody());
        }

        // The map is taken here, before posting, so the runnable captures only the data map and
        // not the message.
        Map<String, String> dataMap = remoteMessage.getDataOfMap();

        // Handling is posted to the main looper, so it runs on the main thread after this method
        // has already returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The context is set again on every message, before the subscription check and
                // notification creation below use the singletons.
                BreakingPush.getInstance().setContext(getApplicationContext());
                SmartNotificationManager.getInstance(getApplicationContext());
                // Check if user is subscribed to any Breaking News channel, if it's not subscribed to any channel has no sense to show push messages
                if (ConfigurationManager.getInstance().getAllSubscribedChannels().size() > 0) {
                    SmartNotificationManager.getInstance(getApplicationContext()).createNotificationFromData(getApplicationContext(), dataMap, -1);
                } else {
                    PushLog.w(TAG, "onMessageReceived - Message received but ignored because device is not subscribed to any channel");
                }
            }
        });
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
    }

    /**
     * Called when a new push token is issued; forwards it to BreakingPush.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The base class is called first; every issued token is then forwarded.
        BreakingPush.getInstance().onTokenRefresh(token);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        super.onSendError(msgId, exception);
    }

    @Override
    public void onTokenError(Exception exception) {
        super.onTokenError(exception);
    }

}
