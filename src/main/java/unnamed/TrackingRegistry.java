package unnamed;

import de.syvorix.common.model.remote.Tracking;

/**
 * The page-view tracking of the app's own pages, which the news API does not send.
 */
public final class TrackingRegistry {
    public static final Tracking settingsPage = page("einstellungen");
    public static final Tracking pushSettings = page("einstellungen_push");
    public static final Tracking briefingSettings = page("einstellungen_briefing");
    public static final Tracking briefingTelegram = page("einstellungen_themen_telegram");
    public static final Tracking fontScaleSettings = page("einstellungen_schriftgroesse");
    public static final Tracking videoSettings = page("einstellungen_video");
    public static final Tracking videoAutoPlay = page("einstellungen_autoplay");
    public static final Tracking licenceSettings = page("einstellungen_lizenzen");
    public static final Tracking myNews = page("meine-news", "meine-news", "mynews");
    public static final Tracking bookmarks = page("meine-news_merkliste", "meine-news", "mynews");
    public static final Tracking topicsEdit = page("meine-news_themen", "meine-news", "mynews");

    private static Tracking page(String title) {
        return page(title, "einstellungen", "settings");
    }

    private static Tracking page(String title, String chapter, String type) {
        // Mask 17 leaves the sophora id and subsection empty; mask 14 keeps only the partner and
        // the analytics content.
        PianoContent.PageInfo page = new PianoContent.PageInfo(17, null, title, chapter, null, type);
        return new Tracking(null, null, null, new PianoContent(page, 0), 14);
    }
}
