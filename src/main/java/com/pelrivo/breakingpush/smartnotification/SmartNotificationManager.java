package com.pelrivo.breakingpush.smartnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;
import com.pelrivo.breakingpush.utils.NotificationChannel;
import com.pelrivo.breakingpush.utils.PreferencesHelper;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import unnamed.NullSafeStrings;

/**
 * This class manages and handles smart notifications
 */
public class SmartNotificationManager {

    protected static String TAG = SmartNotificationManager.class.getSimpleName();

    /**
     * Prefix of the preference key holding a stored payload, e.g. id 42 is stored under "BPN_42".
     */
    protected static final String SHARED_PREF_PREFIX = "BPN_";

    public static final String SILENT_NOTIFICATION_CHANNEL = "silent";

    /**
     * Fixed id for the group summary. Each post replaces the single summary, and
     * removeGroupNotificationIfEmpty can cancel it by this id.
     */
    private static final int SUMMARY_NOTIFICATION_ID = Integer.MAX_VALUE;

    // Notification extras keys
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_NOTIFICATION_TYPE = "type";
    public static final String EXTRA_ACTION_DATA = "action_data";
    protected static final String EXTRA_KEY_ID = "id";
    public static final String EXTRA_PAYLOAD_JSON = "payload_json";

    public static final String SAVE = "save";
    public static final String SHARE = "share";
    public static final String SAVE_VIDEO = "save.video";
    public static final String SAVE_AUDIO = "save.pushAudio";
    public static final String PLAY_VIDEO = "PLAY_VIDEO";

    private static SmartNotificationManager instance;

    private Map<Integer, SmartNotification> currentNotifications;

    /**
     * Singleton method to get the instance of the SmartNotificationManager
     *
     * @param context Application context
     * @return SmartNotificationManager Instance
     */
    public static SmartNotificationManager getInstance(Context context) {
        if (instance == null) {

            // Gives the calling thread a Looper if it has none. Looper.prepare throws when one
            // already exists, hence the check.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            instance = new SmartNotificationManager();
            instance.initialize(context);
        }
        return instance;
    }

