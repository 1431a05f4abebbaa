/*
 * Talks to the push console over HTTP through Retrofit: it registers the device with the current
 * configuration, and sends configuration updates, subscribed channel lists and per-push states. A
 * successful register is recorded in preferences, and isRegistered gates every later call. Updates
 * and channel changes asked for before registration are parked in pendingUpdates and two flags,
 * then flushed from the register success callback. Failed register and update calls are re-posted
 * on consoleRequestHandler with a shared, growing delay, while failed channel updates and all push
 * states are handed to KonsoleWorkManager. A connectivity listener re-registers once the network
 * comes back after a drop.
 */
package com.pelrivo.breakingpush.console;

import android.content.Context;
import android.os.Handler;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.helper.PushTokenHelper;
import com.pelrivo.breakingpush.utils.PreferencesHelper;
import com.pelrivo.breakingpush.utils.PushLog;
import com.pelrivo.breakingpush.workers.KonsoleWorkManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import androidx.work.WorkManager;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.NullSafeStrings;

public class ConsoleManager implements ConnectivityHelper.ConnectivityListener{
    private static final String TAG = ConsoleManager.class.getSimpleName();
    private static ConsoleManager instance = null;
    private static int CONSOLE_CHANNEL_UPDATE_FAILED_DELAY = 2; // 2
    /**
     * preferences key for the id of the last channel-update job scheduled in WorkManager, so a
     * newer channel update can cancel it
     */
    private static String PREF_KEY_LAST_WORK_ID = "work_id";
    private static final String CONSOLE_KEY_PUSH_ID = "pid";
    private static final String CONSOLE_KEY_STATE = "state";
    private static final String CONSOLE_KEY_TIMESTAMP = "ts";
    private static int CONSOLE_REQUEST_MAX_SEND_UPDATE_RETRY = 2; // 2
    private static int CONSOLE_REQUEST_SEND_UPDATE_RETRY_INTERVAL = 20 * 1000; // 20 seconds
    private static int CONSOLE_REQUEST_MAX_QUICK_RETRY = 5; // 5
    private static int CONSOLE_REQUEST_RETRY_INTERVAL = 60 * 1000; // 1 minute
    private static int CONSOLE_REQUEST_RETRY_LONG_INTERVAL = 10 * 60 * 1000; // 10 minutes
    private static int CONSOLE_CHANNEL_UPDATE_PUSH_DELAY = 2500; // 2.5 seconds
    private static int CONSOLE_REQUEST_FIRST_RETRY_INTERVAL = 3 * 1000; // 3 seconds
    private static final String CONFIGURATION_KEY_IS_REGISTERED = "is_reg";
    private static final String CONFIGURATION_KEY_APP_SECRET = "as";
    private static final String CONFIGURATION_KEY_DEVICE_KEY = "dk";

    /**
     * failed attempt counter shared by register and update retries; it is reset to 0 only by a
     * successful register or update response, so a failing update also lengthens the next register
     * delay
     */
    private int consoleRetryCount = 0;
    private int consoleSendUpdateRetryCount = 0;

    /**
     * the no-arg Handler binds to the Looper of the thread that builds the singleton, so the first
     * getInstance call must come from a thread with a Looper; posted retries run on that thread
     */
    private Handler consoleRequestHandler = new Handler();
    /**
     * updates not yet confirmed by the console, keyed like the request fields; filled on every
     * sendUpdatesToConsole call, trimmed on success, cleared when connectivity returns
     */
    private Map<String, String> pendingUpdates = new HashMap<>();
    /**
     * set when updates or channel changes arrive before registration; the register success
     * callback flushes them and clears the flag
     */
    private boolean sendUpdateOnRegister = false;
    private boolean sendChannelUpdateOnRegister = false;
    /**
     * set once the network is seen as not connected; from then on each CONNECTED event restarts
     * registration
     */
    private boolean registerOnConnected = false;
    private final PushTokenHelper pushTokenHelper;
    private ConsoleInterface consoleInterface;
    /**
     * debounces channel updates; created together with the singleton in getInstance
     */
    private Handler channelUpdateHandler;

    private ConsoleManager(PushTokenHelper pushTokenHelper){
        this.pushTokenHelper = pushTokenHelper;
    }

