/*
 * Keeps the push library's device and subscription settings in shared preferences and reports
 * changes to listeners and to the console. A lazily built singleton stores device facts
 * (manufacturer, model, OS name and release, phone or tablet, locale, time zone) on first use. A
 * background thread with its own Looper re-reads the last known network location on a repeating
 * message. Channel subscriptions, app-defined custom parameters and the push token are written
 * through PreferencesHelper, and each change rebuilds the configuration map for registered
 * listeners and sends only the changed keys to ConsoleManager. Registration with the console
 * happens on initialization or token refresh once any channel is subscribed, the stored
 * register-on-init flag is set, or BreakingPush asks to register inactive devices.
 */
package com.pelrivo.breakingpush;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.pelrivo.breakingpush.console.ConsoleManager;
import com.pelrivo.breakingpush.helper.PushTokenHelper;
import com.pelrivo.breakingpush.libraryconfiguration.PermissionRequestListener;
import com.pelrivo.breakingpush.libraryconfiguration.PushConfigurationUpdateListener;
import com.pelrivo.breakingpush.utils.PreferencesHelper;
import com.pelrivo.breakingpush.utils.PushLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.core.content.ContextCompat;
import unnamed.NullSafeStrings;

/**
 * Singleton reached through getInstance. Every read and write goes through PreferencesHelper with
 * the context that BreakingPush returns.
 */
public class ConfigurationManager {

    protected static String TAG = "ConfigurationManager";

    /**
     * Preference key of the stored channel list, and also the field name of the comma-joined
     * channels in the internal map.
     */
    public static final String CONFIGURATION_KEY_SUBSCRIBED_CHANNELS = "chn";
    /**
     * Preference flag that, when true, makes initialize and onTokenRefresh register even with no
     * channels. unSubscribe and unSubscribeAll set it.
     */
    public static final String CONFIGURATION_SEND_REGISTER_ON_INIT = "SEND_REGISTER_ON_INIT";

    public static final String CONFIGURATION_KEY_USER_CODE = "uc";

    private static final String CONFIGURATION_KEY_CUSTOM_KEY_PREFIX = "CUST_";  // Append with user defined param Name
    private static final String CONFIGURATION_KEY_APP_VERSION = "vapp";

    /**
     * Short keys from here down name fields in getCurrentConfigurationInternal and in the partial
     * update maps. The device keys are also the preference keys their values are stored under,
     * while app secret, versions and library name are read fresh from BreakingPush and resources.
     */
    private static final String CONFIGURATION_KEY_APP_SECRET = "as";
    private static final String CONFIGURATION_KEY_LIB_VERSION = "vlib";
    private static final String CONFIGURATION_KEY_LIB_NAME = "libname";
    private static final String CONFIGURATION_KEY_DEVICE_KEY = "dk";
    private static final String CONFIGURATION_KEY_PUSH_KEY = "pk";
    private static final String CONFIGURATION_KEY_DEVICE_MANUFACTURER = "mf";
    private static final String CONFIGURATION_KEY_DEVICE_MODEL = "mod";
    private static final String CONFIGURATION_KEY_DEVICE_OS = "os";
    private static final String CONFIGURATION_KEY_DEVICE_OS_RELEASE = "osv";
    private static final String CONFIGURATION_KEY_DEVICE_TYPE = "device_type";
    private static final String CONFIGURATION_KEY_DEVICE_TIME_ZONE = "tz";
    private static final String CONFIGURATION_KEY_DEVICE_LOCALE = "lang";
    /**
     * Stored as whole seconds of the raw UTC offset; see updateDeviceTimeZone.
     */
    private static final String CONFIGURATION_KEY_DEVICE_TIME_ZONE_OFFSET = "tzd";
    private static final String CONFIGURATION_KEY_DEVICE_LATITUDE = "lat";
    private static final String CONFIGURATION_KEY_DEVICE_LONGITUDE = "lon";
    private static final String CONFIGURATION_KEY_DEVICE_CITY = "cty";
    private static final String CONFIGURATION_KEY_DEVICE_COUNTRY = "ctr";
    private static final String CONFIGURATION_KEY_DEVICE_COUNTRY_CODE = "ctrcd";
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 46884687;


