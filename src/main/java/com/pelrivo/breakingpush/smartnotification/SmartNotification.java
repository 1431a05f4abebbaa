/*
 * Turns one push payload map into a posted Android notification. The constructor reads the map
 * into fields, gives new notifications an ID and stores them in preferences, picks a notification
 * channel and sound, and for an http alert sound starts streaming it and lets the stream callbacks
 * post the notification. putNotification builds a NotificationCompat.Builder from the cached small
 * view, the subclass's big view and the content and delete intents, then hands this object to
 * SmartNotificationManager. Background tasks fetch remote images, write them into the views and
 * notify again; runningTasks counts pending fetches for canNotify. performAction handles click,
 * delete, button and details events by opening activities, reporting push states and calling
 * interaction listeners.
 */
package com.pelrivo.breakingpush.smartnotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.NotificationType;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.console.ConsoleManager;
import com.pelrivo.breakingpush.console.PushState;
import com.pelrivo.breakingpush.console.UserActivityManager;
import com.pelrivo.breakingpush.mediaplayer.NotificationPlayerNew;
import com.pelrivo.breakingpush.smartnotification.action.NotificationAction;
import com.pelrivo.breakingpush.smartnotification.action.provider.NotificationActionProvider;
import com.pelrivo.breakingpush.utils.NotificationChannel;
import com.pelrivo.breakingpush.utils.PreferencesHelper;
import com.pelrivo.breakingpush.utils.PushLog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import com.squareup.picasso.Picasso;

import unnamed.NullSafeStrings;

/**
 * Subclasses supply getType, hasDetails and getBigView; getBigView is called again on every
 * details toggle and every putNotification, so it must build from the current showDetails value.
 */
public abstract class SmartNotification {

    protected static final String TAG = "SmartNotification";
    protected Context context;
    protected NotificationChannel notificationChannel;
    protected NotificationCompat.Builder notificationBuilder;
    /**
     * Fixed once in the constructor and used for every PendingIntent built here; from API 23 it
     * adds FLAG_IMMUTABLE to FLAG_UPDATE_CURRENT.
     */
    protected final int pendingIntentFlags;
    static final String ACTION_SEPARATOR = ".";
    /**
     * Static and shared by all instances, so IDs stay unique across notifications in one process;
     * saveNotification stores it under "counter_key" and recoverCounter reads it back.
     */
    private static final AtomicInteger counter = new AtomicInteger();
    /**
     * True only for newly received notifications (negative constructor ID); getNotification
     * reports RECV once while it is true and then clears it, so restored notifications never
     * report RECV.
     */
    private boolean firstNotify = true;
    protected int notificationId;
    protected String serverID;
    protected String alertSound;
    /**
     * Zero when the payload has no alert-mode key; the value 2 switches to the "silent" channel
     * and clears pushAudio.
     */
    private int alert_mode;
    /**
     * Sound URI for builder.setSound: the channel's alert URI, replaced by a raw resource when one
     * matches, null in alert mode 2, and the default notification URI after a stream error.
     */
    Uri pushAudio;
    protected String deepLink;
    protected String referenceData;
    protected String message;
    protected String iconURL;
    protected String title;
    protected String customSmallViewLayout;
    protected String customBigViewLayout;
    /**
     * True unless the payload sets the show-time key to "0"; see the constructor.
     */
    boolean showTime;
    protected String time;
    /**
     * False unless the payload sets the image-button key to "1".
     */
    boolean showImageButton;
    protected String imageButtonResource;
    protected String imageButtonData;
    boolean toggleDetails;
    /**
     * Read by getSmallView and the subclass's big view; showDetails() and hideDetails() flip it
     * and also write it to the stored map.
     */
    boolean showDetails;
    boolean putNotificationOnAlertStart;
    /**
     * Count of remote image downloads still running; it is only changed through the synchronized
     * increament and decreament methods, and canNotify is true only at zero.
     */
    private int runningTasks;
    protected boolean isPlaying = false;
    /**
     * JSON of the payload map as it was when the constructor began, so it lacks the keys
     * saveNotification adds later.
     */
    private String payloadData = null;
    private String imageUrlForSystemStyle = null;
    protected String btn1Text = null;
    protected String btn1Ref = null;
    protected String btn2Text = null;
    protected String btn2Ref = null;

    protected static final int MAX_RETRY_COUNT = 3;

    /**
     * A negative _id means a newly received push that gets a fresh ID and is stored; a
     * non-negative _id rebuilds an already stored notification under that ID. For new
     * notifications the map must be mutable, because saveNotification writes into it.
     */
    public SmartNotification(Context context, int _id, Map<String, String> data) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // Serialised before saveNotification runs, so the show-details and "payload" keys it
        // inserts are not part of payloadData.
        payloadData = new Gson().toJson(data);
        if (_id >= 0) {
            notificationId = _id;
            firstNotify = false;
        } else {
            // Resetting at Integer.MAX_VALUE keeps IDs non-negative: with the counter at MAX_VALUE
            // it becomes 0, this notification gets ID 0 and the counter moves to 1.
            if (counter.get() == Integer.MAX_VALUE) {
                counter.set(0);
            }
            notificationId = counter.getAndIncrement();
            // Runs before the display flags are parsed, so it stores showDetails as "false"; for
            // new notifications the show-details key is then present with "false", and showDetails
            // later evaluates to !toggleDetails.
            saveNotification(data);
        }
        serverID = data.get(NotificationConstants.DATA_KEY_SERVER_ID);
        alertSound = data.get(NotificationConstants.DATA_KEY_ALERT_SOUND);

