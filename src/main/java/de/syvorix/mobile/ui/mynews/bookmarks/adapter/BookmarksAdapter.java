/*
 * Feeds the bookmarks list through an async-diffing delegation adapter and supplies the three
 * parts a RecyclerView SelectionTracker needs: a lookup from a touch to item details, a selection
 * predicate and a key provider. Row views come from the delegates that callers add to the shared
 * delegates manager. Keys are teaser ids, so a selection stays with its bookmark when the differ
 * moves rows. ItemLookup turns a touch into details only over teaser rows. KeyProvider maps
 * between a position and that id by reading the adapter's current list each time.
 */
package de.syvorix.mobile.ui.mynews.bookmarks.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

import unnamed.BookmarkListItem;
import unnamed.BookmarkTeaserItem;
import unnamed.BookmarksTeaserAdapter;

/**
 * The bookmarks list: its rows come from the delegates added to {@link #delegatesManager}, and its
 * bookmarked teasers can be selected, keyed by their teaser id.
 */
public final class BookmarksAdapter extends AsyncListDifferDelegationAdapter<BookmarkListItem> {
    /**
     * This is the same manager instance that is handed to the superclass, so delegates added
     * through this field after construction take part in choosing view types.
     */
    public final AdapterDelegatesManager<List<BookmarkListItem>> delegatesManager;

    public BookmarksAdapter(DiffUtil.ItemCallback<BookmarkListItem> diffCallback) {
        this(diffCallback, new AdapterDelegatesManager<>());
    }

    /**
     * The manager arrives as a parameter so that one instance can be passed to super and also kept
     * in the field, which a single Java constructor could not do once super has run.
     */
    private BookmarksAdapter(DiffUtil.ItemCallback<BookmarkListItem> diffCallback, AdapterDelegatesManager<List<BookmarkListItem>> manager) {
        super(diffCallback, manager);
        this.delegatesManager = manager;
    }

    /** Finds the selectable row under a touch. */
    public static final class ItemLookup extends ItemDetailsLookup<String> {
        public final RecyclerView recyclerView;

        public ItemLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public ItemDetails<String> getItemDetails(MotionEvent e) {
            // A touch on padding or empty space finds no child view, so the method returns null,
            // which tells the tracker that no item is under the finger.
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            RecyclerView.ViewHolder holder = view == null ? null : recyclerView.getChildViewHolder(view);
            // Only bookmarked teaser holders yield details. Headers and other rows return null, so
            // a touch on them cannot start or extend a selection.
            return holder instanceof BookmarksTeaserAdapter.BookmarkTeaserViewHolder
                    ? ((BookmarksTeaserAdapter.BookmarkTeaserViewHolder) holder).createSwipeHolder() : null;
        }
    }

    /** Every bookmark may be selected, several at once. */
    public static final class Predicate extends SelectionTracker.SelectionPredicate<String> {
        @Override
        public boolean canSetStateForKey(String key, boolean nextState) {
            return true;
        }

        @Override
        public boolean canSetStateAtPosition(int position, boolean nextState) {
            return true;
        }

        @Override
        public boolean canSelectMultiple() {
            return true;
        }
    }

    /** A bookmarked teaser's key is its teaser id; other rows have none. */
    public final class KeyProvider extends ItemKeyProvider<String> {
        public KeyProvider() {
            // SCOPE_MAPPED lets the tracker ask for the key of any position, not only of attached
            // views.
            super(SCOPE_MAPPED);
        }

        @Override
        public String getKey(int position) {
            // The list read here is the differ's current list, so the position must be valid for
            // the list submitted last. A row that is not a teaser gets a null key and can never be
            // selected.
            BookmarkListItem item = getItems().get(position);
            return item instanceof BookmarkTeaserItem ? ((BookmarkTeaserItem) item).id() : null;
        }

        @Override
        public int getPosition(String key) {
            List<BookmarkListItem> items = getItems();
            // The scan is linear. With items [header, teaser "a", teaser "b"], key "b" returns 2.
            // Rows that are not teasers are skipped before id() is called. A key that is no longer
            // in the list gives NO_POSITION.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof BookmarkTeaserItem && ((BookmarkTeaserItem) items.get(i)).id().equals(key)) {
                    return i;
                }
            }
            return RecyclerView.NO_POSITION;
        }
    }
}
