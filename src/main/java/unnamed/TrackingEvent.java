package unnamed;

/**
 * Enum of available events for the native tracking.
 */
public enum TrackingEvent {

    // MARK: user events

    /**
     * Either a teaser in a teaser cluster, a content box or a list item.
     */
    TEASER_CLICK("Teaser"),

    /**
     * A button or tab in the app's bottom navigation bar.
     */
    MAIN_BOTTOM_NAVIGATION("main-navi"),

    /**
     * The expand / collapse button of the home match bar.
     */
    HOME_MATCH_BAR("Matchbar"),

    /**
     * A tab in the navigation bar beneath the home screen header, i.e. the channel bar.
     */
    HOME_SUB_NAVIGATION("home-subnavi"),

    /**
     * A user clicks the fullscreen button in a video teaser on the home screen
     */
    HOME_VIDEO_FULLSCREEN("home-video-fullscreen"),

    /**
     * A user clicks the weather button on the home screen
     */
    HOME_SELECT_WEATHER_LOCATION("home-select-weather-location"),

    /**
     * A user enables (set autoplay to "on") home autoplay in the settings
     */
    HOME_SET_AUTOPLAY("home-set-autoplay"),

    /**
     * Opens the video autoplay settings from the home screen
     */
    HOME_AUTOPLAY_SETTINGS("home-autoplay-settings"),


    /**
     * User clicks on the weather intro screen to open the settings
     */
    WEATHER_LOCATION_SELECT("weather-location-select"),

    /**
     * User clicks the done button on the intro screen
     */
    WEATHER_LOCATION_DONE("weather-location-done"),

    /**
     * User clicks the cancel button on the intro screen
     */
    WEATHER_LOCATION_CANCEL("weather-location-cancel"),

    /**
     * A user clicks an inline link on a detail screen
     */
    DETAIL_INLINE_LINK("detail-inline-link"),

    /**
     * A user clicks an inline weblink on a detail screen
     */
    DETAIL_INLINE_WEB_LINK("detail-inline-web-Link"),

    /**
     * A user clicks on an icon on a detail screen taking the user to the briefing abo settings
     */
    DETAIL_MANAGE_BRIEFING_ABO("detail-manage-briefing-abo"),
    /**
     * A user clicks on the button to enable social media contents, i.e. tweets or video embeds
     */
    DETAIL_ENABLE_SOCIAL_MEDIA("detail-enable-socialmedia"),

    /**
     * A user clicks on the data privacy link
     */
    DETAIL_OPEN_PRIVACY("detail-open-privacy"),

    /**
     * A user expands a content box
     */
    DETAIL_CONTENT_BOX_EXPAND("detail-open-content-box"),

    /**
     * A user scrolls the detail image gallery
     */
    DETAIL_SCROLL_IMAGE_GALLERY("detail-scroll-image-gallery"),

    /**
     * A user opens the detail image gallery
     */
    DETAIL_OPEN_IMAGE_GALLERY("detail-open-image-gallery"),

    /**
     * A user closes the detail image gallery
     */
    DETAIL_CLOSE_IMAGE_GALLERY("detail-close-image-gallery"),

    /**
     * A user clicks on a video and opens it fullscreen
     */
    DETAIL_VIDEO_FULLSCREEN("detail-open-video-fullscreen"),

    /**
     * A user clicks the share button in the detail screen navigation bar
     */
    DETAIL_SHARE("detail-share"),

    /**
     * A user clicks the bookmark button in the detail screen navigation bar
     */
    DETAIL_BOOKMARK("detail-bookmark"),

    /**
     * A user clicks the back button in the detail screen navigation bar
     */
    DETAIL_ACTIONBAR_BACK("detail-actionbar-back"),

    /**
     * A user clicks a video on a category screen and opens it fullscreen
     */
    CATEGORY_VIDEO_FULLSCREEN("category-open-video-fullscreen"),

    /**
     * A user clicks the bookmark button in the category screen navigation bar
     */
    CATEGORY_BOOKMARK("category-bookmark"),

    /**
     * A user clicks the back button in the category screen navigation bar
     */
    CATEGORY_ACTIONBAR_BACK("category-actionbar-back"),

    /**
     * A user toggles the home ticker to its expanded state
     */
    TICKER_EXPAND("ticker-expand"),

    /**
     * A user toggles the home ticker to its collapsed state
     */
    TICKER_COLLAPSE("ticker-collapse"),

    /**
     * A user navigates to the "My News" tab in the main bottom navigation bar
     */
    MY_NEWS_TAB("merkliste"),

