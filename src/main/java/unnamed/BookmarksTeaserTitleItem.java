/*
 * Describes one bookmark teaser row to the RecyclerView selection library: its adapter position,
 * its id as selection key, and whether a touch is in the selection hotspot. Both key and hotspot
 * depend on the bound item's editable flag.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarksTeaserTitleItem extends ItemDetailsLookup.ItemDetails<String> {
    public final BookmarksTeaserAdapter.BookmarkTeaserViewHolder viewHolder;

    public BookmarksTeaserTitleItem(BookmarksTeaserAdapter.BookmarkTeaserViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public final int getPosition() {
        // Uses the binding-adapter position, so the value is relative to this row's own adapter.
        return viewHolder.getBindingAdapterPosition();
    }

    @Override
    public final String getSelectionKey() {
        // The view holder must already be bound. Otherwise an uninitialized-property exception is
        // thrown.
        BookmarkTeaserItem teaserItem = viewHolder.bookmarkTeaserItem;
        if (teaserItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookmarksTeaserItem");
            throw null;
        }
        String text = teaserItem.id();
        if (teaserItem.editable) {
            return text;
        }
        // Non-editable items return a null key, so they cannot be selected.
        return null;
    }

    @Override
    public final boolean inSelectionHotspot(MotionEvent e) {
        BookmarkTeaserItem teaserItem = viewHolder.bookmarkTeaserItem;
        if (teaserItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookmarksTeaserItem");
            throw null;
        }
        // Touches on editable rows are inside the hotspot, letting them start selection.
        return teaserItem.editable;
    }
}
