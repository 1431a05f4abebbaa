/*
 * Describes a system-type push that has no expanded details and no custom small or big
 * RemoteViews, so both view getters return null. When the payload names an alert sound, the
 * constructor also prepares the notification media player.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.content.Context;
import android.widget.RemoteViews;

import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;

import java.util.Map;

import unnamed.NullSafeStrings;

public class SystemNotification extends SmartNotification {
    public SystemNotification(Context context, int startId, Map<String, String> message) {
        super(context, startId, message);
        // The player is set up only when the alert sound key maps to a non-empty value; a null map
        // skips this step instead of failing.
        if(message != null && message.containsKey(NotificationConstants.DATA_KEY_ALERT_SOUND)  && NullSafeStrings.isNotEmpty(message.get(NotificationConstants.DATA_KEY_ALERT_SOUND))) {
            NotificationPlayerNew.getInstance(context).init(context);
        }
    }

    @Override
    public NotificationType getType() {
        return NotificationType.SYSTEM;
    }


    @Override
    public boolean hasDetails() {
        return false;
    }

    @Override
    public RemoteViews getBigView() {
        return null;
    }

    @Override
    public RemoteViews getSmallView() {
        return null;
    }

}
