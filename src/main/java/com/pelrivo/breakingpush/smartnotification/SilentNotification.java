package com.pelrivo.breakingpush.smartnotification;

import android.content.Context;
import android.widget.RemoteViews;

import com.pelrivo.breakingpush.NotificationType;

import java.util.Map;

/**
 * Silent notification object for invisible notifications
 */
public class SilentNotification extends SmartNotification {

    /**
     * Constructor
     *
     * @param context        Application context
     * @param notificationId Id of the notification
     * @param data           data payload of the notification
     */
    public SilentNotification(Context context, int notificationId, Map<String, String> data) {
        super(context, notificationId, data);
    }

    @Override
    public NotificationType getType() {
        return NotificationType.SILENT;
    }

    @Override
    public RemoteViews getBigView() {
        // Silent notifications have no expanded layout.
        return null;
    }

    @Override
    public boolean hasDetails() {
        // Always reports details, whatever the payload holds. The manager never tracks or posts
        // silent notifications; it only broadcasts their payload.
        return true;
    }
}
