package de.syvorix.mobile.web.ui;

import android.webkit.JavascriptInterface;

import timber.log.Timber;

/**
 * Used for the communication between the WebView and the native app. The methods can be called from JavaScript.
 */
public final class ExozetInterface {
    private final WebContract.Presenter presenter;
    /**
     * Filled with String.format; the argument ends up inside single quotes as a JavaScript string
     * literal.
     */
    public static final String SET_AT_TRACKING_USER_ID = "setAtTrackingUserId('%s');";
    public static final String SYNC_MULTI_IDENTIFIER = "syncSZMMultiIdentifier('%s');";
    public static final String SYNC_BOOKMARKS = "syncBookmarks('%s');";
    /**
     * No quotes around %s, so the boolean goes in as a bare JavaScript true or false, unlike the
     * string templates.
     */
    public static final String SYNC_SOCIAL_MEDIA_AUTO_LOAD = "syncSocialMediaLoad(%s);";
    public static final String SUBSCRIBE_SHARE = "subscribeShare();";

    public static final String JS_NAME = "Cellular";
    public static final String SYNC_TRACKING_STATUS = "syncTrackingStatus(%s);";
    public static final String TRACK_PAGE_RELOAD = "trackPageReload();";
    public static final Companion Companion = new Companion();

    public ExozetInterface(final WebContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Called from JS, when state (socialMediaAutoLoad) changes
     *
     * @param enabled True or False
     */
    @JavascriptInterface
    public final void onEmbedSocialMediaChanged(final boolean enabled) {
        // JavascriptInterface methods run on the WebView's JavaScript thread, not the main thread,
        // so the presenter is called on that thread too.
        Timber.w("onEmbedSocialMediaChanged %s", enabled);
        presenter.setSocialMediaEnabled(enabled);
    }

    /**
     * Called from JS, when state (bookmarks) changes
     *
     * @param bookmark JSON Presentation of bookmark
     */
    @JavascriptInterface
    public final void onBookmarkChanged(final String bookmark) {
        Timber.w("onBookmarkChanged %s", bookmark);
        // JavaScript may pass null or an empty string. Both are dropped, so changeBookmark never
        // receives them.
        if (bookmark != null && bookmark.length() > 0) {
            presenter.changeBookmark(bookmark);
        }
    }

    /**
     * Called from JS, when share is clicked
     *
     * @param teaserJson JSON Presentation of Share
     */
    @JavascriptInterface
    public final void onShareClicked(final String teaserJson) {
        Timber.w("onShareClicked %s", teaserJson);
        if (teaserJson != null && teaserJson.length() > 0) {
            presenter.shareTeaser(teaserJson);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