    /**
     * Readable labels that replace the short keys in the map that getCurrentConfiguration passes
     * to listeners.
     */
    private static final String CONFIGURATION_NAME_SUBSCRIBED_CHANNELS = "Subscribed Channels";
    private static final String CONFIGURATION_NAME_DEVICE_MANUFACTURER = "Device Manufacturer";
    private static final String CONFIGURATION_NAME_DEVICE_MODEL = "Device Model";
    private static final String CONFIGURATION_NAME_DEVICE_OS = "OS Name";
    private static final String CONFIGURATION_NAME_DEVICE_OS_RELEASE = "OS Release";
    private static final String CONFIGURATION_NAME_DEVICE_TYPE = "Device Type";
    private static final String CONFIGURATION_NAME_DEVICE_TIME_ZONE = "Time Zone";
    private static final String CONFIGURATION_NAME_DEVICE_LOCALE = "Locale";
    private static final String CONFIGURATION_NAME_DEVICE_LATITUDE = "Device Latitude";
    private static final String CONFIGURATION_NAME_DEVICE_LONGITUDE = "Device Longitude";
    private static final String CONFIGURATION_NAME_DEVICE_CITY = "Device City";
    private static final String CONFIGURATION_NAME_DEVICE_COUNTRY = "Device Country";

    /**
     * Values of the device_type entry, chosen from the screen size class in
     * updateDeviceProperties.
     */
    private static final String CONFIGURATION_VALUE_MOBILE = "Mobile";
    private static final String CONFIGURATION_VALUE_TABLET = "Tablet";


    /**
     * Built on the first getInstance call and never replaced afterwards.
     */
    private static ConfigurationManager instance;

    /**
     * Set to true by the first initialize(true). The public initialize() clears it on its first
     * call and refreshes only on later calls; see initialize(boolean).
     */
    private boolean initialized;
    /**
     * Copy-on-write lets notifyListeners iterate while other threads register or unregister,
     * without a ConcurrentModificationException.
     */
    private List<PushConfigurationUpdateListener> pushConfigurationUpdateListeners = new CopyOnWriteArrayList<>();
    /**
     * Asked for the coarse location permission whenever a location refresh finds that permission
     * missing. When this is null, the refresh only logs an error.
     */
    private PermissionRequestListener permissionRequestListener;
    /**
     * Created on the location thread, so it can still be null just after the constructor returns.
     * Every message uses what = 1 and triggers one location refresh.
     */
    private Handler locationUpdateHandler;


    /**
     * Starts a dedicated thread that prepares a Looper, creates the location handler on it and
     * then loops forever, so location reads and geocoding run off the caller's thread. Each
     * message re-reads the location, notifies listeners, sends only the changed location keys, and
     * then posts itself again after BreakingPush's update interval, forming a self-repeating
     * chain. When location tracking is disabled, the callback returns before rescheduling, so the
     * chain stops until something posts message 1 again.
     */
    @SuppressLint("MissingPermission")
    private ConfigurationManager() {

        ConsoleManager.getInstance();

        new Thread(() -> {
            // A new thread has no Looper, so prepare runs here; the check avoids calling prepare
            // twice, which would throw.
            if (Looper.myLooper() == null)
                Looper.prepare();
            locationUpdateHandler = new Handler(msg -> {
                if (BreakingPush.getInstance().isDisableLocationTracking())
                    return false;

                Map<String, String> updatedLocationParams = updateDeviceLocation();
                if (updatedLocationParams != null) {
                    notifyListeners();
                    ConsoleManager.getInstance().sendUpdatesToConsole(updatedLocationParams);
                } else {
                    PushLog.d(BreakingPush.TAG, "locationUpdateHandler - No change in location");
                }
                // Rescheduled whether the location changed, stayed the same or could not be read,
                // so a missing permission is requested again on every interval.
                locationUpdateHandler.sendEmptyMessageDelayed(1, BreakingPush.getInstance().getLocationUpdateInterval());

                return false;
            });
            Looper.loop();
        }).start();
    }

    public static String getAppID() {
        return BreakingPush.getInstance().getAppID();
    }

    public static String getConfigurationKeyPushKey() {
        return CONFIGURATION_KEY_PUSH_KEY;
    }

