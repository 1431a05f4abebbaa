/*
 * Logs the tutorial tracking event when the banner button is pressed, then shows the tutorial
 * popup anchored at the enter-selection button.
 */
package unnamed;

/** The bookmarks banner's button: the user asks how to bookmark. */
public final class BookmarksBannerClickHandler implements FollowBannerViewModel {
    public final BookmarksFragment fragment;

    public BookmarksBannerClickHandler(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBannerClick() {
        BookmarksFragment.sendAction(fragment, TrackingEvent.MY_NEWS_BOOKMARK_SHOW_TUTORIAL, null, 6);
        // popupHelper is a Lazy, so the helper is created on the first click and reused on later
        // clicks.
        PopupHelper helper = (PopupHelper) fragment.popupHelper.getValue();
        helper.show(fragment.getBinding().bookmarksEnterSelectionBtn, null, de.syvorix.mobile.R.string.bookmarks_tutorial);
    }
}
