package de.syvorix.mobile.base.data.settings;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.zdf.ApiAuthToken;

import java.util.Date;

/**
 * Data class for all application settings that can be manipulated by the user
 */
public final class UserSettings {

    /**
     * Settings item positions of the home tabs.
     */
    public static final int SETTINGS_ITEM_POS_XPRESS = 0;
    /**
     * These numbers are persisted under KEY_HOME_TAB_POS. Renumbering would change the meaning of
     * positions that are already stored.
     */
    public static final int SETTINGS_ITEM_POS_TOPICS = 1;
    public static final int SETTINGS_ITEM_POS_BRANDS  = 2;

    public static final Companion Companion = new Companion(null);

    /**
     * Key for the preferences entry to store the tracking preference.
     */
    private static final String KEY_OPT_OUT = "de.syvorix.mobile.base.KEY_OPT_OUT";

    /**
     * Key for the preferences entry to store the state if social media sharing icons are shown.
     */
    private static final String KEY_SOCIAL_MEDIA = "de.syvorix.mobile.base.KEY_SOCIAL_MEDIA";

    /**
     * Key for the preferences storage of the currently opened tab.
     */
    private static final String KEY_HOME_TAB_POS = "de.syvorix.mobile.base.KEY_HOME_TAB_POS";

    /**
     * Key for the preference storage of the acknowledged version of the last survey
     */
    private static final String KEY_SURVEY_VERSION = "de.syvorix.mobile.base.KEY_SURVEY_VERSION";

    /**
     * Key for token expiration time
     * And Api Auth Token
     */
    private static final String KEY_TOKEN_EXPIRE_DATE = "de.syvorix.mobile.base.KEY_TOKEN_EXPIRE_DATE";
    /**
     * The stored value is the full "type token" string, not the bare token.
     */
    private static final String KEY_TOKEN = "de.syvorix.mobile.base.KEY_TOKEN";

    /**
     * Keys for storing if the push notification dialog should be shown and if the push migration is pending
     */
    private static final String KEY_PUSH_DIALOG = "de.syvorix.mobile.base.KEY_SHOW_PUSH_DIALOG";
    /**
     * The stored key string reads "KEY_SHOW_PUSH_DIALOG", unlike the constant name. Only the
     * string identifies existing stored data, so renaming it loses that data.
     */
    private static final String KEY_PUSH_MIGRATION_PENDING = "de.syvorix.mobile.base.KEY_PUSH_MIGRATION";

    /**
     * Key for storing if the onboarding was shown and acknowledged
     */
    private static final String KEY_ONBOARDING_SEEN = "de.syvorix.mobile.base.KEY_ONBOARDING_SEEN";


    /**
     * Key for storing the state of the Hint to show the Scroll To Top
     */
    private static final String KEY_HINT_SCROLL_TO_TOP = "de.syvorix.mobile.base.KEY_HINT_SCROLL_TO_TOP";

    /**
     * Key for storing if an update to the breaking news push section is still pending
     */
    private static final String KEY_PUSH_MIGRATION_TO_BREAKING_PUSH_PENDING = "de.syvorix.mobile.base.KEY_PUSH_MIGRATION_TO_BREAKING_PUSH_PENDING";


    /**
     * Keys for storing the variables that decide if a rating dialog should be shown.
     */
    private static final String KEY_RATING_HAS_SEEN_DIALOG = "de.syvorix.mobile.base.KEY_RATING_HAS_SEEN_DIALOG";
    private static final String KEY_RATING_HAS_SHARED_BOOKMARKED_CONTENT = "de.syvorix.mobile.base.KEY_RATING_HAS_SHARED_BOOKMARKED_CONTENT";
    private static final String KEY_RATING_NUMBER_APP_STARTS = "de.syvorix.mobile.base.KEY_RATING_NUMBER_APP_STARTS";

    /**
     * Properties for all settings which are default preferences, means configurable by the user
     */
    private final SharedPreferences userPreferences;

    public UserSettings(final SharedPreferences preferences) {
        Intrinsics.checkParameterIsNotNull(preferences, "userPreferences");
        userPreferences = preferences;
    }