    /**
     * Builds the listener-facing view: labelled device fields, the joined channels, the raw push
     * key under pk, and custom parameters under their bare names. Custom entries are added last,
     * so a custom parameter named Locale would replace the locale entry. Missing preferences read
     * as empty strings through getConfiguration.
     */
    private Map<String, String> getCurrentConfiguration() {
        Map<String, String> configurationList = new HashMap<>();


        configurationList.put(CONFIGURATION_NAME_SUBSCRIBED_CHANNELS, NullSafeStrings.joinWithComma(getAllSubscribedChannels()));

        configurationList.put(CONFIGURATION_NAME_DEVICE_MANUFACTURER, getConfiguration(CONFIGURATION_KEY_DEVICE_MANUFACTURER));
        configurationList.put(CONFIGURATION_NAME_DEVICE_MODEL, getConfiguration(CONFIGURATION_KEY_DEVICE_MODEL));
        configurationList.put(CONFIGURATION_NAME_DEVICE_TYPE, getConfiguration(CONFIGURATION_KEY_DEVICE_TYPE));
        configurationList.put(CONFIGURATION_NAME_DEVICE_OS, getConfiguration(CONFIGURATION_KEY_DEVICE_OS));
        configurationList.put(CONFIGURATION_NAME_DEVICE_OS_RELEASE, getConfiguration(CONFIGURATION_KEY_DEVICE_OS_RELEASE));
        configurationList.put(CONFIGURATION_NAME_DEVICE_TIME_ZONE, getConfiguration(CONFIGURATION_KEY_DEVICE_TIME_ZONE));
        configurationList.put(CONFIGURATION_NAME_DEVICE_LOCALE, getConfiguration(CONFIGURATION_KEY_DEVICE_LOCALE));
        configurationList.put(CONFIGURATION_NAME_DEVICE_LATITUDE, getConfiguration(CONFIGURATION_KEY_DEVICE_LATITUDE));
        configurationList.put(CONFIGURATION_NAME_DEVICE_LONGITUDE, getConfiguration(CONFIGURATION_KEY_DEVICE_LONGITUDE));
        configurationList.put(CONFIGURATION_NAME_DEVICE_CITY, getConfiguration(CONFIGURATION_KEY_DEVICE_CITY));
        configurationList.put(CONFIGURATION_NAME_DEVICE_COUNTRY, getConfiguration(CONFIGURATION_KEY_DEVICE_COUNTRY));

        configurationList.put(CONFIGURATION_KEY_PUSH_KEY, getConfiguration(CONFIGURATION_KEY_PUSH_KEY));

        configurationList.putAll(getCustomConfigurations());

        return configurationList;
    }

    /**
     * Reads the names recorded in the CUST_ list and pairs each with its value, which is stored as
     * a plain preference under that same name. Custom names therefore share one store with the
     * built-in keys, so a custom name of lat reads the latitude entry.
     */
    private Map<String, String> getCustomConfigurations() {
        Map<String, String> configurationList = new HashMap<>();

        List<String> customParameterKeyList = PreferencesHelper.with(BreakingPush.getInstance().getContext()).getListString(CONFIGURATION_KEY_CUSTOM_KEY_PREFIX);

        for (String paramKey : customParameterKeyList) {
            configurationList.put(paramKey, getConfiguration(paramKey));
        }

        return configurationList;
    }

    /**
     * Same lookup as getCustomConfigurations, but the keys carry the CUST_ prefix. For example,
     * addConfiguration("tier", "gold") appears here as CUST_tier = gold, which matches the key
     * that addConfiguration and removeConfiguration send to the console.
     */
    private Map<String, String> getCustomConfigurationsInternal() {
        Map<String, String> configurationList = new HashMap<>();

        List<String> customParameterKeyList = PreferencesHelper.with(BreakingPush.getInstance().getContext()).getListString(CONFIGURATION_KEY_CUSTOM_KEY_PREFIX);

        for (String paramKey : customParameterKeyList) {
            configurationList.put(CONFIGURATION_KEY_CUSTOM_KEY_PREFIX + paramKey, getConfiguration(paramKey));
        }

        return configurationList;
    }

    public static String getImagePlaceholderResource() {
        return BreakingPush.getInstance().getNotificationImgPlaceholder();
    }

    /**
     * Creates the instance lazily, without locking. The first call runs the constructor, then
     * initialize(true), then posts the first location message. If the location thread has not
     * created its handler yet, no message is posted here, and location work waits until
     * setPermissionRequestListener or a permission result posts one.
     */
    public static ConfigurationManager getInstance() {

        if (instance == null) {
            instance = new ConfigurationManager();
            instance.initialize(true);
            if (instance.locationUpdateHandler != null)
                instance.locationUpdateHandler.sendEmptyMessage(1);
        }


        return instance;
    }

    public static boolean isCustomNotificationGroupingEnabled() {
        return BreakingPush.getInstance().isCustomNotificationGroupingEnabled();
    }

    public static boolean shouldSaveLastReceivedNotificationData() {
        return BreakingPush.getInstance().isSaveLastReceivedNotification();
    }