    /**
     * Lazily builds the singleton on first call: the Retrofit base URL is the console_url string
     * formatted with the app ID, Gson converts responses, and the instance registers itself for
     * connectivity changes. The null check is not synchronized, and BreakingPush must already
     * provide a context and token helper.
     */
    public static ConsoleManager getInstance(){
        if (instance == null){
            PushTokenHelper pushTokenHelper = BreakingPush.getInstance().getPushTokenHelper();
            instance = new ConsoleManager(pushTokenHelper);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BreakingPush.getInstance().getContext().getString(R.string.console_url, ConfigurationManager.getAppID()));
            Gson gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(converterFactory);
            Retrofit retrofit = builder
                .build();

            instance.consoleInterface = retrofit.create(ConsoleInterface.class);
            instance.channelUpdateHandler = new Handler();
            ConnectivityHelper.getInstance().registerHandler(instance);
        }
        return instance;
    }

    // copy of the request data with the app secret masked, for logging
    private static Map<String, String> withoutAppSecret(Map<String, String> requestData) {
        // only the "as" value is masked and the device key stays visible; the caller's map is left
        // as it was
        Map<String, String> loggable = new HashMap<>(requestData);
        if (loggable.containsKey(CONFIGURATION_KEY_APP_SECRET)) {
            loggable.put(CONFIGURATION_KEY_APP_SECRET, "***");
        }
        return loggable;
    }

    /**
     * Schedules another registration attempt with a delay chosen from the shared counter: attempt
     * 1 waits 3 s, attempts 2 to 5 wait 1 minute, and from attempt 6 on each waits 10 minutes. It
     * goes through registerWithConsole, which only requests a push token, not straight to
     * registerWithConsoleInternal.
     */
    private void retryRegister(){
        consoleRetryCount++;
        consoleRequestHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PushLog.w(TAG, "Retrying Console Registration");
                registerWithConsole();
            }
        }, consoleRetryCount == 1? CONSOLE_REQUEST_FIRST_RETRY_INTERVAL: consoleRetryCount > CONSOLE_REQUEST_MAX_QUICK_RETRY? CONSOLE_REQUEST_RETRY_LONG_INTERVAL : CONSOLE_REQUEST_RETRY_INTERVAL);
    }

    /**
     * Same backoff as retryRegister on the same counter, but it re-sends the given map; callers
     * pass the live pendingUpdates, so the retry sends whatever is still pending when it runs.
     */
    private void retryUpdate(final Map<String, String> configurations){
        consoleRetryCount++;
        consoleRequestHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PushLog.w(TAG, "Retrying Console Registration");
                sendUpdatesToConsole(configurations);
            }
        }, consoleRetryCount == 1? CONSOLE_REQUEST_FIRST_RETRY_INTERVAL: consoleRetryCount > CONSOLE_REQUEST_MAX_QUICK_RETRY? CONSOLE_REQUEST_RETRY_LONG_INTERVAL : CONSOLE_REQUEST_RETRY_INTERVAL);
    }

    /**
     * persists the flag isRegistered reads, which unblocks updates, channel updates and push
     * states
     */
    private void setRegistered(){
        PreferencesHelper.with(BreakingPush.getInstance().getContext()).putBoolean(CONFIGURATION_KEY_IS_REGISTERED, true);
    }

    /**
     * Cancels the WorkManager job whose id was saved after a failed channel update, then forgets
     * the id. No saved id does nothing; a stored value that is not a UUID makes UUID.fromString
     * throw IllegalArgumentException before the key is removed.
     */
    public void checkPreferencesAndCancelWork (Context context) {
        PreferencesHelper prefs = PreferencesHelper.with(context);
        String workIdString = prefs.getString(PREF_KEY_LAST_WORK_ID, null);
        if (NullSafeStrings.isNotEmpty(workIdString)) {
            WorkManager workManager = WorkManager.getInstance(context);
            UUID workUuid = UUID.fromString(workIdString);
            workManager.cancelWorkById(workUuid);
            prefs.remove(PREF_KEY_LAST_WORK_ID);
        }
    }

    /**
     * false until setRegistered has run
     */
    public boolean isRegistered(){
        return PreferencesHelper.with(BreakingPush.getInstance().getContext()).getBoolean(CONFIGURATION_KEY_IS_REGISTERED, false);
    }

    @Override
    public void onConnectivityStateChanged(ConnectivityHelper.ConnectivityState state) {
        if(state == ConnectivityHelper.ConnectivityState.CONNECTED) {
            if(registerOnConnected) {
                PushLog.w(TAG, "onConnectivityStateChanged -  Internet connected.");
                consoleRequestHandler.removeCallbacksAndMessages(null);
                pendingUpdates.clear();
                registerWithConsole();
            }
        } else {
            PushLog.w(TAG, "onConnectivityStateChanged -  Internet disconnected.");
            registerOnConnected = true;
        }
    }

    /**
     * Starts registration by asking the token helper for a push token; any exception from that is
     * logged and swallowed, and with no helper it does nothing. The register request itself is
     * made by registerWithConsoleInternal.
     */
    public synchronized void registerWithConsole() {
        try {
            if (pushTokenHelper != null) {
                pushTokenHelper.getPushToken();
            }
        } catch (Exception e) {
            PushLog.e(TAG, "Error getting token: " + e.getMessage());
        }
    }

    /**
     * Sends the current configuration as the register request, after cancelling queued retries on
     * the handler. Without a non-empty push key it logs and stops, with no retry scheduled.
     */
    public void registerWithConsoleInternal() {
        Map<String, String> configurations = ConfigurationManager.getInstance().getCurrentConfigurationInternal();
        PushLog.d(TAG, "registerWithConsole - Configurations : " + configurations);
        consoleRequestHandler.removeCallbacksAndMessages(null);
        if(configurations.containsKey(ConfigurationManager.getConfigurationKeyPushKey()) &&
                NullSafeStrings.isNotEmpty(configurations.get(ConfigurationManager.getConfigurationKeyPushKey()))) {
            consoleInterface.register(configurations).enqueue(new Callback<ConsoleResponse>() {
                @Override
                public void onResponse(Call<ConsoleResponse> call, Response<ConsoleResponse> response) {
                    ConsoleResponse result = response.body();
                    // an error of 0 or more counts as success; a null body, as Retrofit gives for
                    // a non-2xx response, or a negative error schedules a retry
                    if (result != null && result.error >= 0) {
                        consoleRetryCount = 0;
                        PushLog.d(TAG, "ConsoleRegisterSuccess - ConsoleResponse: Success");
                        setRegistered(); //set is Register configuration -> this is to enable subsequent sendData to console otherwise data will be queued.
                        if(NullSafeStrings.isNotEmpty(result.usercode)){
                            // the returned user code is stored under "uc" only when non-empty, so
                            // an empty one keeps the previous value
                            PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString("uc", result.usercode);
                        }
                        if(sendUpdateOnRegister) {
                            // passes the pendingUpdates map itself, which sendUpdatesToConsole
                            // then uses as both its input and its pending set
                            sendUpdatesToConsole(pendingUpdates);
                            sendUpdateOnRegister = false;
                        }
                        if(sendChannelUpdateOnRegister) {
                            sendChannelUpdatesToConsole();
                            sendChannelUpdateOnRegister = false;
                        }

                        PreferencesHelper.with(BreakingPush.getInstance().getContext()).putBoolean("SEND_REGISTER_ON_INIT", false);

                    } else {
                        PushLog.w(TAG,"ConsoleRegisterFailure - ConsoleResponse: " + (result != null? result.errDescr : " Null"));
                        retryRegister();
                    }
                }

                @Override
                public void onFailure(Call<ConsoleResponse> call, Throwable e) {
                    PushLog.e(TAG, "ConsoleRegisterFailure - RetrofitError: " + e.getMessage());
                    retryRegister();
                }
            });
        }else{
            PushLog.e(TAG, "ConsoleRegister aborted - No PushKey set");
        }
    }

    /**
     * Builds and sends one channel update. Failures are not retried on the handler: a bad response
     * schedules WorkManager work with CONSOLE_CHANNEL_UPDATE_FAILED_DELAY, a transport failure
     * schedules it with delay 0, and the work id is saved so the next sendChannelUpdatesToConsole
     * can cancel it.
     */
    Runnable channelUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            Map<String, String> requestData = new HashMap<>();
            // comma separated list of subscribed channels, null entries stay empty
            Collection<?> channels = ConfigurationManager.getInstance().getAllSubscribedChannels();
            // e.g. [news, null, sport] joins to "news,,sport"; a null collection sends chn as null
            // and an empty one as an empty string
            String joinedChannels = null;
            if (channels != null) {
                StringBuilder channelsBuilder = new StringBuilder();
                boolean first = true;
                for (Object channel : channels) {
                    if (!first) {
                        channelsBuilder.append(',');
                    }
                    first = false;
                    if (channel != null) {
                        String channelName = channel.toString();
                        if (channelName != null) {
                            channelsBuilder.append(channelName);
                        }
                    }
                }
                joinedChannels = channelsBuilder.toString();
            }
            requestData.put("chn", joinedChannels);
            requestData.put("as", ConfigurationManager.getInstance().getAppSecret());
            requestData.put("dk", ConfigurationManager.getInstance().getDeviceKey());
            PushLog.d(TAG, "sending Delayed Updates To Console - updates : " + withoutAppSecret(requestData));
            if (consoleInterface == null) {
                getInstance();
            }

            consoleInterface.update(requestData).enqueue(new Callback<ConsoleResponse>() {
                @Override
                public void onResponse(Call<ConsoleResponse> call, Response<ConsoleResponse> response) {
                    ConsoleResponse result = response.body();
                    if (result != null && result.error >= 0) {
                        PushLog.d(TAG, "ConsoleUpdateSuccess - ConsoleResponse: Success");
                    } else {
                        PushLog.w(TAG, "ConsoleUpdateFailure - ConsoleResponse: " + (result != null ? result.errDescr : " Null"));
                        String workId = KonsoleWorkManager.getInstance().addChannelUpdateWork(requestData, CONSOLE_CHANNEL_UPDATE_FAILED_DELAY);
                        PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(PREF_KEY_LAST_WORK_ID, workId);
                        PushLog.w(TAG, "Added Channel Update Work to WorkManager :: " + workId);
                    }

                }
                @Override
                public void onFailure(Call<ConsoleResponse> call, Throwable e) {
                    PushLog.e(TAG, "ConsoleUpdateFailure - RetrofitError: " + e.getMessage());
                    String workId = KonsoleWorkManager.getInstance().addChannelUpdateWork(requestData, 0);
                    PreferencesHelper.with(BreakingPush.getInstance().getContext()).putString(PREF_KEY_LAST_WORK_ID, workId);
                    PushLog.w(TAG, "Added Channel Update Work to WorkManager :: " + workId);
                }
            });
        }
    };

    /**
     * Debounces channel updates while registered: each call cancels the queued runnable and any
     * saved WorkManager job, then posts a fresh send 2.5 s out, so calls at 0 s, 1 s and 2 s
     * produce one request at 4.5 s. Before registration it only sets the flag for the register
     * callback.
     */
    public synchronized void sendChannelUpdatesToConsole() {
        if(isRegistered()) {
            channelUpdateHandler.removeCallbacksAndMessages(null);
            checkPreferencesAndCancelWork(BreakingPush.getInstance().getContext());
            channelUpdateHandler.postDelayed(channelUpdateRunnable, CONSOLE_CHANNEL_UPDATE_PUSH_DELAY);
        } else {
            sendChannelUpdateOnRegister = true;
            PushLog.e(TAG, "ConsoleChannelUpdate - waiting for console registration to complete");
        }
    }


    /**
     * Records a push state for pushID through KonsoleWorkManager rather than sending it here. It
     * does nothing when sending states is disabled, and while unregistered the state is logged and
     * dropped, not queued.
     */
    public synchronized void sendPushState(String pushID, String state, HashMap<String,String> additional_params)
    {
        if(!BreakingPush.getInstance().isSendStateEnabled()) {
            PushLog.e(TAG, "sendPushState - send state is not enabled");
            return;
        }

        if(isRegistered())
        {
            HashMap<String, String> requestData = new HashMap<>();
            requestData.put(CONFIGURATION_KEY_APP_SECRET, ConfigurationManager.getInstance().getAppSecret());
            requestData.put(CONFIGURATION_KEY_DEVICE_KEY, ConfigurationManager.getInstance().getDeviceKey());
            requestData.put(CONSOLE_KEY_PUSH_ID,pushID);
            requestData.put(CONSOLE_KEY_STATE,state);
            // timestamp in whole seconds, e.g. 12345678 ms becomes "12345"
            requestData.put(CONSOLE_KEY_TIMESTAMP,String.valueOf(System.currentTimeMillis() / 1000));

            // extra params are copied after the base fields, so a key such as "state" or "pid"
            // overrides them
            if (additional_params != null && additional_params.size() > 0) {
                for (String key : additional_params.keySet()) {
                    String value = additional_params.get(key);
                    requestData.put(key, value);
                }
            }
            PushLog.d(TAG, "sendPushState to WorkManager - requestBody : " + withoutAppSecret(requestData));

            KonsoleWorkManager.getInstance().addPushStateWork(requestData);

        }
        else
        {
            PushLog.e(TAG, "sendPushState - waiting for console registration to complete");
        }
    }

    /**
     * Adds the updates to pendingUpdates first, so they are kept until confirmed even before
     * registration. When registered, the app secret and device key are put into the caller's map,
     * which must therefore be mutable, and that map is sent. Success drops every pending key that
     * was in this request; a bad response or transport failure retries with the remaining pending
     * set while it is non-empty.
     */
    public synchronized void sendUpdatesToConsole(final Map<String,String> updates) {
        pendingUpdates.putAll(updates);
        if(isRegistered()) {
            updates.put(CONFIGURATION_KEY_APP_SECRET, ConfigurationManager.getInstance().getAppSecret());
            updates.put(CONFIGURATION_KEY_DEVICE_KEY, ConfigurationManager.getInstance().getDeviceKey());
            PushLog.d(TAG, "sendUpdatesToConsole - updates : " + withoutAppSecret(updates));
            consoleInterface.update(updates).enqueue(new Callback<ConsoleResponse>() {
                @Override
                public void onResponse(Call<ConsoleResponse> call, Response<ConsoleResponse> response) {
                    ConsoleResponse result = response.body();
                    if (result != null && result.error >= 0) {
                        consoleRetryCount = 0;
                        // when updates is pendingUpdates itself, as in the register flush and in
                        // retries, every entry matches and the pending set empties, including the
                        // as and dk keys
                        for (Iterator<Map.Entry<String, String>> it = pendingUpdates.entrySet().iterator(); it.hasNext(); ) {
                            Map.Entry<String, String> entry = it.next();
                            if (updates.containsKey(entry.getKey())) {
                                it.remove();
                            }
                        }
                        PushLog.d(TAG, "ConsoleUpdateSuccess - ConsoleResponse: Success");
                    } else {
                        PushLog.w(TAG, "ConsoleUpdateFailure - ConsoleResponse: " + (result != null ? result.errDescr : " Null"));
                        if (pendingUpdates.size() > 0) {
                            retryUpdate(pendingUpdates);
                        }
                    }

                }

                @Override
                public void onFailure(Call<ConsoleResponse> call, Throwable e) {
                    PushLog.e(TAG, "ConsoleUpdateFailure - RetrofitError: " + e.getMessage());
                    if (pendingUpdates.size() > 0) {
                        retryUpdate(pendingUpdates);
                    }
                }
            });
        } else {
            sendUpdateOnRegister = true;
            PushLog.e(TAG, "ConsoleUpdate - waiting for console registration to complete");
        }
    }

    /**
     * Builds a new Retrofit client on every call for channel updates, with the base URL formatted
     * from console_url and deviceKey instead of the app ID; it needs only a Context, not the
     * singleton.
     */
    public static ConsoleChannelUpdateInterface getChannelUpdateInterface(Context context, String deviceKey){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(context.getString(R.string.console_url, deviceKey));
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        Retrofit retrofit = builder
            .build();
        return retrofit.create(ConsoleChannelUpdateInterface.class);
    }

    /**
     * Same construction as getChannelUpdateInterface, returning the push state API.
     */
    public static ConsolePushStateInterface getPushStateInterface(Context context, String deviceKey){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(context.getString(R.string.console_url, deviceKey));
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        Retrofit retrofit = builder
            .build();
        return retrofit.create(ConsolePushStateInterface.class);
    }
}