        // The channel ID is the sound name without its extension, e.g. "alarm.mp3" gives "alarm".
        String alertSoundStr = data.get(NotificationConstants.DATA_KEY_ALERT_SOUND);
        if(NullSafeStrings.isNotEmpty(alertSoundStr) && alertSoundStr.endsWith(".mp3")) {
            alertSoundStr = alertSoundStr.replace(".mp3","");
        }
        // find channel
        for (NotificationChannel channel : BreakingPush.getInstance().getNotificationChannels()) {
            if (channel.checkId(alertSoundStr)) {
                notificationChannel = channel;
                break;
            }
        }

        // With no matching channel the first configured one is used; with an empty list the
        // constructor returns here, leaving every later field at its default, so putNotification
        // later finds a null channel and posts nothing.
        if (notificationChannel == null) {


            if (BreakingPush.getInstance().getNotificationChannels() != null && BreakingPush.getInstance().getNotificationChannels().size() > 0) {
                notificationChannel = BreakingPush.getInstance().getNotificationChannels().get(0);
                PushLog.d(TAG, " notification channel " + alertSoundStr + " not found -> use first notification channel set in notification channel config");

            } else {
                PushLog.d(TAG, " notification channel == null");
                return;
            }
        }

        // Integer.parseInt throws NumberFormatException on a non-numeric alert-mode value, which
        // aborts construction.
        alert_mode = data.containsKey(NotificationConstants.DATA_KEY_ALERT_MODE) ? Integer.parseInt(data.get(NotificationConstants.DATA_KEY_ALERT_MODE)) : 0;
        // If no channel accepts "silent", the channel chosen above stays in use.
        if (alert_mode == 2) {
            // silent mode - find silent channel and set it to notificationChannel
            for (NotificationChannel channel : BreakingPush.getInstance().getNotificationChannels()) {
                if (channel.checkId("silent")) {
                    notificationChannel = channel;
                    break;
                }
            }
        }


        deepLink = data.get(NotificationConstants.DATA_KEY_DEEP_LINK);
        referenceData = data.get(NotificationConstants.DATA_KEY_REFERENCE);
        iconURL = data.get(NotificationConstants.DATA_KEY_ICON);
        imageUrlForSystemStyle = data.get(NotificationConstants.DATA_KEY_IMAGE_URL);
        title = data.get(NotificationConstants.DATA_KEY_TITLE);
        message = data.get(NotificationConstants.DATA_KEY_MESSAGE);
        customSmallViewLayout = data.get(NotificationConstants.DATA_KEY_CUSTOM_SMALL_VIEW_LAYOUT);
        customBigViewLayout = data.get(NotificationConstants.DATA_KEY_CUSTOM_BIG_VIEW_LAYOUT);


        // True when the key is missing or holds anything other than "0" (case ignored): "1" or
        // "yes" give true, "0" gives false.
        showTime = (!data.containsKey(NotificationConstants.DATA_KEY_SHOW_TIME)) ||
                !NullSafeStrings.equalsIgnoreCaseNullable(data.get(NotificationConstants.DATA_KEY_SHOW_TIME), "0");
        if (showTime) {
            // The time is fixed when the object is built, e.g. "14:05", and is not refreshed when
            // the notification is updated or rebuilt.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.GERMAN);
            Calendar calendar = Calendar.getInstance();
            Date curTime = calendar.getTime();
            time = timeFormat.format(curTime);
        }

        // Only the value "1" (case ignored) turns the image button on; when it is off, its
        // resource and data stay null.
        if (data.containsKey(NotificationConstants.DATA_KEY_SHOW_IMAGE_BUTTON)) {
            showImageButton = NullSafeStrings.equalsIgnoreCaseNullable(data.get(NotificationConstants.DATA_KEY_SHOW_IMAGE_BUTTON), "1");
        }

        if (showImageButton) {
            imageButtonResource = data.get(NotificationConstants.DATA_KEY_IMAGE_BUTTON_RESOURCE);
            imageButtonData = data.get(NotificationConstants.DATA_KEY_IMAGE_BUTTON_DATA);
        }

        if (data.containsKey(NotificationConstants.DATA_KEY_TOGGLE_DETAILS)) {
            toggleDetails = NullSafeStrings.equalsIgnoreCaseNullable(data.get(NotificationConstants.DATA_KEY_TOGGLE_DETAILS), "1");
        }

        // With toggling off, details are always shown once the key exists; with toggling on, only
        // the text "true" shows them.
        if (data.containsKey(NotificationConstants.DATA_KEY_SHOW_DETAILS)) {
            showDetails = !toggleDetails || Boolean.parseBoolean(data.get(NotificationConstants.DATA_KEY_SHOW_DETAILS));
        }

        // A button's reference is read only when its text key is present; hasNotificationButtons
        // needs both to be non-empty.
        if (data.containsKey(NotificationConstants.DATA_KEY_FIRST_BUTTON_TEXT)) {
            btn1Text = data.get(NotificationConstants.DATA_KEY_FIRST_BUTTON_TEXT);
            btn1Ref = data.get(NotificationConstants.DATA_KEY_FIRST_BUTTON_DATA);
        }