    /**
     * A refresh runs unless this is called with false while initialized is true; in that case it
     * only clears the flag and returns. Trace: getInstance passes true, so the flag becomes true
     * and device facts are stored. A first initialize() then only sets the flag to false. A second
     * initialize() finds it false, keeps it false and refreshes again.
     */
    private synchronized void initialize(boolean isInitializing) {

        if (!isInitializing && initialized) {
            //the manager has already been initialized and it is not in initialization right now
            initialized = false;
            return;
        }
        initialized = isInitializing;


        // Each update writes to preferences, but their change results are not used here; listeners
        // are notified after every refresh regardless.
        updateDeviceProperties();
        updateDeviceLocals();
        updateDeviceTimeZone();


        notifyListeners();

        Context context = BreakingPush.getInstance().getContext();

        // Same three registration conditions as onTokenRefresh: a non-empty channel list, the
        // stored register-on-init flag, or BreakingPush's register-inactive setting.
        if (NullSafeStrings.isNotEmpty(NullSafeStrings.joinWithComma(getAllSubscribedChannels())) ||
                PreferencesHelper.with(context).getBoolean(CONFIGURATION_SEND_REGISTER_ON_INIT, false) ||
                BreakingPush.getInstance().getRegisterDevicesIfInactive()) {
            ConsoleManager.getInstance().checkPreferencesAndCancelWork(context);
            ConsoleManager.getInstance().registerWithConsole();
        }
    }

    /**
     * Returns only the five location fields (lat, lon, cty, ctr, ctrcd), and only when some stored
     * value changed. It returns null when tracking is off, the permission is missing, the
     * permission check throws, no last known network location exists, or nothing changed. Only the
     * network provider's cached fix is read; no fresh fix is requested.
     */
    private Map<String, String> updateDeviceLocation() {
        if (BreakingPush.getInstance().isDisableLocationTracking())
            return null;

        LocationManager locationManager =
                (LocationManager) BreakingPush.getInstance().getContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // Without the coarse location permission, it asks the application through the listener
            // with the fixed request code, which onRequestPermissionsResult matches later, and
            // ends this refresh.
            if (ContextCompat.checkSelfPermission(BreakingPush.getInstance().getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (permissionRequestListener != null)
                    permissionRequestListener.onPermissionRequested(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
                else
                    PushLog.e(BreakingPush.TAG, "updateDeviceLocation - Location Permissions Listener not set by the Application. Can not use location for targeted Push Notifications");
                return null;
            }
        } catch (Exception e) {
            PushLog.e(TAG, "Error Checking Permissions: " + e.getMessage());
            return null;
        }

        try {
            // A thrown exception is logged and leaves location null, which ends the refresh below.
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            PushLog.e(TAG, "Error getting location: " + e.getMessage());
        }

        if (location == null) {
            PushLog.w(BreakingPush.TAG, "updateDeviceLocation - Location is Null");
            return null;
        }

        Geocoder geocoder = new Geocoder(BreakingPush.getInstance().getContext(), Locale.getDefault());
        List<Address> addresses = null;

        try {
            // Asks for at most one address. Any geocoding failure leaves addresses null, but
            // latitude and longitude are still stored below.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            PushLog.e(BreakingPush.TAG, "updateDeviceLocation - " + e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            PushLog.e(BreakingPush.TAG, "updateDeviceLocation - Wrong Latitude and Longitude values. Latitude = " + location.getLatitude() + ", Longitude = " + location.getLongitude(), e);
            addresses = null;
        }

        // A boolean |= does not short-circuit, so every put runs even after an earlier one
        // reported a change. When no address is found, city and country keep whatever was stored
        // before and may be reported together with new coordinates.
        boolean locationChanged = false;
        locationChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_LATITUDE, String.valueOf(location.getLatitude()));
        locationChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_LONGITUDE, String.valueOf(location.getLongitude()));

