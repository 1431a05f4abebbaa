/*
 * Defines the two sides of the web screen: a Presenter that receives state changes and share
 * requests, and a View that loads URLs and pushes tracking, bookmark and social-media state.
 * ExozetInterface forwards JavaScript callbacks to changeBookmark, setSocialMediaEnabled and
 * shareTeaser. It passes the bookmark and share JSON on only when the string is non-null and
 * non-empty.
 */
package de.syvorix.mobile.web.ui;

import de.syvorix.mobile.base.ui.common.BaseLoadingView;
import de.syvorix.mobile.base.ui.common.BasePresenter;

public interface WebContract {
    interface Presenter extends BasePresenter<View> {
        void loadJSBridgeAndSync();

        void syncState();

        void changeBookmark(final String jsonBookmark);

        void setSocialMediaEnabled(final boolean enabled);

        void shareTeaser(final String jsonTeaser);
    }

    interface View extends BaseLoadingView {
        void loadUrl(final String url);

        void setAtTrackingUserId(final String userId);

        void syncSZMMultiIdentifier(final String deviceUid);

        void syncBookmarks(final String bookmarks);

        void syncSocialMediaAutoLoad(final boolean enabled);

        void syncTrackingStatus(final boolean trackingEnabled);

        void shareTeaser(final ShareData data);

        void showRatingDialogIfNecessary();

        /**
         * Takes the page URL together with every value the separate sync methods take, all in one
         * call.
         */
        void setJSBridgeAndSync(final String url,
                                final boolean socialMediaAutoLoad,
                                final boolean trackingStatus,
                                final String bookmarks,
                                final String szmMultiIdentifier,
                                final String trackingUserId);
    }
}
