package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the same bookmark are the same row; a row that only entered or left edit mode is
 * updated with the UPDATE_EDIT_MODE payload, any other change with UPDATE_ITEM.
 */
public final class BookmarkDiffCallback extends DiffUtil.ItemCallback<BookmarkListItem> {
    @Override
    public boolean areItemsTheSame(BookmarkListItem oldItem, BookmarkListItem newItem) {
        if (oldItem instanceof BookmarkTeaserItem && newItem instanceof BookmarkTeaserItem) {
            return ((BookmarkTeaserItem) oldItem).id().equals(((BookmarkTeaserItem) newItem).id());
        }
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(BookmarkListItem oldItem, BookmarkListItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(BookmarkListItem oldItem, BookmarkListItem newItem) {
        if (oldItem instanceof BookmarkTeaserItem && newItem instanceof BookmarkTeaserItem
                && Intrinsics.areEqual(((BookmarkTeaserItem) oldItem).bookmark, ((BookmarkTeaserItem) newItem).bookmark)) {
            return Collections.singletonList(BookmarkUpdateType.Type.UPDATE_EDIT_MODE);
        }
        return Collections.singletonList(BookmarkUpdateType.Type.UPDATE_ITEM);
    }
}
