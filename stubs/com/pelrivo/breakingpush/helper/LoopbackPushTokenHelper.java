package com.pelrivo.breakingpush.helper;

import android.os.Handler;
import android.os.Looper;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;
import com.pelrivo.breakingpush.console.ConsoleManager;
import com.pelrivo.breakingpush.utils.PreferencesHelper;

import java.util.UUID;

/**
 * Stand-in for the Firebase token service, which can't be reached here: hands the library a
 * device token (kept once issued) on the main thread, as FirebasePushTokenHelper does when
 * Firebase answers, then registers with the console. The manifest names it as push_token_helper.
 */
public final class LoopbackPushTokenHelper extends PushTokenHelper {
    @Override
    public void getPushToken() {
        new Handler(Looper.getMainLooper()).post(() -> {
            PreferencesHelper preferences = PreferencesHelper.with(BreakingPush.getInstance().getContext());
            String token = preferences.getString(ConfigurationManager.getConfigurationKeyPushKey());
            if (token == null) {
                preferences.putString(ConfigurationManager.getConfigurationKeyPushKey(), "loopback-" + UUID.randomUUID());
            }
            ConsoleManager.getInstance().registerWithConsoleInternal();
        });
    }
}
