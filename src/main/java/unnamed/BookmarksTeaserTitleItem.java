package unnamed;

import android.view.MotionEvent;

public final class BookmarksTeaserTitleItem extends fq4.a<String> {
    public final BookmarksTeaserAdapter.BookmarkTeaserViewHolder viewHolder;

    public BookmarksTeaserTitleItem(BookmarksTeaserAdapter.BookmarkTeaserViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public final int a() {
        return viewHolder.o();
    }

    /**
     * Title text is returned only while the item is enabled, otherwise null. An unbound view
     * holder aborts with an exception.
     */
    @Override
    public final String b() {
        BookmarksTeaserItem teaserItem = viewHolder.bookmarksTeaserItem;
        if (teaserItem == null) {
            uo4.f("bookmarksTeaserItem");
            throw null;
        }
        String text = teaserItem.getText();
        if (teaserItem.enabled) {
            return text;
        }
        return null;
    }

    /**
     * Touches are accepted only while the item is enabled.
     */
    @Override
    public final boolean c(MotionEvent e) {
        BookmarksTeaserItem teaserItem = viewHolder.bookmarksTeaserItem;
        if (teaserItem == null) {
            uo4.f("bookmarksTeaserItem");
            throw null;
        }
        return teaserItem.enabled;
    }
}
