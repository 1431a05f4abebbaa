package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarksSpanGridLayoutManager;

/**
 * Spans of the bookmarks grid: a bookmarked teaser takes one column where the grid is enabled; any
 * other row, and every row where it is not, takes the whole width.
 */
public final class BookmarksSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BookmarksSpanGridLayoutManager layoutManager;

    public BookmarksSpanSizeLookup(BookmarksSpanGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        boolean teaser = layoutManager.adapter != null && layoutManager.adapter.getItems().get(position) instanceof BookmarkTeaserItem;
        return layoutManager.spanEnabled && teaser ? 1 : layoutManager.spanCount;
    }
}