    /**
     * Setter for the field token expire date of the save token.
     *
     * @param tokenExpireDate the expiration date of the correspondent token
     */
    public void setTokenExpireDate(final Date tokenExpireDate) {
        if (tokenExpireDate != null) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. This applies to all setters here.
            userPreferences.edit()
                    .putLong(KEY_TOKEN_EXPIRE_DATE, tokenExpireDate.getTime())
                    .apply();
        } else {
            // A null date removes the entry rather than storing a value.
            userPreferences.edit()
                    .remove(KEY_TOKEN_EXPIRE_DATE)
                    .apply();
        }
    }

    /**
     * Getter for the field token expire date of the save token.
     *
     * @return the expiration date of the correspondent token
     */
    public Date getTokenExpireDate() {
        // A missing entry yields Date(0), the epoch. The result is never null, and an unset expiry
        // always lies in the past.
        return new Date(userPreferences.getLong(KEY_TOKEN_EXPIRE_DATE, 0));
    }

    /**
     * Setter for the API Auth Token used to make requests to the API.
     *
     * Returns the string used as the http request header authorization value.
     * Can be passed as "Authorization" in the request header.
     *
     * @param apiAuthToken the token to store, or null to remove the stored token
     */
    public String setApiAuthToken(final ApiAuthToken apiAuthToken) {
        if (apiAuthToken != null) {
            // Example: type "Bearer" and token "abc" give "Bearer abc", the value later returned
            // by getApiAuthToken.
            final String apiAuthTokenString = apiAuthToken.getType() + " " + apiAuthToken.getToken();
            userPreferences.edit()
                    .putString(KEY_TOKEN, apiAuthTokenString).apply();
            return apiAuthTokenString;
        } else {
            userPreferences.edit()
                    .remove(KEY_TOKEN)
                    .apply();
            // Returns "", the same default getApiAuthToken gives when nothing is stored, so
            // callers can check for an empty string in both cases.
            return "";
        }
    }

    public String getApiAuthToken() {
        return userPreferences.getString(KEY_TOKEN, "");
    }

    /**
     * Returns true if the user has opted out of tracking in the app.
     *
     * @return true if the user has opted out of tracking
     */
    public boolean isTrackingOptOut() {
        return userPreferences.getBoolean(KEY_OPT_OUT, false);
    }

    /**
     * Sets opt-out status for tracking data.
     *
     * @param isOptOut true if the user does not want to be tracked
     */
    public void optOutTracking(final boolean isOptOut) {
        userPreferences.edit()
                .putBoolean(KEY_OPT_OUT, isOptOut)
                .apply();
    }

    /**
     * Returns true if the user enabled the social media sharing icons for article details.
     *
     * @return true if the user enabled the social media sharing icons
     */
    public boolean showSocialMedia() {
        return userPreferences.getBoolean(KEY_SOCIAL_MEDIA, false);
    }

    /**
     * Sets whether the social media sharing icons are shown.
     *
     * @param showSocialMedia true if the user wants the social media sharing icons to be displayed
     */
    public void setShowSocialMedia(final boolean showSocialMedia) {
        userPreferences.edit()
                .putBoolean(KEY_SOCIAL_MEDIA, showSocialMedia)
                .apply();
    }

    /**
     * Returns the position of the home tab that should be shown.
     *
     * @return tab position
     */
    public int getHomeTabPosition() {
        // The Topics tab (1) is the default when no position has been stored.
        return userPreferences.getInt(KEY_HOME_TAB_POS, SETTINGS_ITEM_POS_TOPICS);
    }

    /**
     * Sets the position of the home tab that should be shown.
     *
     * @param position the tab position
     */
    public void setHomeTabPosition(final int position) {
        // Any int is stored without a range check. Callers should pass one of the
        // SETTINGS_ITEM_POS_* values.
        userPreferences.edit()
                .putInt(KEY_HOME_TAB_POS, position)
                .apply();
    }
    
    /**
     * @return true if the migration for the old API V1 Push registration should be performed
     */
    public boolean isV1PushMigrationPending() {
        // The default is true, so the migration counts as pending on any install without this
        // entry until invalidateV1PushMigration runs.
        return userPreferences.getBoolean(KEY_PUSH_MIGRATION_PENDING, true);
    }

    /**
     * Marks the migration for the old API V1 Push registration as no longer pending.
     */
    public void invalidateV1PushMigration() {
        userPreferences.edit()
                .putBoolean(KEY_PUSH_MIGRATION_PENDING, false)
                .apply();
    }

    /**
     * @return true, if the dialog to opt in for push notification should be shown
     */
    public boolean shouldShowPushDialog() {
        // The default is true, so the dialog is due until disablePushDialog has stored false.
        return userPreferences.getBoolean(KEY_PUSH_DIALOG, true);
    }

    /**
     * Marks the push dialog as already shown
     */
    public void disablePushDialog() {
        userPreferences.edit()
                .putBoolean(KEY_PUSH_DIALOG, false)
                .apply();
    }


    public boolean hasSeenOnBoarding() {
        return userPreferences.getBoolean(KEY_ONBOARDING_SEEN, false);
    }

    public void acknowledgeOnBoarding() {
        userPreferences.edit()
                .putBoolean(KEY_ONBOARDING_SEEN, true)
                .apply();
    }

    /**
     * Stores the version of the last acknowledged (shown) survey.
     *
     * @param version the submitted survey version
     */
    public void setAcknowledgedSurveyVersion(final String version) {
        // On Android, putString with a null value removes the entry, so the getter returns null
        // again.
        userPreferences.edit().putString(KEY_SURVEY_VERSION, version).apply();
    }

    /**
     * Returns the most recent acknowledged survey version (if there was already a survey shown).
     * Can return `null` if no survey was ever acknowledged.
     *
     * @return the version identifier of the last acknowledged survey or `null` if none was acknowledged
     */
    public String getAcknowledgedSurveyVersion() {
        return userPreferences.getString(KEY_SURVEY_VERSION, null);
    }


    public boolean shouldShowHintScrollToTop() {
        // The default is true, so the hint is shown until disableHintScrollToTop stores false.
        return userPreferences.getBoolean(KEY_HINT_SCROLL_TO_TOP, true);
    }

    public void disableHintScrollToTop() {
        userPreferences.edit().putBoolean(KEY_HINT_SCROLL_TO_TOP, false).apply();
    }


    private boolean hasSeenRatingDialog() {
        return userPreferences.getBoolean(KEY_RATING_HAS_SEEN_DIALOG, false);
    }

    public void acknowledgeRatingDialog() {
        userPreferences.edit()
                .putBoolean(KEY_RATING_HAS_SEEN_DIALOG, true)
                .apply();
    }

    private boolean hasSharedOrBookmarkedContent() {
        return userPreferences.getBoolean(KEY_RATING_HAS_SHARED_BOOKMARKED_CONTENT, false);
    }

    public void acknowledgeHasSharedOrBookmarkedContent() {
        userPreferences.edit()
                .putBoolean(KEY_RATING_HAS_SHARED_BOOKMARKED_CONTENT, true)
                .apply();
    }

    public int getNumberOfAppStarts() {
        return userPreferences.getInt(KEY_RATING_NUMBER_APP_STARTS, 0);
    }

    public void setNumberOfAppStarts(final int startCount) {
        // This only stores the given count. Incrementing is a read-modify-write by the caller and
        // is not atomic across threads.
        userPreferences.edit().putInt(KEY_RATING_NUMBER_APP_STARTS, startCount).apply();
    }

    /**
     * @return true if the rating dialog was not seen yet and the app was started at least
     * six times or content was shared or bookmarked
     */
    public boolean shouldShowRatingDialog() {
        // Example: 5 starts and nothing shared gives false, and 6 starts gives true. After
        // acknowledgeRatingDialog it returns false whatever the count, since no method here resets
        // that flag.
        return !hasSeenRatingDialog()
                && (getNumberOfAppStarts() >= 6 || hasSharedOrBookmarkedContent());
    }

    /**
     * @return true if the migration to the breaking news push section should be performed
     */
    public boolean isPushMigrationToBreakingPushPending() {
        // The default is true, so the migration stays pending until
        // invalidatePushMigrationToBreakingPush stores false.
        return userPreferences.getBoolean(KEY_PUSH_MIGRATION_TO_BREAKING_PUSH_PENDING, true);
    }

    /**
     * Marks the migration to the Breaking News push section as no longer pending.
     */
    public void invalidatePushMigrationToBreakingPush() {
        userPreferences.edit()
                .putBoolean(KEY_PUSH_MIGRATION_TO_BREAKING_PUSH_PENDING, false)
                .apply();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
