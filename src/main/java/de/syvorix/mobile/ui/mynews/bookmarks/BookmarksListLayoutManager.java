package de.syvorix.mobile.ui.mynews.bookmarks;

import android.content.Context;

import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarksSpanGridLayoutManager;

import unnamed.BookmarksFragment;

/**
 * The bookmarks list's layout: it scrolls by itself unless the banner fills it, when the scroll
 * view around it does.
 */
public final class BookmarksListLayoutManager extends BookmarksSpanGridLayoutManager {
    public final BookmarksFragment fragment;
    public final boolean smallHeight;

    public BookmarksListLayoutManager(BookmarksFragment fragment, boolean smallHeight, Context context) {
        super(context);
        this.fragment = fragment;
        this.smallHeight = smallHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return !fragment.bannerFillsList(smallHeight) && super.canScrollVertically();
    }
}