        if (addresses != null && addresses.size() != 0) {
            Address address = addresses.get(0);

            locationChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_CITY, address.getLocality());
            locationChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_COUNTRY, address.getCountryName());
            locationChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_COUNTRY_CODE, address.getCountryCode());

        } else {
            PushLog.e(BreakingPush.TAG, "updateDeviceLocation - Address Not found");
        }

        if (locationChanged) {
            // Values are read back from preferences rather than taken from the fix, so the map
            // holds the stored strings, with empty strings where nothing was ever stored.
            Map<String, String> properties = new HashMap<>();
            properties.put(CONFIGURATION_KEY_DEVICE_LATITUDE, getConfiguration(CONFIGURATION_KEY_DEVICE_LATITUDE));
            properties.put(CONFIGURATION_KEY_DEVICE_LONGITUDE, getConfiguration(CONFIGURATION_KEY_DEVICE_LONGITUDE));
            properties.put(CONFIGURATION_KEY_DEVICE_CITY, getConfiguration(CONFIGURATION_KEY_DEVICE_CITY));
            properties.put(CONFIGURATION_KEY_DEVICE_COUNTRY, getConfiguration(CONFIGURATION_KEY_DEVICE_COUNTRY));
            properties.put(CONFIGURATION_KEY_DEVICE_COUNTRY_CODE, getConfiguration(CONFIGURATION_KEY_DEVICE_COUNTRY_CODE));

            return properties;
        }

        return null;
    }

    /**
     * Stores manufacturer, model, OS name, OS release and device type, and returns true when any
     * put reports a change. initialize ignores the result.
     */
    private boolean updateDeviceProperties() {
        boolean propertyChanged = false;
        boolean modelChanged = PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_MANUFACTURER, Build.MANUFACTURER);
        modelChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_MODEL, Build.MODEL);

        propertyChanged |= modelChanged;

        boolean osChanged = false;
        // When the stored current_push_service value is 1, the OS name is a fixed string instead
        // of one derived from the SDK level.
        if(PreferencesHelper.with(BreakingPush.getInstance().getContext()).getInt("current_push_service", 0) == 1){
            osChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_OS, "huawei");
            propertyChanged |= (osChanged || modelChanged);
        }else{
            // Finds the SDK level's constant name by reflection over Build.VERSION_CODES; for
            // example, with SDK_INT 26 the field O matches and the stored name becomes Android O.
            // The loop does not stop at a match, so the last field with that value wins. With no
            // match, the name stays Unknown Version.
            Field[] fields = Build.VERSION_CODES.class.getFields();
            String osName = "Unknown Version";
            for (Field field : fields) {
                String fieldName = field.getName();
                int fieldValue = -1;

                try {
                    // These fields are static, so the object argument is ignored. A non-int field
                    // throws, its stack trace is printed, and the value stays -1, which matches no
                    // SDK level.
                    fieldValue = field.getInt(new Object());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                if (fieldValue == Build.VERSION.SDK_INT) {
                    osName = fieldName;
                }
            }
            osChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_OS, "Android " + osName);
            propertyChanged |= (osChanged || modelChanged);
        }


        boolean osReleaseChanged = PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_OS_RELEASE, Build.VERSION.RELEASE);

        propertyChanged |= (osChanged || osReleaseChanged);

        // Keeps only the size bits of screenLayout. LARGE and the larger XLARGE class both count
        // as Tablet; SMALL and NORMAL count as Mobile.
        final int screenLayout = BreakingPush.getInstance().getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean isTablet = screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        String deviceType = isTablet ? CONFIGURATION_VALUE_TABLET : CONFIGURATION_VALUE_MOBILE;
        propertyChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_TYPE, deviceType);

        return propertyChanged;
    }

    /**
     * Records the name in the CUST_ list, then stores the value under the bare name. Listeners are
     * notified and the single CUST_-prefixed entry is sent to the console only when that put
     * returns true. An empty value is accepted; a null value or an empty name is rejected.
     */
    public void addConfiguration(String name, String value) {
        if (!NullSafeStrings.isNotEmpty(name) || value == null) {
            PushLog.e(BreakingPush.TAG, "Can not add custom parameter without a non empty key and a non null value");
            return;
        }

        PreferencesHelper.with(BreakingPush.getInstance().getContext()).addToListString(CONFIGURATION_KEY_CUSTOM_KEY_PREFIX, name);

        if (PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(name, value)) {
            Map<String, String> properties = new HashMap<>();
            properties.put(CONFIGURATION_KEY_CUSTOM_KEY_PREFIX + name, value);

            notifyListeners();
            ConsoleManager.getInstance().sendUpdatesToConsole(properties);
        }

    }

    public List<String> getAllSubscribedChannels() {
        return PreferencesHelper.with(BreakingPush.getInstance().getContext()).getListString(CONFIGURATION_KEY_SUBSCRIBED_CHANNELS);
    }

    public String getAppSecret() {
        return BreakingPush.getInstance().getAppSecret();
    }

    public String getAppVersion() {
        return BreakingPush.getInstance().getAppVersion();
    }

    /**
     * Missing keys read as the empty-string default passed here.
     */
    public String getConfiguration(String configKey) {
        return PreferencesHelper.with(BreakingPush.getInstance().getContext()).getString(configKey, "");
    }

    /**
     * Builds the full record under short keys: app and library identity, device key, push key,
     * joined channels, every stored device field including time zone offset and country code, and
     * custom parameters under CUST_ names. Unlike the other entries, the push key is read with a
     * null default, so it can be null before a token is stored. Calling getDeviceKey may create
     * and persist a key as a side effect.
     */
    public Map<String, String> getCurrentConfigurationInternal() {
        Map<String, String> configurationList = new HashMap<>();

        configurationList.put(CONFIGURATION_KEY_APP_SECRET, BreakingPush.getInstance().getAppSecret());
        configurationList.put(CONFIGURATION_KEY_APP_VERSION, BreakingPush.getInstance().getAppVersion());
        configurationList.put(CONFIGURATION_KEY_LIB_VERSION, BreakingPush.getInstance().getContext().getString(R.string.breaking_push_lib_ver));
        configurationList.put(CONFIGURATION_KEY_LIB_NAME, BreakingPush.getInstance().getContext().getString(R.string.breaking_push_libname));
        configurationList.put(CONFIGURATION_KEY_DEVICE_KEY, getDeviceKey());
        configurationList.put(CONFIGURATION_KEY_PUSH_KEY, PreferencesHelper.with(BreakingPush.getInstance().getContext()).getString(CONFIGURATION_KEY_PUSH_KEY, null));
        configurationList.put(CONFIGURATION_KEY_SUBSCRIBED_CHANNELS, NullSafeStrings.joinWithComma(getAllSubscribedChannels()));

        configurationList.put(CONFIGURATION_KEY_DEVICE_MANUFACTURER, getConfiguration(CONFIGURATION_KEY_DEVICE_MANUFACTURER));
        configurationList.put(CONFIGURATION_KEY_DEVICE_MODEL, getConfiguration(CONFIGURATION_KEY_DEVICE_MODEL));
        configurationList.put(CONFIGURATION_KEY_DEVICE_OS, getConfiguration(CONFIGURATION_KEY_DEVICE_OS));
        configurationList.put(CONFIGURATION_KEY_DEVICE_OS_RELEASE, getConfiguration(CONFIGURATION_KEY_DEVICE_OS_RELEASE));
        configurationList.put(CONFIGURATION_KEY_DEVICE_TIME_ZONE, getConfiguration(CONFIGURATION_KEY_DEVICE_TIME_ZONE));
        configurationList.put(CONFIGURATION_KEY_DEVICE_TIME_ZONE_OFFSET, getConfiguration(CONFIGURATION_KEY_DEVICE_TIME_ZONE_OFFSET));
        configurationList.put(CONFIGURATION_KEY_DEVICE_LOCALE, getConfiguration(CONFIGURATION_KEY_DEVICE_LOCALE));
        configurationList.put(CONFIGURATION_KEY_DEVICE_LATITUDE, getConfiguration(CONFIGURATION_KEY_DEVICE_LATITUDE));
        configurationList.put(CONFIGURATION_KEY_DEVICE_LONGITUDE, getConfiguration(CONFIGURATION_KEY_DEVICE_LONGITUDE));
        configurationList.put(CONFIGURATION_KEY_DEVICE_CITY, getConfiguration(CONFIGURATION_KEY_DEVICE_CITY));
        configurationList.put(CONFIGURATION_KEY_DEVICE_COUNTRY, getConfiguration(CONFIGURATION_KEY_DEVICE_COUNTRY));
        configurationList.put(CONFIGURATION_KEY_DEVICE_COUNTRY_CODE, getConfiguration(CONFIGURATION_KEY_DEVICE_COUNTRY_CODE));

        configurationList.putAll(getCustomConfigurationsInternal());

        return configurationList;

    }


    /**
     * Creates a random UUID when no key is stored, persists it, and returns the stored key
     * afterwards, so the device key stays the same across calls while the preference holds it.
     */
    public String getDeviceKey() {
        String deviceKey = PreferencesHelper.with(BreakingPush.getInstance().getContext()).getString(CONFIGURATION_KEY_DEVICE_KEY);
        if (NullSafeStrings.isNullOrEmpty(deviceKey)) {
            deviceKey = UUID.randomUUID().toString();
            PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_KEY, deviceKey);
        }

        return deviceKey;
    }

    public PushTokenHelper getPushTokenHelper() {
        return BreakingPush.getInstance().getPushTokenHelper();
    }

    /**
     * The configuration is rebuilt for every listener. A listener that registers or unregisters
     * inside its callback does not affect the current iteration, which runs over a snapshot of
     * the list.
     */
    public void notifyListeners() {

        for (PushConfigurationUpdateListener listener : pushConfigurationUpdateListeners) {
            listener.onPushConfigurationUpdated(getCurrentConfiguration());
        }
    }

    /**
     * Checks only this class's request code and only the first entry of each array. On a grant, it
     * drops any pending location message and posts one now, so the repeating chain restarts at
     * once instead of waiting for the interval.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (permissions.length <= 0 || !permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION) || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                PushLog.w(BreakingPush.TAG, "Location Permissions not granted by the user. Can not use location for targeted Push Notifications");

            } else if (locationUpdateHandler != null) {
                locationUpdateHandler.removeMessages(1);
                locationUpdateHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * When the device is already registered, stores the token under pk and sends just that field.
     * Otherwise, nothing is stored here, and the method registers through
     * registerWithConsoleInternal under the same three conditions that initialize uses; if none of
     * them holds, the token is not used by this method.
     */
    public void onTokenRefresh(String refreshedToken) {
        if (ConsoleManager.getInstance().isRegistered()) {
            Map<String, String> properties = new HashMap<>();
            properties.put(CONFIGURATION_KEY_PUSH_KEY, refreshedToken);
            PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_PUSH_KEY, refreshedToken);

            notifyListeners();
            ConsoleManager.getInstance().sendUpdatesToConsole(properties);
        } else {
            if (NullSafeStrings.isNotEmpty(NullSafeStrings.joinWithComma(getAllSubscribedChannels())) ||
                    PreferencesHelper.with(BreakingPush.getInstance().getContext()).getBoolean(CONFIGURATION_SEND_REGISTER_ON_INIT, false) ||
                    BreakingPush.getInstance().getRegisterDevicesIfInactive()) {

                ConsoleManager.getInstance().registerWithConsoleInternal();
            }
        }
    }

    /**
     * Adds the listener first, then delivers the current configuration at once on the calling
     * thread. The same listener added twice is kept twice and notified twice.
     */
    public void registerListener(PushConfigurationUpdateListener pushConfigurationUpdateListener) {
        pushConfigurationUpdateListeners.add(pushConfigurationUpdateListener);
        pushConfigurationUpdateListener.onPushConfigurationUpdated(getCurrentConfiguration());        // The registered listener instantly gets the current configuration
    }

    /**
     * Removes only names recorded in the CUST_ list. Listeners are notified and the console
     * receives the CUST_-prefixed name with an empty value only when removing the stored value
     * returns true.
     */
    public void removeConfiguration(String name) {
        if (!NullSafeStrings.isNotEmpty(name))
            return;

        List<String> paramKeys = PreferencesHelper.with(BreakingPush.getInstance().getContext()).getListString(CONFIGURATION_KEY_CUSTOM_KEY_PREFIX);

        if (paramKeys.contains(name)) {
            PreferencesHelper.with(BreakingPush.getInstance().getContext()).removeFromListString(CONFIGURATION_KEY_CUSTOM_KEY_PREFIX, name);
            if (PreferencesHelper.with(BreakingPush.getInstance().getContext()).remove(name)) {
                Map<String, String> properties = new HashMap<>();
                properties.put(CONFIGURATION_KEY_CUSTOM_KEY_PREFIX + name, "");


                notifyListeners();
                ConsoleManager.getInstance().sendUpdatesToConsole(properties);
            }
        } else {
            PushLog.w(BreakingPush.TAG, "Application tried to delete a parameter which is not added to the custom parameters");
        }

    }

    /**
     * Reposts message 1 at once, whether or not the new listener is null. This retries a refresh
     * that stopped for lack of permission and restarts the repeating chain if it had ended.
     */
    public void setPermissionRequestListener(PermissionRequestListener locationPermissionsListener) {
        permissionRequestListener = locationPermissionsListener;
        if (locationUpdateHandler != null) {
            locationUpdateHandler.removeMessages(1);
            locationUpdateHandler.sendEmptyMessage(1);
        }
        if (permissionRequestListener == null) {
            PushLog.w(BreakingPush.TAG, "Application has set null as PermissionRequestListener. Breaking push library can not request for Location permissions anymore");
        }
    }

    /**
     * Registers first when the console reports no registration, even if the name is empty.
     * Listeners and the console hear about the channel only when addToListString returns true.
     */
    public void subscribe(String channelName) {
        if (!ConsoleManager.getInstance().isRegistered()) {
            ConsoleManager.getInstance().registerWithConsole();
        }

        if (NullSafeStrings.isNotEmpty(channelName)) {
            if (PreferencesHelper.with(BreakingPush.getInstance().getContext()).addToListString(CONFIGURATION_KEY_SUBSCRIBED_CHANNELS, channelName)) {
                notifyListeners();
                ConsoleManager.getInstance().sendChannelUpdatesToConsole();
            }
        }
    }

    /**
     * For a non-empty list, it adds the whole list, then notifies and sends channel updates
     * without checking whether anything was actually added.
     */
    public void subscribeToDefaultChannels(final List<String> channels) {
        if (!ConsoleManager.getInstance().isRegistered()) {
            ConsoleManager.getInstance().registerWithConsole();
        }

        if(channels != null && channels.size() > 0) {
            PreferencesHelper.with(BreakingPush.getInstance().getContext()).addAllToListString(CONFIGURATION_KEY_SUBSCRIBED_CHANNELS, channels);
            notifyListeners();
            ConsoleManager.getInstance().sendChannelUpdatesToConsole();
        }
    }

    /**
     * After the last channel is removed, and unless BreakingPush already registers inactive
     * devices, it sets the register-on-init flag so that initialize and onTokenRefresh still
     * register the device with no channels.
     */
    public void unSubscribe(String channelName) {
        if (NullSafeStrings.isNotEmpty(channelName)) {
            if (PreferencesHelper.with(BreakingPush.getInstance().getContext()).removeFromListString(CONFIGURATION_KEY_SUBSCRIBED_CHANNELS, channelName)) {
                notifyListeners();
                ConsoleManager.getInstance().sendChannelUpdatesToConsole();
                if (NullSafeStrings.isNullOrEmpty(NullSafeStrings.joinWithComma(getAllSubscribedChannels()))
                        && !BreakingPush.getInstance().getRegisterDevicesIfInactive())
                    PreferencesHelper.with(BreakingPush.getInstance().getContext()).putBoolean(CONFIGURATION_SEND_REGISTER_ON_INIT, true);
            }
        }
    }

    /**
     * Clears the channel list and notifies even if the list was already empty. It sets the
     * register-on-init flag unless BreakingPush registers inactive devices anyway.
     */
    public void unSubscribeAll() {
        PreferencesHelper.with(BreakingPush.getInstance().getContext()).removeAllFromListString(CONFIGURATION_KEY_SUBSCRIBED_CHANNELS);
        notifyListeners();
        ConsoleManager.getInstance().sendChannelUpdatesToConsole();
        if (!BreakingPush.getInstance().getRegisterDevicesIfInactive()) {
            PreferencesHelper.with(BreakingPush.getInstance().getContext()).putBoolean(CONFIGURATION_SEND_REGISTER_ON_INIT, true);
        }
    }

    /**
     * Removes one occurrence of the listener, so a listener registered twice needs two calls.
     */
    public void unregister(PushConfigurationUpdateListener pushConfigurationUpdateListener) {
        pushConfigurationUpdateListeners.remove(pushConfigurationUpdateListener);
    }

    /**
     * Stores the default locale's toString form, such as en_US. Returns it as a one-entry map only
     * when the put returns true, and null otherwise.
     */
    public Map<String, String> updateDeviceLocals() {
        if (PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_LOCALE, Locale.getDefault().toString())) {
            Map<String, String> properties = new HashMap<>();
            properties.put(CONFIGURATION_KEY_DEVICE_LOCALE, getConfiguration(CONFIGURATION_KEY_DEVICE_LOCALE));

            return properties;
        }

        return null;
    }

    /**
     * Stores the zone ID and the raw offset in whole seconds. For UTC+05:30, getRawOffset gives
     * 19800000 ms, which is stored as 19800. The raw offset leaves out daylight saving, so summer
     * and winter store the same value. Both puts run because |= does not short-circuit.
     */
    public Map<String, String> updateDeviceTimeZone() {
        boolean locationChanged = PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_TIME_ZONE, TimeZone.getDefault().getID());
        locationChanged |= PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(CONFIGURATION_KEY_DEVICE_TIME_ZONE_OFFSET, String.valueOf(TimeZone.getDefault().getRawOffset() / 1000));

        if (locationChanged) {
            Map<String, String> properties = new HashMap<>();
            properties.put(CONFIGURATION_KEY_DEVICE_TIME_ZONE, getConfiguration(CONFIGURATION_KEY_DEVICE_TIME_ZONE));
            properties.put(CONFIGURATION_KEY_DEVICE_TIME_ZONE_OFFSET, getConfiguration(CONFIGURATION_KEY_DEVICE_TIME_ZONE_OFFSET));

            return properties;
        }
        return null;
    }

    /**
     * Public entry point. A refresh happens only when the internal flag is already false, which is
     * true from the second call onward after getInstance; see initialize(boolean).
     */
    public void initialize() {
        initialize(false);
    }
}
