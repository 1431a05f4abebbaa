package unnamed;

/**
 * The app's stored settings: theme, font scale, video autoplay, onboarding and push versions, the
 * tracking id and the hidden tracking logger switch.
 */
public interface AppSettings {
    DarkModeSelection getSelectedDarkMode2();

    void setSelectedDarkMode(DarkModeSelection darkModeSelection);

    float getSelectedFontScale2();

    void setSelectedFontScale(float fontScale);

    boolean isShowTrackingLogger();

    void setShowTrackingLogger(boolean show);

    String getOnsiteSurveyVersionSeen2();

    void setOnsiteSurveyVersionSeen(String version);

    boolean isAppMovedToBackground();

    void clearAppMovedToBackground();

    void clearTrackingId();

    String getSelectedWeatherTeaserLocationId2();

    void setSelectedWeatherTeaserLocationId(String id);

    int getPushSettingsVersion2();

    void updatePushSettingsVersion();

    int getOnBoardingVersionSeen2();

    void updateOnBoardingVersionSeen();

    int getOnBoardingPushVersionSeen2();

    void markOnBoardingPushVersionSeen();

    String getOrCreateTrackingId();

    AutoPlayOption getVideoAutoPlay2();

    void setVideoAutoPlay(AutoPlayOption selection);
}