    /**
     * The user navigates back from the briefing abo management screen
     */
    MY_NEWS_BRIEFING_ABO_ACTIONBAR_BACK("back_navigation"),

    /**
     * The user taps on the start button to open the associated tab
     */
    MY_NEWS_START("mynews-page-start-follow"),

    /**
     * The user toggles the edit mode in the "My News" tab
     */
    MY_NEWS_TOGGLE_EDIT("mynews-bookmarks-edit"),

    /**
     * The user taps the button to confirm that the selected bookmarks should be removed from the "My News" tab
     */
    MY_NEWS_BOOKMARK_DELETE_SELECTED("entfernen"),

    /**
     * The user activates the tutorial banner in the "My News" tab
     */
    MY_NEWS_BOOKMARK_SHOW_TUTORIAL("mynews-bookmarks-bookmark-show-tutorial"),

    /**
     * The user has clicked the delete button on a bookmark
     */
    MY_NEWS_BOOKMARK_DELETE("mynews-bookmarks-bookmark-delete"),

    /**
     * The user taps on the button to select all items in edit mode
     */
    MY_NEWS_BOOKMARK_SELECT_ALL("alle_auswaehlen"),

    /**
     * The user deselects all bookmarks in edit mode
     */
    MY_NEWS_BOOKMARK_DESELECT_ALL("mynews-bookmarks-bookmark-deselect-all"),

    /**
     * The user taps on the button to bookmark or unbookmark an item
     */
    BOOKMARKS_ADD_OR_REMOVE("merken"),

    /**
     * The user taps on the button to follow or unfollow a topic
     */
    FOLLOWS_ADD_OR_REMOVE("folgen"),

    /**
     * The user taps to open the follows management screen
     */
    MY_NEWS_EDIT_TOPICS("bearbeiten"),

    /**
     * The user taps on the filter button to filter his bookmarks by a specific topic
     */
    MY_NEWS_FILTER_TOPICS("themen_bubble"),

    /**
     * The user taps the settings icon to navigate to the "My News" settings screen
     */
    MY_NEWS_SETTINGS("einstellungen"),

    /**
     * The user navigates back from the "My News" settings screen
     */
    MY_NEWS_SETTINGS_ACTIONBAR_BACK("settings-actionbar-back"),

    /**
     * The user taps on a push setting cell
     */
    MY_NEWS_SETTINGS_PUSH("mynews-settings-push"),

    /**
     * The user taps on a video setting cell
     */
    MY_NEWS_SETTINGS_VIDEO("mynews-settings-video"),

    /**
     * The user taps on the open font settings cell
     */
    MY_NEWS_SETTINGS_FONT("mynews-settings-font"),

    /**
     * The user taps on a dark mode setting cell
     */
    MY_NEWS_SETTINGS_DARK_MODE("mynews-settings-dark-mode-enabled"),

    /**
     * The user taps on the open CMP settings cell
     */
    MY_NEWS_SETTINGS_CONSENT("oeffnen_cmp"),

    /**
     * The user taps on a device settings use cell
     */
    MY_NEWS_SETTINGS_USE_DEVICE_SETTINGS("mynews-settings-use-device-settings"),

    /**
     * The user taps on the open contact settings cell
     */
    MY_NEWS_SETTINGS_CONTACT("mynews-settings-contact"),

    /**
     * The user taps on the open privacy settings cell
     */
    MY_NEWS_SETTINGS_PRIVACY("mynews-settings-privacy"),

    /**
     * The user taps on the open imprint cell
     */
    MY_NEWS_SETTINGS_IMPRINT("mynews-settings-imprint"),

    /**
     * The user taps on the open licenses settings cell
     */
    MY_NEWS_SETTINGS_LICENSES("mynews-settings-licenses"),

    /**
     * The user closes the onboarding
     */
    ONBOARDING_CLOSE("onboarding-close"),

    /**
     * Player playback controls. Each constant carries its own tracking string, not derived from
     * the constant name, so renaming a constant leaves the reported string unchanged.
     */
    PLAYER_PLAY("player-play"),
    PLAYER_PAUSE("player-pause"),
    PLAYER_MUTE("player-mute"),
    PLAYER_UNMUTE("player-unmute"),
    PLAYER_SEEK_FORWARD("player-seek-forward"),
    PLAYER_SEEK_REWIND("player-seek-rewind"),