    /**
     * Initialize Notification channels. Android O and higher devices require
     * notifications to be associated with a channel. The channels are taken from
     * the BreakingPush configuration.
     */
    private void initChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return;
        }

        // Runs on every initialisation. Creating a channel with an existing id does not reset the
        // settings the user chose for it.
        for (NotificationChannel channel : BreakingPush.getInstance().getNotificationChannels()) {
            notificationManager.createNotificationChannel(channel.getAndroidNotificationChannel());
        }

    }

    /**
     * Check if notifications have been enabled in application settings. Applications are usually
     * allowed to disable/enable their own notifications. For apps running lower than API 24,
     * we will assume that notifications are always enabled.
     *
     * @param context Application context
     */
    public boolean areNotificationsEnabled(Context context) {
        // Below API 24 the platform offers no such check, so notifications count as enabled. A
        // missing system service counts as disabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return false;
        }
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * This method will create a notification instance based on the data received as part of the
     * payload for the push message. There are various types of notifications we create a
     * Notification instance differently based on it's type
     *
     * @param context     Application context
     * @param data        payload data sent as part of the push message
     * @param recoveredId ID of a previous notification if the SDK is recovering a notification
     *                    which was saved by the user.
     * @return This method returns a instance of SmartNotification or null if the operation failed.
     */
    public SmartNotification createNotificationFromData(Context context, Map<String, String> data, int recoveredId) {
        PushLog.d(TAG, "createNotificationFromData - recoveredID: " + recoveredId + " data: " + data);
        SmartNotification smartNotification = null;

        try {

            // A missing or empty "typ", or style "system", forces the system type.
            String notificationType = data.get("typ");
            boolean isSystemStyle = data.containsKey("style") && NullSafeStrings.equalsIgnoreCaseNullable(data.get("style"), "system");

            // If we can't find the notification type, set the style type as system notification
            // Force system style
            if (NullSafeStrings.isNullOrEmpty(notificationType) || isSystemStyle) {
                PushLog.w(TAG, "createNotificationFromData - Can not find notification type setting the default as SYSTEM. Data : " + data);
                notificationType = NotificationType.SYSTEM.toString().toLowerCase();
            }

            // If there is no message simply log an error, no notification is created
            if (NullSafeStrings.isNullOrEmpty(data.get(NotificationConstants.DATA_KEY_MESSAGE))) {
                PushLog.e(TAG, "createNotificationFromData - Can not create Notification. Can not find notification message. Data : " + data);
            } else {

                // Only for fresh notifications (recoveredId -1) with update "1": older
                // notifications sharing this reference are deleted first. The new one is not yet
                // tracked or stored, so it cannot match itself.
                if (NullSafeStrings.isNotEmpty(data.get(NotificationConstants.DATA_KEY_UPDATE)) &&
                        NullSafeStrings.equalsIgnoreCaseNullable(data.get(NotificationConstants.DATA_KEY_UPDATE), "1") &&
                        recoveredId == -1) {
                    removeOldNotificationForReference(context, data.get(NotificationConstants.DATA_KEY_REFERENCE));
                }

                // Type names are compared case-insensitively, and an unknown type falls back to a
                // system notification.
                if (NullSafeStrings.equalsIgnoreCaseNullable(NotificationType.SYSTEM.toString(), notificationType)) {
                    smartNotification = new SystemNotification(context, recoveredId, data);
                } else if (NullSafeStrings.equalsIgnoreCaseNullable(NotificationType.TEXT.toString(), notificationType)) {
                    smartNotification = new TextOnlyNotification(context, recoveredId, data);
                } else if (NullSafeStrings.equalsIgnoreCaseNullable(NotificationType.ARTICLE.toString(), notificationType)) {
                    smartNotification = new ArticleNotification(context, recoveredId, data);
                } else if (NullSafeStrings.equalsIgnoreCaseNullable(NotificationType.IMAGE.toString(), notificationType)) {
                    smartNotification = new ImageNotification(context, recoveredId, data);
                } else if (NullSafeStrings.equalsIgnoreCaseNullable(NotificationType.COLLAGE.toString(), notificationType)) {
                    smartNotification = new CollageNotification(context, recoveredId, data);
                } else if (NullSafeStrings.equalsIgnoreCaseNullable(NotificationType.VIDEO.toString(), notificationType)) {
                    smartNotification = new VideoNotification(context, recoveredId, data);
                } else if (NullSafeStrings.equalsIgnoreCaseNullable(NotificationType.AUDIO.toString(), notificationType)) {
                    smartNotification = new AudioNotification(context, recoveredId, data);
                } else if (NullSafeStrings.equalsIgnoreCaseNullable(NotificationType.SILENT.toString(), notificationType)) {
                    smartNotification = new SilentNotification(context, recoveredId, data);
                } else if (NullSafeStrings.equalsIgnoreCaseNullable(NotificationType.CUSTOM1.toString(), notificationType)) {
                    smartNotification = new CustomNotification(context, recoveredId, data);
                } else {
                    PushLog.w(TAG, "createNotificationFromData - Can not create Notification. Incorrect notification type setting the default as SYSTEM. Data : " + data);
                    smartNotification = new SystemNotification(context, recoveredId, data);
                }

            }


            // Silent notifications are never tracked or posted. Every notification that was built
            // is still broadcast below.
            if (smartNotification != null && !(smartNotification instanceof SilentNotification)) {

                currentNotifications.put(smartNotification.getId(), smartNotification);

                // Recovered notifications are not posted here; performAction re-posts them when
                // the action needs it. Those flagged putNotificationOnAlertStart are not posted
                // here either.
                if (recoveredId == -1 && !smartNotification.putNotificationOnAlertStart) {
                    smartNotification.putNotification();
                }
            }

            if (smartNotification != null) {
                smartNotification.broadcastPayload(context.getApplicationContext());
            }

        } catch (Exception e) {
            // The exception is swallowed. If it came after construction, the partly processed
            // notification is still returned.
            PushLog.e(TAG, "createNotificationFromData - Unexpected exception : " + e.getMessage() + " Data:" + data);
        }

        return smartNotification;
    }

    /**
     * Dismiss current notifications
     *
     * @param context        Application context
     * @param notificationId ID of the notification
     */
    public void dismissNotification(Context context, int notificationId) {
        // DELETE goes through performAction, which first restores the notification from
        // preferences if it is not in memory.
        performAction(context, notificationId, NotificationEventInternal.DELETE, null);
        removeGroupNotificationIfEmpty(context);
    }

    public boolean hasNotification(int id) {
        return currentNotifications.containsKey(id);
    }

    /**
     * Notification manager initialization
     *
     * @param context Application content
     */
    public void initialize(Context context) {
        // Resets the in-memory map, so calling this again drops every tracked notification.
        this.currentNotifications = new HashMap<>();
        initChannels(context);
        SmartNotification.recoverCounter(context);
        ConfigurationManager.getInstance();
    }

    /**
     * Display a notification as a native Android Notification, if it is still managed by the SDK.
     * On Android N and higher, a group summary notification is posted as well when custom
     * notification grouping is enabled.
     *
     * @param context           Application context
     * @param smartNotification notification to display
     */
    public void notify(Context context, SmartNotification smartNotification) {

        PushLog.v(TAG, "Notify id:" + smartNotification.notificationId);
        // Only tracked ids are posted. Cleared or removed notifications are skipped.
        if (currentNotifications.containsKey(smartNotification.notificationId)) {

            Notification notification = smartNotification.getNotification();
            if (notification != null) {
                NotificationManagerCompat notificationManagerWrapper = NotificationManagerCompat.from(context);

                // Posting under an existing id replaces that notification.
                notificationManagerWrapper.notify(smartNotification.getId(), notification);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ConfigurationManager.isCustomNotificationGroupingEnabled()) {
                    // On Android N and higher the notification group summary is handled here
                    NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(context, smartNotification.notificationChannel.getId());
                    summaryBuilder.setContentTitle(context.getString(R.string.app_name));
                    summaryBuilder.setSmallIcon(R.drawable.ic_notification);
                    // The summary's group key is the app ID, the same key
                    // removeGroupNotificationIfEmpty counts by. Both must stay in sync.
                    summaryBuilder.setGroup(ConfigurationManager.getAppID());
                    summaryBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN);
                    summaryBuilder.setGroupSummary(true);

                    Notification summaryNotification = summaryBuilder.build();
                    NotificationManagerCompat sn = NotificationManagerCompat.from(context);
                    sn.notify(SUMMARY_NOTIFICATION_ID, summaryNotification);
                }

            }

        } else {
            PushLog.e(TAG, "Showing Notification is not possible now!! :( Maybe Notification was cleared by User...");
        }


    }

    /**
     * Logs the bind and returns no binder.
     */
    public IBinder onBind(Intent intent) {
        PushLog.d(TAG, "Service Bound");
        return null;
    }

    /**
     * Perform a action on the notification.
     *
     * @param context        Application context
     * @param notificationId ID of the notification
     * @param action         Action to be performed on the notification
     */
    public void performAction(Context context, int notificationId, NotificationEventInternal action, String data) {
        // If Process was clear or if the notification is not in the cache
        // lets re-create it.
        if (!currentNotifications.containsKey(notificationId)) {
            PushLog.d(TAG, "performAction - restore Notification for notificationID: " + notificationId);
            // Restores from the stored payload. An empty map or a failed rebuild cancels the shown
            // notification and drops the action.
            Map<String, String> map = PreferencesHelper.with(context).getStringMap(SHARED_PREF_PREFIX + notificationId);

            // Passing the id as recoveredId keeps the rebuilt notification from being posted again
            // and from triggering the update cleanup.
            if (map.size() == 0 || createNotificationFromData(context, map, notificationId) == null) {
                PushLog.d(TAG, "performAction - could not restore notification for notificationID: " + notificationId);
                // Remove notification
                NotificationManagerCompat.from(context).cancel(null, notificationId);
                return;
            } else {
                // No need to do this in case of DELETE
                if (action != NotificationEventInternal.DELETE && action != NotificationEventInternal.NOTIFICATION_CLICK) {
                    currentNotifications.get(notificationId).putNotification();
                }
            }
        }
        // Relies on the rebuilt notification being stored under the same id it was requested with.
        currentNotifications.get(notificationId).performAction(action, data);
    }

    /**
     * Remove a specific notification
     *
     * @param context        Application context
     * @param notificationId ID of the Notification
     */
    public void remove(Context context, int notificationId) {
        // Clears the stored id, the stored payload and the in-memory entry, then cancels the shown
        // notification.
        PreferencesHelper.with(context).removeFromListInt("ids", notificationId);
        PreferencesHelper.with(context).remove(SHARED_PREF_PREFIX + notificationId);

        SmartNotification notificationRemoved = currentNotifications.remove(notificationId);
        if (notificationRemoved instanceof AudioNotification) {
            // The audio player is cleaned up if this notification was playing, or if nothing is
            // playing at all.
            if (notificationRemoved.isPlaying) {
                NotificationPlayerNew.getInstance(context).clean();
            } else {
                if (!NotificationPlayerNew.getInstance(context).isPlaying()) {
                    NotificationPlayerNew.getInstance(context).clean();
                }
            }
        }

        PushLog.v(TAG, "remove Notification id:" + notificationId);
        NotificationManagerCompat.from(context).cancel(null, notificationId);
    }

    /**
     * Removes group summary notification if last grouped notification has been removed.
     * To do this we loop through all active notifications and count those of the app's group.
     * If only the summary notification is left, it is cancelled.
     *
     * @param context Application context.
     */
    public void removeGroupNotificationIfEmpty(Context context) {
        PushLog.d(TAG, "removeGroupNotificationIfEmpty");
        // Runs later on the main thread, so this method returns before the check.
        // getActiveNotifications needs API 23.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }

            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager == null) {
                return;
            }

            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            int count = 0;

            for (StatusBarNotification notification : notifications) {
                String group = notification.getNotification().getGroup();
                if (NullSafeStrings.equalsIgnoreCaseNullable(group, ConfigurationManager.getAppID())) {
                    count++;
                }
            }

            PushLog.d(TAG, "removeGroupNotificationIfEmpty :: " + count);
            // The summary carries the same group key, so a count of 1 means only the summary is
            // left. With a count of 0 there is nothing to cancel.
            if (count == 1) {
                PushLog.w(TAG, "Removing Summary Notification!");
                notificationManager.cancel(SUMMARY_NOTIFICATION_ID);
            }
        });
    }

    /**
     * Deletes every stored notification whose reference matches, case-insensitively. Tracked ones
     * are compared in memory, others through their stored payload. Stored payloads without a
     * reference are skipped.
     */
    public void removeOldNotificationForReference(Context context, String reference) {
        PushLog.d(TAG, "removeOldNotificationForReference :: " + reference);

        ArrayList<Integer> notificationIds = PreferencesHelper.with(context).getListInt("ids");
        for (int notificationId : notificationIds) {
            if (currentNotifications.containsKey(notificationId)) {
                SmartNotification smartNotification = currentNotifications.get(notificationId);
                if (smartNotification != null &&
                        NullSafeStrings.equalsIgnoreCaseNullable(smartNotification.getReference(), reference)) {
                    PushLog.d(TAG, "removeOldNotificationForReference - removing old notification from memory with id:" + notificationId);
                    performAction(context, notificationId, NotificationEventInternal.DELETE, null);
                }
            } else {
                Map<String, String> map = PreferencesHelper.with(context).getStringMap(SHARED_PREF_PREFIX + notificationId);
                if (map == null || !NullSafeStrings.isNotEmpty(map.get(NotificationConstants.DATA_KEY_REFERENCE))) {
                    continue;
                }

                if (NullSafeStrings.equalsIgnoreCaseNullable(map.get(NotificationConstants.DATA_KEY_REFERENCE), reference)) {
                    PushLog.d(TAG, "removeOldNotificationForReference - removing old notification from preferences with id:" + notificationId);
                    performAction(context, notificationId, NotificationEventInternal.DELETE, null);
                }
            }
        }
    }
}
