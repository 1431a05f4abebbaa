package de.syvorix.mobile.base.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.data.settings.UserSettings;

/**
 * Helper class to reset the tracking opt out of users once.
 */
public final class ResetTrackingHelper {
    /**
     * These names must not change. A new file or key would read as unset and clear every user's
     * opt-out again.
     */
    private static final String PREFERENCES = "de.syvorix.mobile.base.version_201_flags";
    private static final String KEY_RESET_FLAG = "de.syvorix.mobile.base.IS_RESET";

    public static final ResetTrackingHelper INSTANCE = new ResetTrackingHelper();

    private ResetTrackingHelper() {
    }

    /**
     * Resets the tracking opt out.
     * This is done only once, remembered by a flag in the shared preferences.
     *
     * @param context      Reference to the context.
     * @param userSettings User specific settings.
     */
    public final void resetTrackingOptOut(Context context, UserSettings userSettings) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userSettings, "userSettings");

        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);

        // A missing flag reads as false, so the reset runs on the first call only. apply writes
        // asynchronously; if the process dies before the write, the reset repeats.
        if (!sharedPreferences.getBoolean(KEY_RESET_FLAG, false)) {
            userSettings.optOutTracking(false);
            sharedPreferences.edit().putBoolean(KEY_RESET_FLAG, true).apply();
        }
    }
}
