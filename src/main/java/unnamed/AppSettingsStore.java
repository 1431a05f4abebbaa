/*
 * Keeps app-wide settings and flags in the SharedPreferences passed to the constructor, and
 * exposes them through the getter and setter pairs that AppSettings and PreferencesProvider
 * require. Most settings go through a delegate object per setting. Each delegate's getValue and
 * setValue receive this store and a property reference from PROPERTIES. The font scale, weather
 * location id and tracking id read and write the preferences directly instead. Writes use apply(),
 * so the in-memory preferences change at once and the disk write happens in the background. The
 * constructor already reads one key, so the preferences must be usable before this object is
 * built.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.util.Arrays;
import java.util.UUID;

public final class AppSettingsStore implements AppSettings, PreferencesProvider {
    public final SharedPreferences preferences;

    /**
     * Property references that the accessors pick by fixed position (1, 2, 3, 4, 5, 7, 8, 9 and
     * 11), so inserting or reordering entries changes which reference each delegate receives.
     */
    public static final KProperty<Object>[] PROPERTIES;
    public final IntPreference pushSettingsVersion;
    public final IntPreference onBoardingVersionSeen;
    public final IntPreference onBoardingPushVersionSeen;
    public final ObjectPreference<AutoPlayOption> videoAutoPlay;
    public final LocationIdPreference weatherLocationDelegate;
    public final BooleanPreference appMovedToBackground;
    public final StringPreference onsiteSurveyVersionSeen;
    public final ObjectPreference<DarkModeSelection> darkModeSelection;
    public final FontScalePreference fontScale;
    public final BooleanPreference showTrackingLogger;

    static {
        MutablePropertyReference1Impl propertyReference1 = new MutablePropertyReference1Impl(AppSettingsStore.class, "showPushDialog", "getShowPushDialog()Z", 0);
        PROPERTIES = new KProperty[]{propertyReference1, new MutablePropertyReference1Impl(AppSettingsStore.class, "pushSettingsVersion", "getPushSettingsVersion()I", 0), new MutablePropertyReference1Impl(AppSettingsStore.class, "onBoardingVersionSeen", "getOnBoardingVersionSeen()I", 0)
                , new PropertyReference1Impl(AppSettingsStore.class, "onBoardingForPushSeen", "getOnBoardingForPushSeen()Z", 0)
                , new MutablePropertyReference1Impl(AppSettingsStore.class, "onBoardingPushVersionSeen", "getOnBoardingPushVersionSeen()I", 0)
                , new MutablePropertyReference1Impl(AppSettingsStore.class, "videoAutoPlay", "getVideoAutoPlay()Lde/syvorix/mobile/model/local/VideoAutoPlaySelection;", 0)
                , new MutablePropertyReference1Impl(AppSettingsStore.class, "selectedWeatherTeaserLocationId", "getSelectedWeatherTeaserLocationId()Ljava/lang/String;", 0)
                , new MutablePropertyReference1Impl(AppSettingsStore.class, "isFirstStart", "isFirstStart()Z", 0)
                , new MutablePropertyReference1Impl(AppSettingsStore.class, "onsiteSurveyVersionSeen", "getOnsiteSurveyVersionSeen()Ljava/lang/String;", 0)
                , new MutablePropertyReference1Impl(AppSettingsStore.class, "selectedDarkMode", "getSelectedDarkMode()Lde/syvorix/mobile/model/local/DarkModeSelection;", 0)
                , new MutablePropertyReference1Impl(AppSettingsStore.class, "selectedFontScale", "getSelectedFontScale()F", 0)
                , new MutablePropertyReference1Impl(AppSettingsStore.class, "showTrackingLogger", "getShowTrackingLogger()Z", 0),};
    }

    public AppSettingsStore(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
        int i = 0;
        // Reads 0 until updatePushSettingsVersion stores 2.
        pushSettingsVersion = new IntPreference("de.syvorix.mobile.PUSH_SETTINGS_VERSION", i);
        int defaultOnBoardingVersion = -1;
        // Reads -1 on a fresh store until updateOnBoardingVersionSeen writes 5.
        onBoardingVersionSeen = new IntPreference("de.syvorix.mobile.ONBOARDING_VERSION_SEEN", defaultOnBoardingVersion);
        // getClass() throws NullPointerException if the entry is null, so it acts only as a null
        // check and the value itself is not used.
        PROPERTIES[3].getClass();
        // The default here comes from a separate boolean key: 1 if that flag is true, otherwise
        // -1. Example: a store with only the boolean set to true reports 1 from
        // getOnBoardingPushVersionSeen2 until markOnBoardingPushVersionSeen writes 2.
        int defaultOnBoardingPushVersion = getPreferences().getBoolean("de.syvorix.mobile.ONBOARDING_FOR_PUSH_SEEN", false) ? 1 : -1;
        onBoardingPushVersionSeen = new IntPreference("de.syvorix.mobile.ONBOARDING_PUSH_VERSION_SEEN", defaultOnBoardingPushVersion);
        AutoPlayOption defaultVideoAutoPlay = AutoPlayOption.ALWAYS;
        videoAutoPlay = new ObjectPreference("de.syvorix.mobile.AUTO_PLAY_V2", defaultVideoAutoPlay);
        weatherLocationDelegate = new LocationIdPreference();
        // Defaults to true, so isAppMovedToBackground reports true until clearAppMovedToBackground
        // stores a value.
        appMovedToBackground = new BooleanPreference("de.syvorix.mobile.KEY_APP_MOVED_TO_BACKGROUND", true);
        // With a null default, getOnsiteSurveyVersionSeen2 can return null before any version is
        // stored.
        onsiteSurveyVersionSeen = new StringPreference("de.syvorix.mobile.Onsite_SURVEY_VERSION_SEEN", null);
        DarkModeSelection defaultDarkModeSelection = DarkModeSelection.USE_SYSTEM_SETTINGS;
        darkModeSelection = new ObjectPreference("de.syvorix.mobile.DARKMODE_SELECTION", defaultDarkModeSelection);
        fontScale = new FontScalePreference();
        showTrackingLogger = new BooleanPreference("de.syvorix.mobile.KEY_SHOW_TRACKING_LOGGER", false);
    }

    @Override
    public final DarkModeSelection getSelectedDarkMode2() {
        return darkModeSelection.getValue(this, PROPERTIES[9]);
    }

    @Override
    public final void setSelectedDarkMode(DarkModeSelection darkModeSelection) {
        this.darkModeSelection.setValue(this, PROPERTIES[9], darkModeSelection);
    }

    @Override
    public final float getSelectedFontScale2() {
        // Only a null check on the delegate; the float is read straight from the preferences, and
        // -1.0F comes back when the key is absent.
        fontScale.getClass();
        return getPreferences().getFloat("de.syvorix.mobile.SELECTED_FONT_SCALE", -1.0F);
    }

    @Override
    public final void setSelectedFontScale(float f) {
        fontScale.getClass();
        // Uses the same key as getSelectedFontScale2, so a value written here is what the getter
        // reads back.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("de.syvorix.mobile.SELECTED_FONT_SCALE", f);
        editor.apply();
    }

    @Override
    public final boolean isShowTrackingLogger() {
        return showTrackingLogger.getValue(this, PROPERTIES[11]);
    }

    @Override
    public final void setShowTrackingLogger(boolean z) {
        showTrackingLogger.setValue(this, PROPERTIES[11], z);
    }

    @Override
    public final String getOnsiteSurveyVersionSeen2() {
        return onsiteSurveyVersionSeen.getValue(this, PROPERTIES[8]);
    }

    @Override
    public final void setOnsiteSurveyVersionSeen(String str) {
        onsiteSurveyVersionSeen.setValue(this, PROPERTIES[8], str);
    }

    @Override
    public final boolean isAppMovedToBackground() {
        return appMovedToBackground.getValue(this, PROPERTIES[7]);
    }

    @Override
    public final void clearAppMovedToBackground() {
        // Stores false, and no code in this class writes true again, so once cleared the true
        // default no longer applies.
        appMovedToBackground.setValue(this, PROPERTIES[7], false);
    }

    @Override
    public final void clearTrackingId() {
        // Removing the key makes the next getOrCreateTrackingId call generate and store a new id.
        SharedPreferences.Editor editorEdit = this.getPreferences().edit();
        editorEdit.remove("zdf_tracking_id");
        editorEdit.apply();
    }

    @Override
    public final String getSelectedWeatherTeaserLocationId2() {
        weatherLocationDelegate.getClass();
        // A missing key falls back to a fixed id, so this getter never returns null. Passing null
        // to the setter removes the key, which brings the fallback back.
        String string = getPreferences().getString("de.syvorix.mobile.SELECTED_WEATHER_LOCATION_ID", null);
        return string == null ? "10384" : string;
    }

    @Override
    public final void setSelectedWeatherTeaserLocationId(String str) {
        weatherLocationDelegate.getClass();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("de.syvorix.mobile.SELECTED_WEATHER_LOCATION_ID", str);
        editor.apply();
    }

    @Override
    public final int getPushSettingsVersion2() {
        return pushSettingsVersion.getValue(this, PROPERTIES[1]);
    }

    @Override
    public final void updatePushSettingsVersion() {
        // Always writes the constant 2 whatever the current value, so repeated calls leave the
        // same result.
        pushSettingsVersion.setValue(this, PROPERTIES[1], 2);
    }

    @Override
    public final int getOnBoardingVersionSeen2() {
        return onBoardingVersionSeen.getValue(this, PROPERTIES[2]);
    }

    @Override
    public final void updateOnBoardingVersionSeen() {
        // Records 5 no matter what was stored; calling it again changes nothing.
        onBoardingVersionSeen.setValue(this, PROPERTIES[2], 5);
    }

    @Override
    public final int getOnBoardingPushVersionSeen2() {
        return onBoardingPushVersionSeen.getValue(this, PROPERTIES[4]);
    }

    @Override
    public final void markOnBoardingPushVersionSeen() {
        // Writing 2 replaces whichever default (1 or -1) the constructor derived.
        onBoardingPushVersionSeen.setValue(this, PROPERTIES[4], 2);
    }

    @Override
    public final String getOrCreateTrackingId() {
        SharedPreferences preferences = this.getPreferences();
        String string = preferences.getString("zdf_tracking_id", null);
        // With no stored id, a new one is made from "t-" plus a random UUID and saved. Later calls
        // return that same string until clearTrackingId removes it.
        if (string == null) {
            string = String.format("t-%s", Arrays.copyOf(new Object[]{UUID.randomUUID()}, 1));

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("zdf_tracking_id", string);
            editor.apply();
        }
        return string;
    }

    @Override
    public final AutoPlayOption getVideoAutoPlay2() {
        return videoAutoPlay.getValue(this, PROPERTIES[5]);
    }

    @Override
    public final void setVideoAutoPlay(AutoPlayOption selection) {
        videoAutoPlay.setValue(this, PROPERTIES[5], selection);
    }

    @Override
    public final SharedPreferences getPreferences() {
        return preferences;
    }
}