    /**
     * Fullscreen player events. Open and close use the "player-" prefix while error and share use
     * "fullscreen-player-", so the prefix alone does not tell which control fired.
     */
    PLAYER_FULLSCREEN_OPEN("player-fullscreen-open"),
    PLAYER_FULLSCREEN_CLOSE("player-fullscreen-close"),
    PLAYER_ERROR_RETRY("fullscreen-player-error-retry"),
    PLAYER_ERROR_CLOSE("fullscreen-player-error-close"),
    PLAYER_SHARE("fullscreen-player-share"),


    /**
     * Search back navigation. Each search screen has its own back event, so it stays clear which
     * screen the user left.
     */
    SEARCH_NAVIGATE_BACK("search-navigate-back"),

    SEARCH_TOPICS_ACTIONBAR_BACK("search-topics-actionbar-back"),
    SEARCH_HISTORY_SUGGESTIONS_ACTIONBAR_BACK("search-history-suggestions-actionbar-back"),
    SEARCH_RESULT_ACTIONBAR_BACK("search-result-actionbar-back"),


    /**
     * Video play events from a TV teaser and from fullscreen.
     */
    TV_VIDEO_TEASER("tv-video-teaser-play"),
    TV_VIDEO_FULLSCREEN("tv-video-fillscreen"),

    /**
     * Navigation bar actions in the in-app browser; all share the "zdfbrowser-" prefix.
     */
    ZDF_BROWSER_SHARE("zdfbrowser-share"),
    ZDF_BROWSER_BOOKMARK("zdfbrowser-bookmark"),
    ZDF_BROWSER_ACTIONBAR_BACK("zdfbrowser-actionbar-back"),

    /**
     * Opening uses the "stories-" prefix, while share and close use "webstory-".
     */
    STORIES_OPEN("stories-open"),
    WEB_STORY_SHARE("webstory-share"),
    WEB_STORY_CLOSE("webstory-close"),


    /**
     * Settings events. Not every string here starts with "settings-":
     * SETTINGS_PUSH_SUBSCRIBE_ALERT below carries a name without it, so grouping by prefix misses
     * that event.
     */
    SETTINGS("settings"),
    SETTINGS_DISCLAIMER_ACTIONBAR_BACK("settings-disclaimer-actionbar-back"),
    SETTINGS_LINK("settings-disclaimer-link"),
    SETTINGS_FONTSCALE_SET("settings-fontscale-set"),
    SETTINGS_FONTSCALE_RESET("settings-fontscale-reset"),
    SETTINGS_FONTSCALE_ACTIONBAR_BACK("settings-fontscale-actionbar-back"),
    SETTINGS_LICENCE_ACTIONBAR_BACK("settings-licence-actionbar-back"),
    SETTINGS_ABO_SUBSCRIBE_ALERT("settings-abo-subscribe-alert"),
    SETTINGS_ABO_UNSUBSCRIBE_ALERT("settings-abo-unsubscribe-alert"),
    SETTINGS_ABO_MESSENGER("settings-abo-messenger"),

    /**
     * Push settings events, including the jump to the system notification settings.
     */
    SETTINGS_PUSH_ACTIONBAR_BACK("settings-push-actionbar-back"),
    SETTINGS_PUSH_SYSTEM_SETTINGS("settings-push-system-settings"),
    SETTINGS_PUSH_SUBSCRIBE_ALERT("mitteilung_glocke"),
    SETTINGS_PUSH_UNSUBSCRIBE_ALERT("settings-push-unsubscribe-alert"),


    /**
     * Autoplay has a plain and a _SET event with distinct strings, so the two are reported
     * separately.
     */
    SETTINGS_VIDEO_AUTOPLAY("settings-video-autoplay"),
    SETTINGS_VIDEO_AUTOPLAY_SET("settings-video-autoplay-set"),
    SETTINGS_VIDEO_ACTIONBAR_BACK("settings-video-actionbar-back"),
    SETTINGS_VIDEO_QUALITY_SET("settings-video-quality-set"),

    /**
     * These strings do not follow the lower-case hyphenated pattern; Java string comparison is
     * case-sensitive, so "Merkenbutton-Push" must keep its capitals.
     */
    PUSH_NOTIFICATION_BOOKMARK("Merkenbutton-Push"),
    GALLERY_IMAGES("bildergalerie"),
    /**
     * The semicolon ends the constant list. New events go before it, and each needs a string for
     * the constructor below. Reordering constants changes ordinal() and the order of values().
     */
    GALLERY_ELECTION("wahltool");


    /**
     * The string reported for this event. It is final and set once per constant, and no constant
     * above passes null.
     */
    public final String trackingName;

    /**
     * Enum constructors are implicitly private, so the set of events is fixed to the constants
     * above.
     */
    TrackingEvent(String trackingName) {
        this.trackingName = trackingName;
    }

}
