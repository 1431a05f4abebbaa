/*
 * Acts as the app-wide entry point of the push library and holds one lazily created instance.
 * onApplicationCreate must run first: it reads the manifest meta-data, resource flags and channel
 * XML into fields, and sets isInitialized only after every check passes. Most public methods then
 * check that flag and forward to ConfigurationManager, InteractionManager,
 * SmartNotificationManager, ConsoleManager or UserActivityManager, or else log an error and do
 * nothing. The last received notification is kept in preferences as one pipe-separated string,
 * which getRecentNotificationForApp parses and deleteNotificationFromPreferences removes.
 */
package com.pelrivo.breakingpush;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pelrivo.breakingpush.console.ConsoleManager;
import com.pelrivo.breakingpush.console.PushState;
import com.pelrivo.breakingpush.console.UserActivityManager;
import com.pelrivo.breakingpush.helper.PushTokenHelper;
import com.pelrivo.breakingpush.libraryconfiguration.PermissionRequestListener;
import com.pelrivo.breakingpush.libraryconfiguration.PushConfigurationUpdateListener;
import com.pelrivo.breakingpush.smartnotification.InteractionManager;
import com.pelrivo.breakingpush.smartnotification.NotificationConstants;
import com.pelrivo.breakingpush.smartnotification.SmartNotificationManager;
import com.pelrivo.breakingpush.smartnotification.action.provider.DefaultNotificationActionProvider;
import com.pelrivo.breakingpush.smartnotification.action.provider.NotificationActionProvider;
import com.pelrivo.breakingpush.smartnotification.listeners.KonsolePushListener;
import com.pelrivo.breakingpush.utils.NotificationChannel;
import com.pelrivo.breakingpush.utils.NotificationChannelConfigParser;
import com.pelrivo.breakingpush.utils.NotificationData;
import com.pelrivo.breakingpush.utils.PreferencesHelper;
import com.pelrivo.breakingpush.utils.PushLog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.NullSafeStrings;

/**
 * Keeps library configuration in instance fields that are filled once by onApplicationCreate;
 * getters return those cached values and do not re-read the manifest.
 */
public class BreakingPush {
    /**
     * Used in place of a null or empty channel name by subscribe, unSubscribe and
     * subscribeToPushChannels, so a blank name means this default channel.
     */
    private static final String DEFAULT_CHANNEL = "DEF";
    public static final String PAYLOAD_BROADCAST_ACTION = "com.pelrivo.breakingpush.RECEIVE_PAYLOAD";
    public static final String KEY_PAYLOAD = "payload";
    public static final String TAG = "BreakingPush";
    /**
     * onApplicationCreate accepts any non-negative service type, including values other than these
     * two, and persists it under CURRENT_PUSH_SERVICE.
     */
    public static final int SERVICE_TYPE_FIREBASE_PUSH = 0;
    public static final int SERVICE_TYPE_HUAWEI_PUSH = 1;
    public static final String CURRENT_PUSH_SERVICE = "current_push_service";

    public static final String EXTRA_KEY_PAYLOAD = "payload";
    public static final String EXTRA_KEY_ACTION = "action";
    public static final String EXTRA_KEY_ACTION_DATA = "action_data";
    public static final String EXTRA_KEY_NOTIFICATION_ID = "notification_id";
    /**
     * These keys reuse NotificationConstants values, so the intent extras and the notification
     * data map share the same key names.
     */
    public static final String EXTRA_KEY_TITLE = NotificationConstants.DATA_KEY_TITLE;
    public static final String EXTRA_KEY_PUSH_ID = NotificationConstants.DATA_KEY_SERVER_ID;
    public static final String EXTRA_KEY_MESSAGE = NotificationConstants.DATA_KEY_MESSAGE;
    public static final String EXTRA_KEY_REFERENCE = NotificationConstants.DATA_KEY_REFERENCE;
    public static final String EXTRA_KEY_NOTIFICATION_TYPE = "type";
    public static final String EXTRA_KEY_VIDEO_URL = "videoURL";