        if (data.containsKey(NotificationConstants.DATA_KEY_SECOND_BUTTON_TEXT)) {
            btn2Text = data.get(NotificationConstants.DATA_KEY_SECOND_BUTTON_TEXT);
            btn2Ref = data.get(NotificationConstants.DATA_KEY_SECOND_BUTTON_DATA);
        }
        // An http alert sound is streamed by NotificationPlayerNew, so the notification moves to
        // the silent channel to avoid a second system sound, and posting waits for the stream
        // callbacks instead of being done by the caller.
        if (NullSafeStrings.isNotEmpty(alertSound) && alertSound.startsWith("http")) {
            putNotificationOnAlertStart = true;
            // get our silent channel -> no sounding/vibration when notification is displayed (sound will be played via NotificationPlayerNew)
            for (NotificationChannel channel : BreakingPush.getInstance().getNotificationChannels()) {
                if (channel.checkId("silent")) {
                    notificationChannel = channel;
                    break;
                }
            }
            // Posted to the main looper, so playback starts only after the constructor has
            // returned and the object is fully set up.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    NotificationPlayerNew.getInstance(context).play(alertSound, new NotificationPlayerNew.PlayerListener() {

                        @Override
                        public void onMetaDataUpdate(String param, String value) {

                        }

                        @Override
                        public void onStreamBuffering() {
                            PushLog.d(TAG, "onStreamBuffering - Notification Alert");
                        }

                        @Override
                        public void onStreamComplete() {
                            PushLog.d(TAG, "onStreamComplete - Notification Alert");
                            NotificationPlayerNew.getInstance(context).restoreVolume();
                        }

                        @Override
                        public void onStreamError(Exception e) {
                            PushLog.d(TAG, "onStreamError - Notification Alert");
                            NotificationPlayerNew.getInstance(context).restoreVolume();
                            // On a stream error the notification is posted with the default system
                            // sound, whatever the constructor ID was.
                            pushAudio = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            putNotification();
                        }

                        @Override
                        public void onStreamPause() {
                            PushLog.d(TAG, "onStreamPause - Notification Alert");
                        }

                        @Override
                        public void onStreamStart() {
                            PushLog.d(TAG, "onStreamStart - Notification Alert");
                            // Start and stop post the notification only when the constructor got
                            // exactly -1, so rebuilt notifications are not posted from here; a
                            // second post on stop rebuilds the same ID, and setOnlyAlertOnce keeps
                            // the update from alerting again.
                            if (_id == -1 && putNotificationOnAlertStart) {
                                putNotification();
                            }

                        }

                        @Override
                        public void onStreamStop() {
                            PushLog.d(TAG, "onStreamStop - Notification Alert");
                            if (_id == -1 && putNotificationOnAlertStart) {
                                putNotification();
                            }
                            // Volume is restored on stop, complete and error, but not on pause.
                            NotificationPlayerNew.getInstance(context).restoreVolume();
                        }

                        @Override
                        public void onAudioTrackCreated(AudioTrack audioTrack) {

                        }
                    }, true);

                }
            });
        } else {
            // For a non-http sound the channel's alert URI is the default, overridden when a raw
            // resource of the same name exists.
            pushAudio = notificationChannel.getAlertUri();
            if(NullSafeStrings.isNotEmpty(alertSound)) {
                String soundName = alertSound;
                if(soundName.endsWith(".mp3")) {
                    soundName = soundName.replace(".mp3","");
                }
                Uri audioUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + BreakingPush.getInstance().getContext().getPackageName() + "/" + BreakingPush.getInstance().getContext().getResources().getIdentifier(soundName, "raw", BreakingPush.getInstance().getContext().getPackageName()));

                int audioResId = BreakingPush.getInstance().getContext().getResources().getIdentifier(soundName, "raw", BreakingPush.getInstance().getContext().getPackageName());
                if(audioResId != 0) {
                    pushAudio = audioUri;
                }
            }
            // Silent mode wins over any sound found above.
            if (alert_mode == 2) pushAudio = null;

        }
    }

    /**
     * True when at least one activity matches with MATCH_DEFAULT_ONLY; a null intent or a null
     * result list gives false.
     */
    private boolean canResolveActivityIntent(PackageManager pm, Intent intent) {
        if (intent == null) {
            return false;
        }
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfoList == null) {
            return false;
        }
        PushLog.d(TAG, "Resolvable Intent Activities :: ".concat(String.valueOf(resolveInfoList.size())));
        return resolveInfoList.size() > 0;
    }

    /**
     * Call this before any new notification is built; otherwise the static counter starts at 0 and
     * new notifications reuse IDs already stored under "ids" and "BPN_<id>".
     */
    public static void recoverCounter(Context context) {
        counter.set(PreferencesHelper.with(context).getInt("counter_key", 0));
    }

    /**
     * Stores one pipe-joined record:
     * id|title|message|textLong|receivedSeconds|imageUrl|contentId|payload. Missing, empty or
     * literal "null" fields become "-", e.g. "5|Hi|-|-|<seconds>|-|-|{...}". Only the latest
     * record is kept under "last_notification_data".
     */
    private void saveLastReceivedNotificationForApp(Map<String, String> data) {
        String notificationId = String.valueOf(getId());
        String notificationTitle = data.get(NotificationConstants.DATA_KEY_TITLE);
        notificationTitle = (NullSafeStrings.isNullOrEmpty(notificationTitle) || "null".equalsIgnoreCase(notificationTitle)) ? "-" : notificationTitle;
        String notificationMessage = data.get(NotificationConstants.DATA_KEY_MESSAGE);
        notificationMessage = (NullSafeStrings.isNullOrEmpty(notificationMessage) || "null".equalsIgnoreCase(notificationMessage)) ? "-" : notificationMessage;
        String notificationTextLong = data.get(NotificationConstants.DATA_KEY_TEXT_LONG);
        notificationTextLong = (NullSafeStrings.isNullOrEmpty(notificationTextLong) || "null".equalsIgnoreCase(notificationTextLong)) ? "-" : notificationTextLong;
        String notificationImageUrl = data.get(NotificationConstants.DATA_KEY_IMAGE_URL);
        notificationImageUrl = (NullSafeStrings.isNullOrEmpty(notificationImageUrl) || "null".equalsIgnoreCase(notificationImageUrl)) ? "-" : notificationImageUrl;
        String notificationContentID = data.get(NotificationConstants.DATA_KEY_CONTENT_ID);
        notificationContentID = (NullSafeStrings.isNullOrEmpty(notificationContentID) || "null".equalsIgnoreCase(notificationContentID)) ? "-" : notificationContentID;
        String notificationPayload = data.get("payload");
        notificationPayload = (NullSafeStrings.isNullOrEmpty(notificationPayload) || "null".equalsIgnoreCase(notificationPayload)) ? "-" : notificationPayload;
        // Seconds since the epoch, not milliseconds.
        String notificationReceivedTimestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        StringBuilder notificationData = new StringBuilder();
        notificationData
                .append(notificationId).append("|").append(notificationTitle).append("|").append(notificationMessage).append("|")
                .append(notificationTextLong).append("|").append(notificationReceivedTimestamp).append("|").append(notificationImageUrl)
                .append("|").append(notificationContentID).append("|").append(notificationPayload);
        PushLog.v(TAG, "Recent Notification Data :: ".concat(notificationData.toString()));
        PreferencesHelper.with(context).putString("last_notification_data", notificationData.toString());
    }

    private void saveNotification(Map<String, String> data) {
        // The counter has already been incremented, so the stored value is the next ID to hand
        // out, not this one.
        PreferencesHelper.with(context).putInt("counter_key", counter.get());
        data.put(NotificationConstants.DATA_KEY_SHOW_DETAILS, String.valueOf(showDetails));
        // The JSON is taken before "payload" is inserted, so it does not contain itself.
        data.put("payload", new Gson().toJson(data));
        // putNotification posts only IDs in this list, so this step is what allows a new
        // notification to appear.
        PreferencesHelper.with(context).addToListInt("ids", getId());
        // The whole map is stored under "BPN_<id>"; showDetails() and hideDetails() later update
        // the show-details entry of the same key.
        PreferencesHelper.with(context).putStringMap(("BPN_" + getId()), data);
        if (ConfigurationManager.shouldSaveLastReceivedNotificationData()) {
            saveLastReceivedNotificationForApp(data);
        }
    }

    /**
     * Finds receivers for the payload action and sends explicitly to the first one in this app's
     * own package; receivers in other packages are skipped, and any exception is printed and
     * swallowed.
     */
    public void broadcastPayload(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            Intent intent = new Intent("com.pelrivo.breakingpush.RECEIVE_PAYLOAD");
            List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
            if (receivers != null && receivers.size() > 0) {
                for (ResolveInfo info : receivers) {
                    if (info.activityInfo != null) {
                        if (NullSafeStrings.equalsIgnoreCaseNullable(packageName, info.activityInfo.packageName)) {
                            intent.setClassName(context, info.activityInfo.name);
                            intent.putExtra("payload", payloadData);
                            context.sendBroadcast(intent);
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * False while any image download started by getSmallView has not finished.
     */
    public synchronized boolean canNotify() {
        return runningTasks == 0;
    }

    /**
     * From Android 12, for apps targeting it, a notification tap may not start an activity from a
     * broadcast receiver, so the intent opens an activity directly: the payload deep link, else a
     * URI whose scheme is the app ID, else the launch intent. Older versions go through
     * SmartNotificationActionReceiver, which calls performAction.
     */
    public PendingIntent createNotificationContentPendingIntent() {
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && BreakingPush.getInstance().getAppTargetSdk() >= Build.VERSION_CODES.S) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (NullSafeStrings.isNotEmpty(deepLink)) {
                PushLog.w(TAG, "No deepLink in Notification Payload, try setting BreakingPush default push deeplink");
                intent.setData(Uri.parse(deepLink));
            } else {
                Uri deepLinkUri = new Uri.Builder().scheme(ConfigurationManager.getAppID()).build();
                PushLog.w(TAG, "Using Default BreakingPush DeepLink :: ".concat(deepLinkUri.toString()));
                intent.setData(deepLinkUri);
            }
            // When neither deep link resolves, the app's launch intent replaces the intent and the
            // extras below go onto it.
            if (!canResolveActivityIntent(context.getPackageManager(), intent)) {
                PushLog.w(TAG, "Unable to resolve Payload DeepLink or Default Push DeepLinks. Using App's Launch Intent");
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(BreakingPush.EXTRA_KEY_PUSH_ID, serverID);
            intent.putExtra(BreakingPush.EXTRA_KEY_TITLE, title);
            intent.putExtra(BreakingPush.EXTRA_KEY_MESSAGE, message);
            intent.putExtra("payload", payloadData);
            intent.putExtra(NotificationConstants.DATA_KEY_REFERENCE, referenceData);
            intent.putExtra("type", getType().name());
            intent.putExtra("action", NotificationEventInternal.NOTIFICATION_CLICK.name());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The request code is a random 1 to 99, so it does not keep intents apart; the
            // intent's data and extras are what differ between notifications.
            pendingIntent = PendingIntent.getActivity(context, this.getRandomRequestCode(), intent, pendingIntentFlags);
        } else {
            Intent intent = new Intent(context, SmartNotificationActionReceiver.class);
            // The action carries the ID, e.g. "NOTIFICATION_CLICK.7", so each notification's
            // intent differs under Intent.filterEquals and FLAG_UPDATE_CURRENT does not overwrite
            // another notification's extras.
            intent.setAction(NotificationEventInternal.NOTIFICATION_CLICK.name() + SmartNotification.ACTION_SEPARATOR + this.notificationId);
            intent.putExtra("id", this.notificationId);
            pendingIntent = PendingIntent.getBroadcast(context, this.getRandomRequestCode(), intent, pendingIntentFlags);
        }
        return pendingIntent;
    }

    /**
     * Never goes below zero, so an extra call cannot make canNotify false.
     */
    public synchronized void decreamentRunningTasks() {
        if (runningTasks > 0) {
            runningTasks--;
        }
    }

    public Pair<String, String> getButton1Data() {
        return new Pair<>(btn1Text, btn1Ref);
    }

    public Pair<String, String> getButton2Data() {
        return new Pair<>(btn2Text, btn2Ref);
    }

    public int getId() {
        return notificationId;
    }

    /**
     * Needs putNotification to have created the builder; the first call on a new notification also
     * reports RECV to the console.
     */
    public Notification getNotification() {
        if (firstNotify)
            ConsoleManager.getInstance().sendPushState(serverID, PushState.RECV.name(), null);
        firstNotify = false;
        return notificationBuilder.build();
    }

    public String getPayloadData() {
        return payloadData;
    }

    /**
     * Uses the provider's action for the reference when one exists, otherwise the normal content
     * intent, so a button tap always does something.
     */
    public PendingIntent getPendingIntentForButtonRef(String buttonRef) {
        NotificationActionProvider provider = BreakingPush.getInstance().getNotificationActionProvider();
        if (provider == null) {
            return createNotificationContentPendingIntent();
        }
        NotificationAction action = provider.getActionForButtonReference(context, notificationId, buttonRef, payloadData);
        if (action == null) {
            return createNotificationContentPendingIntent();
        }
        return action.getPendingIntent();

    }

    public int getRandomRequestCode() {
        Random rnd = new Random();
        // nextInt(99) returns 0 to 98, so the code is 1 to 99.
        int id = rnd.nextInt(99) + 1;
        return id;
    }

    public abstract NotificationType getType();

    public String getReference() {
        return referenceData;
    }

    /**
     * Built once and cached in mSmallView; later changes such as the details toggle edit this
     * cached instance directly. A custom layout is looked up by name and must contain the same
     * view IDs as the default one.
     */
    public RemoteViews getSmallView() {
        if (mSmallView == null) {
            int layoutId = R.layout.smart_notification_small;
            if (NullSafeStrings.isNotEmpty(customSmallViewLayout)) {
                PushLog.v(TAG, "Custom small view layout set : " + customSmallViewLayout);
                int customLayoutId = context.getResources().getIdentifier(this.customSmallViewLayout, "layout", context.getPackageName());
                // getIdentifier returns 0 for an unknown name, and the default layout is used
                // instead.
                if (customLayoutId <= 0) {
                    PushLog.w(TAG, "Could not find big view custom layout. Using default layout for");
                    customLayoutId = layoutId;
                }
                layoutId = customLayoutId;
            }
            mSmallView = new RemoteViews(context.getPackageName(), layoutId);
            if (NullSafeStrings.isNotEmpty(iconURL)) {
                if (iconURL.startsWith("http")) {
                    // The counter goes up before the task starts, so canNotify stays false until
                    // putIconTask's onPostExecute brings it back down.
                    increamentRunningTasks();
                    new putIconTask().execute();
                } else {
                    // A non-http icon value is treated as a drawable name in this package; an
                    // unknown name leaves the layout's own icon.
                    int icon_id = context.getResources().getIdentifier(iconURL, "drawable", context.getPackageName());
                    if (icon_id > 0) {
                        mSmallView.setImageViewResource(R.id.notification_icon, icon_id);
                    }
                }
            }
            boolean hasTitle = NullSafeStrings.isNotEmpty(title);
            if (hasTitle) {
                mSmallView.setTextViewText(R.id.notification_title, title);
            } else {
                mSmallView.setViewVisibility(R.id.notification_title, View.GONE);
            }
            mSmallView.setTextViewText(R.id.notification_message, message);
            if (showTime) {
                mSmallView.setViewVisibility(R.id.notification_time, View.VISIBLE);
                mSmallView.setTextViewText(R.id.notification_time, time);
            } else {
                mSmallView.setViewVisibility(R.id.notification_time, View.GONE);
            }
            if (showImageButton) {
                if (NullSafeStrings.isNotEmpty(imageButtonResource)) {
                    if (imageButtonResource.startsWith("http")) {
                        increamentRunningTasks();
                        new putImageButton().execute();
                    } else {
                        int icon_id = context.getResources().getIdentifier(imageButtonResource, "drawable", context.getPackageName());
                        if (icon_id > 0) {
                            mSmallView.setImageViewResource(R.id.image_button, icon_id);
                        }
                    }
                }
                // The button's broadcast carries imageButtonData and the action
                // "IMAGE_BUTTON_CLICK.<id>", which keeps it separate from other notifications'
                // buttons.
                Intent intent = new Intent(context, SmartNotificationActionReceiver.class);
                intent.setAction(NotificationEventInternal.IMAGE_BUTTON_CLICK.name() + ACTION_SEPARATOR + notificationId);
                intent.putExtra("action_data", imageButtonData);
                intent.putExtra("id", notificationId);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), intent, pendingIntentFlags);
                mSmallView.setOnClickPendingIntent(R.id.image_button, pendingIntent);
            } else {
                mSmallView.setViewVisibility(R.id.image_button, View.GONE);
            }

            // The toggle appears only when the payload enables toggling and the subclass reports
            // details; its click sends SHOW_DETAILS.<id> to the action receiver.
            if (toggleDetails && hasDetails()) {
                // set details toggle
                mSmallView.setViewVisibility(R.id.notification_detail_toggle, View.VISIBLE);
                Intent intent = new Intent(context, SmartNotificationActionReceiver.class);
                intent.setAction(NotificationEventInternal.SHOW_DETAILS.name() + ACTION_SEPARATOR + notificationId);
                intent.putExtra("id", notificationId);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), intent, pendingIntentFlags);
                mSmallView.setOnClickPendingIntent(R.id.notification_detail_toggle, pendingIntent);
                // Only the expanded icon is set here; with details hidden the layout's own icon
                // stays.
                if (showDetails) {
                    mSmallView.setImageViewResource(R.id.notification_detail_toggle, R.drawable.ic_arrow_expand);
                }

            } else {
                mSmallView.setViewVisibility(R.id.notification_detail_toggle, View.GONE);
            }

        }
        return mSmallView;
    }

    public abstract boolean hasDetails();

    /**
     * True when at least one button has both a text and a reference; a button with only one of
     * them is ignored.
     */
    public boolean hasNotificationButtons() {
        return (NullSafeStrings.isNotEmpty(btn1Text) && NullSafeStrings.isNotEmpty(btn1Ref)) || (NullSafeStrings.isNotEmpty(btn2Text) && NullSafeStrings.isNotEmpty(btn2Ref));
    }

    /**
     * mSmallView is filled lazily by getSmallView; the image tasks write into mBigView only when
     * it is non-null.
     */
    RemoteViews mSmallView;
    RemoteViews mBigView;

    /**
     * Needs getSmallView and putNotification to have run, since it edits the cached small view and
     * the existing builder; it re-posts at once and stores the flag so a rebuilt notification
     * keeps the collapsed state.
     */
    public void hideDetails() {
        showDetails = false;
        mSmallView.setImageViewResource(R.id.notification_detail_toggle, R.drawable.ic_arrow_down);
        notificationBuilder.setCustomBigContentView(getBigView());
        SmartNotificationManager.getInstance(context).notify(context, this);
        // update stored data
        PreferencesHelper.with(context).updateStringMap("BPN_" + getId(), NotificationConstants.DATA_KEY_SHOW_DETAILS, String.valueOf(showDetails));
    }

    public synchronized void increamentRunningTasks() {
        runningTasks++;
    }

    /**
     * SHOW_DETAILS and HIDE_DETAILS return early without reporting a push state or calling
     * listeners.
     */
    public void performAction(NotificationEventInternal action, String actionData) {
        PushLog.v(SmartNotificationManager.TAG, "performAction - Notification ID: " + notificationId + " reference: " + referenceData + " action: " + action + " actionData: " + actionData);
        if (action == NotificationEventInternal.SHOW_DETAILS) {
            showDetails();
            return;
        } else if (action == NotificationEventInternal.HIDE_DETAILS) {
            hideDetails();
            return;
        }

        // A click with a deep link opens it directly; the notification is removed only when
        // startActivity succeeds, and OPEN is reported in the finally block whether or not it did.
        if (action == NotificationEventInternal.NOTIFICATION_CLICK && NullSafeStrings.isNotEmpty(deepLink)) {
            try {
                Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW);
                deeplinkIntent.putExtra(BreakingPush.EXTRA_KEY_PUSH_ID, serverID);
                deeplinkIntent.putExtra(BreakingPush.EXTRA_KEY_TITLE, title);
                deeplinkIntent.putExtra(BreakingPush.EXTRA_KEY_MESSAGE, message);
                deeplinkIntent.putExtra("payload", payloadData);
                deeplinkIntent.setData(Uri.parse(deepLink));
                deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(deeplinkIntent);
                if (BreakingPush.getInstance().isSendUserActivityEnabled()) {
                    UserActivityManager.getInstance().onApplicationOpenedByDeepLink(serverID);
                }
                SmartNotificationManager.getInstance(context).remove(context, notificationId);
            } catch (ActivityNotFoundException ex) {
                PushLog.e(SmartNotificationManager.TAG, "Malformed DeepLink found - deepLink:" + deepLink + " Error:" + ex.getMessage());
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            } finally {
                ConsoleManager.getInstance().sendPushState(serverID, PushState.OPEN.name(), null);
            }
        } else if (action == NotificationEventInternal.DELETE) {
            // Delete removes the notification, reports DEL and tells listeners, and never opens an
            // activity.
            SmartNotificationManager.getInstance(context).remove(context, notificationId);
            ConsoleManager.getInstance().sendPushState(serverID, PushState.DEL.name(), null);
            InteractionManager.getInstance().notifyListeners(getType(), action, referenceData, actionData, payloadData);
        } else {
            // Listeners are called before the push state is reported; the result decides below
            // whether an activity is opened as a fallback.
            boolean hasListener = InteractionManager.getInstance().notifyListeners(getType(), action, referenceData, actionData, payloadData);
            PushLog.d(TAG, "No Show/Hide Details Event & no valid Deeplink on Notification Click found - action: " + action);
            // A plain click with no deep link reports OPEN and removes the notification.
            if (action == NotificationEventInternal.NOTIFICATION_CLICK) {
                PushLog.d(TAG, "Click on Notification - open Appliocation & Close Notification");
                ConsoleManager.getInstance().sendPushState(serverID, PushState.OPEN.name(), null);
                SmartNotificationManager.getInstance(context).remove(context, notificationId);
            } else if (action == NotificationEventInternal.BUTTON_ONE_CLICK) {
                ConsoleManager.getInstance().sendPushState(serverID, PushState.BTN1.name(), null);
            } else if (action == NotificationEventInternal.BUTTON_TWO_CLICK) {
                ConsoleManager.getInstance().sendPushState(serverID, PushState.BTN2.name(), null);
            } else if (action == NotificationEventInternal.BUTTON_THREE_CLICK) {
                ConsoleManager.getInstance().sendPushState(serverID, PushState.BTN3.name(), null);
            } else if (action == NotificationEventInternal.IMAGE_BUTTON_CLICK) {
                ConsoleManager.getInstance().sendPushState(serverID, PushState.IMG_BTN.name(), null);
            } else {
                // Any action not listed above counts as handled, so it never triggers the fallback
                // activity launch.
                hasListener = true;
            }
            // Example: BUTTON_ONE_CLICK with a false listener result reports BTN1 and then opens
            // the app-ID URI with action "BUTTON_ONE_CLICK" and the action data; a click always
            // opens it.
            if (!hasListener || action == NotificationEventInternal.NOTIFICATION_CLICK) {
                Uri uri = new Uri.Builder().scheme(ConfigurationManager.getAppID()).build();
                try {
                    Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW);
                    deeplinkIntent.putExtra(NotificationConstants.DATA_KEY_REFERENCE, referenceData);
                    deeplinkIntent.putExtra("type", getType().name());
                    deeplinkIntent.putExtra("action", action.name());
                    deeplinkIntent.putExtra("action_data", actionData);
                    deeplinkIntent.putExtra("payload", payloadData);
                    deeplinkIntent.setData(uri);
                    deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(deeplinkIntent);
                } catch (ActivityNotFoundException ex) {
                    PushLog.v(SmartNotificationManager.TAG, "Application has not implemented DeepLink for action handling action deep link:" + uri + " Error:" + ex.getMessage());
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
            }

        }
    }

    /**
     * Safe to call more than once: each call builds a fresh builder and posts it under the same
     * ID. Any exception is printed and swallowed, so a failure posts nothing.
     */
    public void putNotification() {
        try {

            // Only IDs still in the stored "ids" list are posted; saveNotification adds new ones,
            // and a rebuilt notification must already be there.
            List<Integer> ids = PreferencesHelper.with(context).getListInt("ids");
            if (!ids.contains(notificationId)) {
                return;
            }

            if (notificationChannel == null) {
                PushLog.d(TAG, "putNotification: notificationChannel == null");
                return;
            }

            // A new builder on every call drops earlier styles and actions, so everything is set
            // again below.
            notificationBuilder = new NotificationCompat.Builder(context, notificationChannel.getId());

            // The action "DELETE.<id>" makes the swipe-away intent unique per notification and
            // sends it to performAction through the receiver.
            Intent deleteIntent = new Intent(context, SmartNotificationActionReceiver.class);
            deleteIntent.setAction(NotificationEventInternal.DELETE.name() + ACTION_SEPARATOR + notificationId);
            deleteIntent.putExtra("id", notificationId);
            PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, getRandomRequestCode(), deleteIntent, pendingIntentFlags);

            // CUSTOM1 uses the decorated style so the system draws its header around the custom
            // small view.
            if (getType() == NotificationType.CUSTOM1) {
                notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                notificationBuilder.setCustomContentView(getSmallView());
            }

            // getSmallView returns the cached view after the first call, so calling it here again
            // does not start a second download.
            notificationBuilder.setContent(getSmallView());
            notificationBuilder.setCustomBigContentView(getBigView());
            notificationBuilder.setTicker(this.message);
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setContentIntent(createNotificationContentPendingIntent());
            notificationBuilder.setDeleteIntent(deletePendingIntent);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.notification_color));

            int ledColor = ContextCompat.getColor(context, R.color.notification_color);
            int ledOnMs = context.getResources().getInteger(R.integer.notification_light_on);
            int ledOffMs = context.getResources().getInteger(R.integer.notification_light_off);

            // FLAG_SHOW_LIGHTS is set only when both LED on and off durations are non-zero.
            notificationBuilder.setLights(ledColor, ledOnMs, ledOffMs);

            // setOnlyAlertOnce lets later re-posts of this ID, such as after an image download,
            // update it silently.
            notificationBuilder.setOngoing(false);
            notificationBuilder.setOnlyAlertOnce(true);
            if (ConfigurationManager.isCustomNotificationGroupingEnabled()) {
                // Newer notifications get smaller keys: at 100 s the key is 9223372036854775707,
                // at 200 s it is 9223372036854775607. Both have 19 digits, so the string order
                // matches the numeric order and the newer one sorts first.
                Long timestamp = Long.MAX_VALUE - System.currentTimeMillis() / 1000L;
                notificationBuilder.setSortKey(String.valueOf(timestamp));
            }
            // Grouping under the app ID needs API 24, so older versions only get the sort key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ConfigurationManager.isCustomNotificationGroupingEnabled()) {
                notificationBuilder.setGroup(ConfigurationManager.getAppID());
            }
            // On these versions the click opens an activity directly instead of reaching
            // performAction, which would remove the notification, so autoCancel dismisses it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && BreakingPush.getInstance().getAppTargetSdk() >= Build.VERSION_CODES.S) {
                notificationBuilder.setAutoCancel(true);
            }
            // From Android 8.0 the channel's settings decide the sound, so this value only counts
            // on older versions.
            notificationBuilder.setSound(pushAudio, AudioManager.STREAM_NOTIFICATION);

            // The system layout uses standard actions instead of RemoteViews buttons; without a
            // provider no action buttons are added.
            if (getType() == NotificationType.SYSTEM) { // means system layout
                NotificationActionProvider actionProvider = BreakingPush.getInstance().getNotificationActionProvider();
                if (hasNotificationButtons() && actionProvider != null) {
                    notificationBuilder.clearActions();
                    Pair<String, String> btn1Data = getButton1Data();
                    if (NullSafeStrings.isNotEmpty(btn1Data.first) && NullSafeStrings.isNotEmpty(btn1Data.second)) {
                        NotificationAction action = actionProvider.getActionForButtonReference(context, notificationId, btn1Ref, payloadData);
                        // With no action for the reference, the button falls back to the content
                        // intent.
                        notificationBuilder.addAction(0, btn1Text, action != null ? action.getPendingIntent() : createNotificationContentPendingIntent());
                    }
                    Pair<String, String> btn2Data = getButton2Data();
                    if (NullSafeStrings.isNotEmpty(btn2Data.first) && NullSafeStrings.isNotEmpty(btn2Data.second)) {
                        NotificationAction action = actionProvider.getActionForButtonReference(context, notificationId, btn2Ref, payloadData);
                        notificationBuilder.addAction(0, btn2Text, action != null ? action.getPendingIntent() : createNotificationContentPendingIntent());
                    }
                }

                // Only a local drawable name becomes the large icon here; an http icon URL finds
                // no resource and is skipped.
                if (NullSafeStrings.isNotEmpty(iconURL)) {
                    int icon_id = context.getResources().getIdentifier(iconURL, "drawable", context.getPackageName());
                    if (icon_id > 0) {
                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon_id));
                    }
                }
                if (NullSafeStrings.isNotEmpty(imageUrlForSystemStyle)) {
                    // The picture arrives later and the task re-posts the notification; this task
                    // does not touch runningTasks, so canNotify ignores it.
                    new SystemNotificationImageTask().execute(imageUrlForSystemStyle);
                } else if (NullSafeStrings.isNotEmpty(message)) {
                    // Without a picture, the message becomes expandable big text.
                    String textLong = message;
                    notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(textLong));
                }
            }
            // The notification is posted first and listeners then get CREATED with the reference
            // and payload.
            SmartNotificationManager.getInstance(context).notify(context, this);
            InteractionManager.getInstance().notifyListeners(getType(), NotificationEventInternal.CREATED, referenceData, null, payloadData);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }


    /**
     * Same preconditions as hideDetails; it expands the toggle icon, rebuilds the big view,
     * re-posts and stores the flag.
     */
    public void showDetails() {
        showDetails = true;
        mSmallView.setImageViewResource(R.id.notification_detail_toggle, R.drawable.ic_arrow_expand);
        notificationBuilder.setCustomBigContentView(getBigView());
        SmartNotificationManager.getInstance(context).notify(context, this);
        // update stored data
        PreferencesHelper.with(context).updateStringMap("BPN_" + getId(), NotificationConstants.DATA_KEY_SHOW_DETAILS, String.valueOf(showDetails));
    }

    /**
     * Called on every post and details toggle; the image tasks write into the result through
     * mBigView only if a subclass sets that field.
     */
    public abstract RemoteViews getBigView();

    /**
     * Replaces the big view on the builder without posting; a later notify shows the change, and
     * nothing happens before putNotification.
     */
    public void updateNotificationBigContentView() {
        if (notificationBuilder != null) {
            notificationBuilder.setCustomBigContentView(getBigView());
        }
    }

    /**
     * Same as above for the small view; it is a no-op until putNotification has created the
     * builder.
     */
    public void updateNotificationSmallContentView() {
        if (notificationBuilder != null) {
            notificationBuilder.setCustomContentView(getSmallView());
        }
    }

    /**
     * Fetches the picture for the system layout on a background thread and applies it on the UI
     * thread.
     */
    public class SystemNotificationImageTask extends AsyncTask<String, Void, Bitmap> {
        private SystemNotificationImageTask() {

        }

        @Override
        public Bitmap doInBackground(String... strings) {
            if (strings != null && strings.length > 0) {
                String url = strings[0];
                try {
                    // Picasso's get() blocks, which is allowed here because doInBackground runs
                    // off the main thread; an IOException yields null and no picture.
                    Bitmap bmp = Picasso.get().load(url).get();
                    if (bmp != null) {
                        return bmp;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // The picture is applied only if the builder exists and this object is a
            // SystemNotification.
            if (bitmap != null && notificationBuilder != null && SmartNotification.this instanceof SystemNotification) {
                notificationBuilder.setLargeIcon(bitmap);
                // Passing null to bigLargeIcon hides the large icon while the notification is
                // expanded, so the picture is not shown twice.
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));
                SmartNotificationManager.getInstance(context).notify(context, SmartNotification.this);
            }
        }
    }

    /**
     * Downloads the http image-button resource; it reads imageButtonResource directly, so
     * execute() needs no arguments.
     */
    public class putImageButton extends AsyncTask<String, Void, Bitmap> {
        public putImageButton() {

        }

        @Override
        public Bitmap doInBackground(String... strings) {

            try {
                // A failed download returns null, and onPostExecute still runs with that null
                // bitmap.
                Bitmap bmp = Picasso.get().load(imageButtonResource).get();
                return bmp;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Writes into the cached small view and, if present, the big view before re-posting.
            mSmallView.setImageViewBitmap(R.id.image_button, bitmap);
            if (mBigView != null) {
                mBigView.setImageViewBitmap(R.id.image_button, bitmap);
            }
            // Decrements even when the download failed, so canNotify always returns to true
            // afterwards.
            decreamentRunningTasks();
            SmartNotificationManager.getInstance(context).notify(context, SmartNotification.this);
        }
    }

    /**
     * Downloads the http icon in the same way as putImageButton, for the icon view of both
     * layouts.
     */
    public class putIconTask extends AsyncTask<String, Void, Bitmap> {
        public putIconTask() {

        }

        @Override
        public Bitmap doInBackground(String... strings) {

            try {
                Bitmap bmp = Picasso.get().load(iconURL).get();
                return bmp;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A null bitmap after a failed download is passed to the views as is.
            mSmallView.setImageViewBitmap(R.id.notification_icon, bitmap);
            if (mBigView != null) {
                mBigView.setImageViewBitmap(R.id.notification_icon, bitmap);
            }
            // Decrements and re-posts even on failure, so the running-task count matches the
            // increment made in getSmallView.
            decreamentRunningTasks();
            SmartNotificationManager.getInstance(context).notify(context, SmartNotification.this);
        }
    }
}
