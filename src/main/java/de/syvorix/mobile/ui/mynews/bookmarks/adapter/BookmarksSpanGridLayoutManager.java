/*
 * A GridLayoutManager for the bookmarks list whose span count comes from an integer resource.
 * Per-item spans are decided by a BookmarksSpanSizeLookup that is given this manager, which
 * exposes the spanEnabled resource flag, the spanCount and the current adapter.
 */
package de.syvorix.mobile.ui.mynews.bookmarks.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BookmarksSpanSizeLookup;

public class BookmarksSpanGridLayoutManager extends GridLayoutManager {
    public final boolean spanEnabled;
    public BookmarksAdapter adapter;
    public final int spanCount;

    public BookmarksSpanGridLayoutManager(Context context) {
        super(context, context.getResources().getInteger(2131427337));
        setSpanSizeLookup(new BookmarksSpanSizeLookup(this));
        this.spanEnabled = context.getResources().getBoolean(2131034120);
        this.spanCount = context.getResources().getInteger(2131427337);
    }

    @Override
    public final void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter adapter) {
        // Any adapter other than a BookmarksAdapter, or no adapter, leaves this field null.
        this.adapter = adapter instanceof BookmarksAdapter ? (BookmarksAdapter) adapter : null;
    }
}