    private static BreakingPush instance = null;
    /**
     * Set only through setContext, which ignores null; getAppTargetSdk dereferences it, so it must
     * be set before that method needs to query the package manager.
     */
    private Context context = null;
    /**
     * Becomes true only at the end of a successful onApplicationCreate and is never reset, so a
     * failed init leaves the library unusable until a later successful call.
     */
    private boolean isInitialized;
    /**
     * -1 marks "not set"; onApplicationCreate rejects any negative value left here after reading
     * meta-data.
     */
    private int serviceType = -1;
    private boolean registerDevicesIfInactive;
    private boolean disableLocationTracking;
    private boolean saveLastReceivedNotification;
    private String appID;
    private String appVersion;
    private String appSecret;
    /**
     * Held in minutes and converted to milliseconds by its getter; initialization raises anything
     * at or below 10 to 10.
     */
    private int locationUpdateInterval;
    private List<NotificationChannel> notificationChannels;
    private boolean sendStateEnabled;
    private boolean sendUserActivityEnabled;
    private String notificationImgPlaceholder = null;
    private boolean enableCustomNotificationGrouping = true;
    /**
     * 0 means not yet known; getAppTargetSdk fills it on demand if onApplicationCreate did not.
     */
    private int appTargetSdk = 0;
    /**
     * Starts as the default provider during onApplicationCreate; removeNotificationActionProvider
     * sets it to null, which callers of the getter then receive.
     */
    private NotificationActionProvider notificationActionProvider = null;
    /**
     * Remains null unless the reflective creation in createPushTokenHelper yields a
     * PushTokenHelper; getPushTokenHelper covers the null case.
     */
    private PushTokenHelper pushTokenHelper = null;

    /**
     * Creates the default notification channel
     *
     * @param channel channel to create
     */
    private void createDefaultNotificationChannel(Context context, android.app.NotificationChannel channel) {
        // Only called on API 26 and above, where NotificationManager.createNotificationChannel
        // exists; a null manager is skipped without creating the channel.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Creates PushTokenHelper instance from the given class name.
     *
     * @param pushTokenHelperClassPath fully qualified class name to instantiate PushTokenHelper class.
     */
    private void createPushTokenHelper(String pushTokenHelperClassPath) {
        // The named class needs a public no-argument constructor; an instance of any other type is
        // dropped and the field stays null.
        if (!NullSafeStrings.isNullOrEmpty(pushTokenHelperClassPath)) {
            try {
                Class<?> clazz = Class.forName(pushTokenHelperClassPath);
                Object obj = clazz.getConstructor().newInstance();
                if (obj instanceof PushTokenHelper) {
                    pushTokenHelper = (PushTokenHelper) obj;
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the single shared instance, creating it on first call; all state below lives on that
     * one object.
     */
    public static BreakingPush getInstance() {
        if (instance == null) {
            instance = new BreakingPush();
        }
        return instance;
    }

    /**
     * Stores the pair through ConfigurationManager only after initialization; otherwise the value
     * is dropped with an error log.
     */
    public void addConfiguration(String key, String value) {
        if (isInitialized) {
            ConfigurationManager.getInstance().addConfiguration(key, value);
        } else {
            PushLog.e(TAG, "Can not add configuration for  key=\"" + key + "\" and  value=\"" + value + "\". Library is not initialized");
        }
    }

    /**
     * Removes Notification data from shared preference while notification gets deleted or dismissed
     *
     * @param context          application context
     * @param notificationData latest notification data
     */
    public void deleteNotificationFromPreferences(Context context, NotificationData notificationData) {
        // The stored value is a pipe-separated record whose first field is the notification id.
        String notficationData = PreferencesHelper.with(context).getString("last_notification_data");
        PushLog.v(TAG, "Available Notification Data :: " + notficationData);
        if (NullSafeStrings.isNullOrEmpty(notficationData)) {
            PushLog.e(TAG, "No Notification Data available!");
            return;
        }
        // The pipe is escaped because split takes a regex; for "42|Title|Body|-|1700" the id is
        // "42".
        String notificationId = notficationData.split("\\|")[0];
        // Removes the record only when its id matches, ignoring case, the one being dismissed, so
        // a newer notification that overwrote the record is not erased.
        if (NullSafeStrings.equalsIgnoreCaseNullable(notificationId, notificationData.getNotificationId())) {
            PreferencesHelper.with(context).remove("last_notification_data");
            PushLog.i(TAG, "Notification Deleted from Preferences");
        } else
            PushLog.e(TAG, "Unable to delete Notification Data, the notification might have already got updated");
    }

    /**
     * Dismisses Notification from UI using Notification Id
     *
     * @param context Application Context
     * @param id      Id of the notification
     */
    public void dismissNotification(Context context, int id) {
        if (!isInitialized) {
            PushLog.e(TAG, "Cannot dismiss Notification, Library is not initialized!");
            return;
        }
        // Negative ids are rejected before reaching SmartNotificationManager.
        if (context == null || id < 0) {
            PushLog.e(TAG, "Cannot dismiss Notification, Context is null or invalid notification id");
            return;
        }
        // The singleton manager is obtained and called with the application context rather than
        // whatever context the caller passed.
        Context appContext = context.getApplicationContext();
        SmartNotificationManager.getInstance(appContext).dismissNotification(appContext, id);
    }

    public String getAppID() {
        return appID;
    }

    public String getAppSecret() {
        return appSecret;
    }

    /**
     * returns value of the targetSdkVersion of the app
     *
     * @return targetSdkVersion integer value
     */
    public int getAppTargetSdk() {
        // Lookup runs only while no positive value is cached; on NameNotFoundException it stays 0
        // and the next call tries again.
        if (appTargetSdk <= 0) {
            try {
                Context applicationContext = context.getApplicationContext();
                PackageManager packageManager = applicationContext.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
                appTargetSdk = applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appTargetSdk;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Returns null when uninitialized, which callers cannot tell apart from a key that has no
     * value.
     */
    public String getConfiguration(String key) {
        if (isInitialized) {
            return ConfigurationManager.getInstance().getConfiguration(key);
        }

        PushLog.e(TAG, "Can not get configuration for key=\"" + key + "\". Library is not initialized");
        return null;
    }

    public Context getContext() {
        return context;
    }

    public int getLocationUpdateInterval() {
        // Converts stored minutes to milliseconds, e.g. the minimum of 10 gives 600000.
        return locationUpdateInterval * 60000;
    }

    public NotificationActionProvider getNotificationActionProvider() {
        if (!isInitialized) {
            PushLog.e(TAG, "Cannot return Notification Action Provider, Library is not initialized!");
            return null;
        }
        return notificationActionProvider;
    }

    public List<NotificationChannel> getNotificationChannels() {
        return notificationChannels;
    }

    public String getNotificationImgPlaceholder() {
        return notificationImgPlaceholder;
    }

    /**
     * Never returns null: when uninitialized or no helper was configured, a no-op helper is
     * returned so callers can invoke getPushToken unconditionally.
     */
    public PushTokenHelper getPushTokenHelper() {
        if (isInitialized && pushTokenHelper != null) {
            return pushTokenHelper;
        }
        return new PushTokenHelper() {
            @Override
            public void getPushToken() {
            }
        };
    }

    /**
     * Get info about a details about recently received notification for your application
     *
     * @param context Application Context
     * @return data of the most recent notification as a NotificationData Object
     * or null if the details aren't available
     */
    public NotificationData getRecentNotificationForApp(Context context) {
        // Fields in order are id, title, message, icon, received time, attachment URL, URI and
        // action data; a "-" in a text field stands for an absent value.
        String notficationData = PreferencesHelper.with(context).getString("last_notification_data");
        PushLog.v(TAG, "Recent Notification Data :: " + notficationData);
        if (NullSafeStrings.isNullOrEmpty(notficationData))
            return null;
        // String.split drops trailing empty fields, so fields missing at the end keep their ""
        // defaults below.
        String[] data = notficationData.split("\\|");

        String notificationId = "";
        String title = "";
        String message = "";
        long receivedTime = 0L;
        String icon = "";
        String attachmentUrl = "";
        String uri = "";
        String action_data = "";
        NotificationData notificationData1 = null;
        if (data.length > 0)
            notificationId = data[0];
        if (data.length > 1)
            title = data[1].equalsIgnoreCase("-") ? null : data[1];
        if (data.length > 2)
            message = data[2].equalsIgnoreCase("-") ? null : data[2];
        if (data.length > 3)
            icon = data[3].equalsIgnoreCase("-") ? null : data[3];
        // An unparsable time is printed and leaves receivedTime at 0.
        if (data.length > 4) {
            try {
                receivedTime = Long.parseLong(data[4]);
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        }
        // A missing, unparsable or non-positive time yields null; e.g. "7|Hi|Body|-" has only four
        // fields, so the method returns null.
        if (receivedTime <= 0L) {
            return notificationData1;
        }
        if (data.length > 5)
            attachmentUrl = data[5].equalsIgnoreCase("-") ? null : data[5];
        if (data.length > 6)
            uri = data[6].equalsIgnoreCase("-") ? null : data[6];
        if (data.length > 7)
            action_data = data[7].equalsIgnoreCase("-") ? null : data[7];

        // Built only when a positive received time was found, so any returned object has a usable
        // timestamp.
        return new NotificationData(notificationId, title, message, icon, receivedTime, attachmentUrl, uri, action_data);
    }

    public boolean getRegisterDevicesIfInactive() {
        return registerDevicesIfInactive;
    }

    /**
     * Returns list of all the subscribed channels
     * Make sure that BreakingPush Library is Initialized before calling this method
     *
     * @return list of current channels
     */
    public List<String> getSubscribedChannels() {
        // Gives an empty list instead of null when the library is not initialized.
        List<String> channels = new ArrayList<>();
        if (isInitialized) {
            return ConfigurationManager.getInstance().getAllSubscribedChannels();
        } else {
            PushLog.e(TAG, "Can not unSubscribeAll channels. Library is not initialized");
        }
        return channels;
    }

    /**
     * Checks whether to override device's default notification grouping
     *
     * @return true -> override default notification grouping; false -> default behaviour
     */
    public boolean isCustomNotificationGroupingEnabled() {
        return enableCustomNotificationGrouping;
    }

    public boolean isDisableLocationTracking() {
        return disableLocationTracking;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Returns value of save_last_received_notification_data meta-data configuration
     *
     * @return true if the property is set as true in the manifest meta-data otherwise false.
     */
    public boolean isSaveLastReceivedNotification() {
        return this.saveLastReceivedNotification;
    }

    public boolean isSendStateEnabled() {
        return sendStateEnabled;
    }

    public boolean isSendUserActivityEnabled() {
        return sendUserActivityEnabled;
    }

    /**
     * Forwards the close event only when user activity reporting is on, whether set from resources
     * or by setSendUserActivityEnabled.
     */
    public void onApplicationClose() {
        if (sendUserActivityEnabled) {
            UserActivityManager.getInstance().onApplicationClose();
        }
    }

    /**
     * Each required value is validated in order and a failure throws InitializationException,
     * leaving isInitialized false; a NameNotFoundException is only logged, so that path also
     * returns without initializing and without throwing.
     */
    public void onApplicationCreate(Context context) throws InitializationException {
        PushLog.d(TAG, "initialize - Started");
        setContext(context);
        // Assigned before any validation, so even a failed initialization replaces a custom
        // provider with the default one.
        this.notificationActionProvider = new DefaultNotificationActionProvider(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Caches the target SDK here so later calls to getAppTargetSdk need no package lookup.
            appTargetSdk = applicationInfo.targetSdkVersion;
            // A missing key keeps the current service type, which is the one passed to the
            // deprecated overload or -1, so an absent service type fails initialization just below.
            serviceType = applicationInfo.metaData.getInt(context.getString(R.string.metadata_key_notification_service_type), serviceType);
            if (serviceType < 0) {
                throw new InitializationException("Invalid Service Type!");
            }
            // Key presence and value content are checked separately, so a missing key and an empty
            // value give distinct error messages.
            if (!applicationInfo.metaData.containsKey(context.getString(R.string.metadata_key_app_id))) {
                throw new InitializationException("Application ID is missing the metadata");
            }
            appID = applicationInfo.metaData.getString(context.getString(R.string.metadata_key_app_id));
            if (NullSafeStrings.isNullOrEmpty(appID)) {
                throw new InitializationException("Application ID is empty the metadata");
            }

            if (!applicationInfo.metaData.containsKey(context.getString(R.string.metadata_key_app_secret))) {
                throw new InitializationException("Application Secret is missing the metadata");
            }
            appSecret = applicationInfo.metaData.getString(context.getString(R.string.metadata_key_app_secret));
            if (NullSafeStrings.isNullOrEmpty(appSecret)) {
                throw new InitializationException("Application Secret is empty the metadata");
            }

            // Channels come from the channel_config XML resource; the default Android channel
            // chosen from them is registered with the system only on Android 8.0 and later.
            notificationChannels = NotificationChannelConfigParser.parse(context, R.xml.channel_config);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createDefaultNotificationChannel(context, NotificationChannelConfigParser.getDefaultAndroidNotificationChannel(notificationChannels));
            }

            // Reads the app's versionName via a second package lookup.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Bundle.getInt yields 0 for a missing key, so an absent interval or one of 5 both
            // become 10, while 30 stays 30.
            locationUpdateInterval = applicationInfo.metaData.getInt(context.getString(R.string.metadata_key_update_interval));
            if (locationUpdateInterval <= 10) {
                locationUpdateInterval = 10;
            }

            // The log level changes only when the key is present; otherwise PushLog keeps its
            // current level.
            if (applicationInfo.metaData.containsKey(context.getString(R.string.metadata_key_log_level))) {
                PushLog.setLogLevel(applicationInfo.metaData.getInt(context.getString(R.string.metadata_key_log_level)));
            } else {
                PushLog.i(TAG, "initialize - Log level set to INFO by default");
            }

            // The three optional flags below keep their previous values when their keys are
            // absent.
            if (applicationInfo.metaData.containsKey(context.getString(R.string.metadata_key_register_inactive_devices))) {
                registerDevicesIfInactive = applicationInfo.metaData.getBoolean(context.getString(R.string.metadata_key_register_inactive_devices));
            }

            if (applicationInfo.metaData.containsKey(context.getString(R.string.metadata_key_disable_location_tracking))) {
                disableLocationTracking = applicationInfo.metaData.getBoolean(context.getString(R.string.metadata_key_disable_location_tracking));
            }

            if (applicationInfo.metaData.containsKey(context.getString(R.string.metadata_key_save_last_received_notification_data))) {
                saveLastReceivedNotification = applicationInfo.metaData.getBoolean(context.getString(R.string.metadata_key_save_last_received_notification_data));
            }

            if (applicationInfo.metaData.containsKey(context.getString(R.string.metadata_key_notif_img_placeholder))) {
                notificationImgPlaceholder = applicationInfo.metaData.getString(context.getString(R.string.metadata_key_notif_img_placeholder));
            }

            // The explicit else resets grouping to true, so absence of the key always means custom
            // grouping is enabled.
            if (applicationInfo.metaData.containsKey(context.getString(R.string.metadata_key_enable_custom_grouping))) {
                enableCustomNotificationGrouping = applicationInfo.metaData.getBoolean(context.getString(R.string.metadata_key_enable_custom_grouping), true);
            } else {
                enableCustomNotificationGrouping = true;
            }

            // getString returns null for an absent key, and the emptiness check skips the
            // reflective helper creation in that case.
            String pushTokenHelperClassPath = applicationInfo.metaData.getString(context.getString(R.string.metadata_key_push_token_helper));
            if (NullSafeStrings.isNotEmpty(pushTokenHelperClassPath)) {
                createPushTokenHelper(pushTokenHelperClassPath);
            }

            // These two switches come from boolean resources, not manifest meta-data; the public
            // setters can change them afterwards without an initialization check.
            sendStateEnabled = context.getResources().getBoolean(R.bool.enable_push_state);
            sendUserActivityEnabled = context.getResources().getBoolean(R.bool.enable_user_activity);

            // The service type is persisted before the flag is set, so after a successful init the
            // stored value matches the one in use.
            PreferencesHelper.with(context).putInt(CURRENT_PUSH_SERVICE, serviceType);
            isInitialized = true;
            PushLog.d(TAG, "initialize - Complete");
        } catch (PackageManager.NameNotFoundException e) {
            PushLog.d(TAG, "initialize - error : " + e.getMessage());
            e.printStackTrace();

        }
    }

    /**
     * Acts only for a non-empty request id when both the device runs Android 12 or later and the
     * app targets 12 or later; getAppTargetSdk needs the context to be set.
     */
    public void onApplicationOpenByDeepLink(String requestId) {
        if (!NullSafeStrings.isNullOrEmpty(requestId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && getAppTargetSdk() >= Build.VERSION_CODES.S) {
            // Reports an OPEN push state for this request, then the deep-link open to user
            // activity tracking when that is enabled.
            ConsoleManager.getInstance().sendPushState(requestId, PushState.OPEN.name(), null);
            if (BreakingPush.getInstance().isSendUserActivityEnabled()) {
                UserActivityManager.getInstance().onApplicationOpenedByDeepLink(requestId);
            }
        }
    }

    public void onLocalesChanged() {
        // The locale update runs even before initialization; listeners and the console are
        // notified only when it returns a map of changes and the library is initialized.
        Map<String, String> updates = ConfigurationManager.getInstance().updateDeviceLocals();
        if (updates != null && isInitialized) {
            ConfigurationManager.getInstance().notifyListeners();
            ConsoleManager.getInstance().sendUpdatesToConsole(updates);
        }
    }

    public void onMainActivityStart() {
        if (isInitialized) {
            ConfigurationManager.getInstance().initialize();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (isInitialized) {
            ConfigurationManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            PushLog.e(TAG, "Can not handle permission request result. Library is not initialized");
        }
    }

    public void onTimeZoneChanged() {
        // Same flow as onLocalesChanged, but for the device time zone.
        Map<String, String> updates = ConfigurationManager.getInstance().updateDeviceTimeZone();
        if (updates != null && isInitialized) {
            ConfigurationManager.getInstance().notifyListeners();
            ConsoleManager.getInstance().sendUpdatesToConsole(updates);
        }
    }


    /**
     * Any exception from token handling is caught and logged, so it never escapes to the caller of
     * this callback.
     */
    public void onTokenRefresh(String token) {
        try {
            PushLog.v(TAG, "onTokenRefresh - Token received");
            if (isInitialized) {
                ConfigurationManager.getInstance().onTokenRefresh(token);
            } else {
                PushLog.e(TAG, "Token refreshed but can not handle it. BreakingPush Library is not initialized");
            }
        } catch (Exception e) {

            PushLog.e(TAG, "Error getting token: " + e.getMessage());
        }
    }

    public void registerConfigurationChangeListener(PushConfigurationUpdateListener updateListener) {
        if (isInitialized) {
            ConfigurationManager.getInstance().registerListener(updateListener);
        } else {
            PushLog.e(TAG, "Can not register configuration change listener. Library is not initialized");
        }
    }

    /**
     * Push listeners go to InteractionManager, not ConfigurationManager, which handles
     * configuration listeners.
     */
    public void registerPushListener(KonsolePushListener pushListener) {
        if (isInitialized) {
            InteractionManager.getInstance().registerListener(pushListener);
        } else {
            PushLog.e(TAG, "Can not register for push. BreakingPush Library is not initialized");
        }
    }

    public void removeConfiguration(String key) {
        if (isInitialized) {
            ConfigurationManager.getInstance().removeConfiguration(key);
        } else {
            PushLog.e(TAG, "Can not remove configuration for  key=\"" + key + "\" . Library is not initialized");
        }
    }

    /**
     * Removes the default implementation of Notification Action Provider
     * and disables the default implementation of the notification actions
     * and adding actions to application code.
     */
    public void removeNotificationActionProvider() {
        if (!isInitialized) {
            PushLog.e(TAG, "Cannot remove Notification Action Provider, Library is not initialized!");
            return;
        }
        this.notificationActionProvider = null;
    }

    /**
     * A null argument is ignored and the previous context is kept.
     */
    public void setContext(Context context) {
        if (context != null)
            this.context = context;
    }


    /**
     * Sets custom implementation of notification action provider
     * and disables the default implementation of the notification actions
     * and adding actions to application code.
     *
     * @param notificationActionProvider Custom NotificationActionProvider that provides list of notification actions
     */
    public void setNotificationActionProvider(NotificationActionProvider notificationActionProvider) {
        if (!isInitialized) {
            PushLog.e(TAG, "Cannot set Notification Action Provider, Library is not initialized!");
            return;
        }
        // Accepts null as well, which has the same effect as removeNotificationActionProvider.
        this.notificationActionProvider = notificationActionProvider;
    }

    public void setPermissionRequestListener(PermissionRequestListener permissionRequestListener) {
        if (isInitialized) {
            ConfigurationManager.getInstance().setPermissionRequestListener(permissionRequestListener);
        } else {
            PushLog.e(TAG, "Can not set permission request listener. Library is not initialized");
        }
    }

    public void setSendStateEnabled(boolean sendStateEnabled) {
        this.sendStateEnabled = sendStateEnabled;
    }

    public void setSendUserActivityEnabled(boolean sendUserActivityEnabled) {
        this.sendUserActivityEnabled = sendUserActivityEnabled;
    }

    /**
     * Builds a notification from a key-value map as if one had been received; unlike most methods
     * here it does not check isInitialized.
     */
    public void simulateNotification(Context context, Map<String, String> data) {
        if (SmartNotificationManager.getInstance(context) != null) {
            SmartNotificationManager.getInstance(context).createNotificationFromData(context, data, -1);
        } else {
            PushLog.w(TAG, "onMessageReceived - Message received but could not create notification because Service is not created");
        }
    }

    /**
     * A blank channel name is turned into the default channel before subscribing.
     */
    public void subscribe(String channel) {
        if (isInitialized) {
            if (NullSafeStrings.isNullOrEmpty(channel)) {
                // default channel
                channel = DEFAULT_CHANNEL;
            }
            ConfigurationManager.getInstance().subscribe(channel);
        } else {
            PushLog.e(TAG, "Can not subscribe for channel=\"" + channel + "\". Library is not initialized");
        }
    }

    /**
     * A null or empty array is ignored without logging; otherwise the array is wrapped as a list
     * and passed to the List overload, which does the initialization check.
     */
    public void subscribeToPushChannels(String[] channels) {
        if (channels != null && channels.length > 0) {
            List<String> channelList = Arrays.asList(channels);
            subscribeToPushChannels(channelList);
        }
    }

    /**
     * Logs and returns when not initialized; a null or empty list is then ignored without logging.
     */
    public void subscribeToPushChannels(List<String> channels) {
        if (!isInitialized) {
            PushLog.e(TAG, "Can not subscribe for channels=\"" + channels + "\". Library is not initialized");
            return;
        }

        // Each blank entry becomes the default channel and duplicates are kept, e.g. ["news", "",
        // null] becomes ["news", "DEF", "DEF"].
        if (channels != null && channels.size() > 0) {
            List<String> finalChannelList = new ArrayList<>();
            for (String channel : channels) {
                if (NullSafeStrings.isNullOrEmpty(channel)) {
                    //default channel
                    channel = DEFAULT_CHANNEL;
                }
                finalChannelList.add(channel);
            }
            // The whole normalized list is handed over in one call instead of one subscribe call
            // per channel.
            ConfigurationManager.getInstance().subscribeToDefaultChannels(finalChannelList);
        }
    }

    /**
     * As in subscribe, a blank name targets the default channel.
     */
    public void unSubscribe(String channel) {
        if (isInitialized) {
            if (NullSafeStrings.isNullOrEmpty(channel)) {
                // default channel
                channel = DEFAULT_CHANNEL;
            }
            ConfigurationManager.getInstance().unSubscribe(channel);
        } else {
            PushLog.e(TAG, "Can not unsubscribe for channel=\"" + channel + "\". Library is not initialized");
        }
    }

    public void unSubscribeAll() {
        if (isInitialized) {
            ConfigurationManager.getInstance().unSubscribeAll();
        } else {
            PushLog.e(TAG, "Can not unSubscribeAll channels. Library is not initialized");
        }
    }

    public void unregisterConfigurationChangeListener(PushConfigurationUpdateListener updateListener) {
        if (isInitialized) {
            ConfigurationManager.getInstance().unregister(updateListener);
        } else {
            PushLog.e(TAG, "Can not unregister configuration change listener. Library is not initialized");
        }
    }

    public void unregisterPushListener(KonsolePushListener pushListener) {
        if (isInitialized) {
            InteractionManager.getInstance().unregisterListener(pushListener);
        } else {
            PushLog.e(TAG, "Can not unregister for push. BreakingPush Library is not initialized");
        }
    }

    /**
     * Presets serviceType so it is the fallback when the manifest has no service type key; a value
     * in meta-data still overrides it.
     */
    @Deprecated
    public void onApplicationCreate(Context context, int serviceType) throws InitializationException {
        this.serviceType = serviceType;
        onApplicationCreate(context);
    }
}
