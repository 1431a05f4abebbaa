/*
 * Adapter delegate that claims BookmarkTeaserItem entries in a bookmark list, inflates a teaser
 * row and binds it. When the vertical-teaser resource is on and the parent RecyclerView uses
 * BookmarksSpanGridLayoutManager, each row is sized to one grid column. Binding reads the payload
 * list: a "Selection-Changed" string or a list of BookmarkUpdateType.Type values leads to a
 * partial rebind, and anything else leads to a full bind. The inner view holder reads selection
 * from the shared BookmarkSettings, shows or hides the radio button for edit mode, and allows
 * swiping only outside edit mode.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarksSpanGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarksTeaserAdapter extends AbsListItemAdapterDelegate {

    public final TeaserStyle teaserStyle;
    public final TeaserLayoutStyle teaserBinder;
    public final TeaserCallbacks teaserCallbacks;
    /**
     * Each holder gets the first three fields; bookmarkSettings is read through the outer instance
     * in bindTeaser, so every holder sees the same selection state.
     */
    public final BookmarkSettings bookmarkSettings;

    public BookmarksTeaserAdapter(TeaserStyle teaserStyle, TeaserLayoutStyle teaserBinder, TeaserCallbacks teaserCallbacks, BookmarkSettings bookmarkSettings) {
        this.teaserStyle = teaserStyle;
        this.teaserBinder = teaserBinder;
        this.teaserCallbacks = teaserCallbacks;
        this.bookmarkSettings = bookmarkSettings;
    }

    @Override
    protected final boolean isForViewType(Object obj, List list, int position) {
        // The getClass calls throw NullPointerException on a null item or payload list; after
        // that, only BookmarkTeaserItem instances are claimed.
        BookmarkListItem bookmarkListItem = (BookmarkListItem) obj;
        bookmarkListItem.getClass();
        list.getClass();
        return bookmarkListItem instanceof BookmarkTeaserItem;
    }

    @Override
    protected final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View itemView = ViewInflaterKt.inflateView(viewGroup, R.layout.item_bookmarks_teaser, viewGroup, false);
        boolean showVerticalTeaser = viewGroup.getResources().getBoolean(R.bool.bookmarks_show_vertical_teaser);
        Number number = null;
        if (showVerticalTeaser) {
            // Any other parent type skips the grid sizing, and the row keeps the width from its
            // layout.
            RecyclerView parent = viewGroup instanceof RecyclerView ? (RecyclerView) viewGroup : null;
            // In the bookmarks grid, each teaser gets an equal share of the list's width
            if ((parent != null ? parent.getLayoutManager() : null) instanceof BookmarksSpanGridLayoutManager) {
                RecyclerView recyclerView = (RecyclerView) viewGroup;
                int columnCount = recyclerView.getResources().getInteger(R.integer.bookmarks_teaser_grid_count);
                int contentPadding = recyclerView.getResources().getDimensionPixelOffset(R.dimen.teaser_story_grid_content_padding);
                int rightSpace = recyclerView.getResources().getDimensionPixelOffset(R.dimen.teaser_story_grid_right_space);
                int measuredWidth = recyclerView.getMeasuredWidth();
                // A parent that has not been measured yet reports 0, and then the width is left
                // alone. With width 1080, padding 24, 2 columns and right space 16, the width is
                // (1080 - 48) / 2 - 16 = 500 using integer division; a column count of 0 would
                // throw ArithmeticException.
                if (measuredWidth > 0) {
                    number = ((measuredWidth - (contentPadding * 2)) / columnCount) - rightSpace;
                }
            }
        }
        if (number != null) {
            itemView.findViewById(R.id.bookmarkTeaserLinearLayout).getLayoutParams().width = number.intValue();
        }
        itemView.getClass();
        return new BookmarkTeaserViewHolder(itemView, this.teaserBinder, this.teaserCallbacks, this.teaserStyle);
    }

    @Override
    protected final void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        BookmarkTeaserItem bookmarkTeaserItem = (BookmarkTeaserItem) obj;
        BookmarkTeaserViewHolder bookmarkTeaserViewHolder = (BookmarkTeaserViewHolder) viewHolder;
        boolean handled = false;
        bookmarkTeaserItem.getClass();
        BookmarkEntity bookmarkModel = bookmarkTeaserItem.bookmark;
        list.getClass();
        Iterable iterable = list;
        // Each "Selection-Changed" payload becomes a one-element list holding UPDATE_EDIT_MODE, so
        // it goes through the same path as typed updates.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            if (Intrinsics.areEqual(next, "Selection-Changed")) {
                next = CollectionsKt.listOf(BookmarkUpdateType.Type.UPDATE_EDIT_MODE);
            }
            arrayList.add(next);
        }
        // Only the first payload is looked at. For example, ["Selection-Changed"] becomes
        // [[UPDATE_EDIT_MODE]], which only refreshes the radio button and edit-mode visibility and
        // does not rebind the content.
        Object first = CollectionsKt.firstOrNull(arrayList);
        List list2 = first instanceof List ? (List) first : null;
        if (list2 != null) {
            List q = CollectionsKt.filterIsInstance(list2, BookmarkUpdateType.Type.class);
            List list3 = q.isEmpty() ? null : q;
            if (list3 != null) {
                Iterator it = list3.iterator();
                while (it.hasNext()) {
                    Object next2 = it.next();
                    if (next2 == BookmarkUpdateType.Type.UPDATE_EDIT_MODE) {
                        // An edit-mode change only needs the selection and visibility state
                        // refreshed.
                        bookmarkTeaserViewHolder.bindTeaser(bookmarkTeaserItem);
                    } else if (next2 == BookmarkUpdateType.Type.UPDATE_ITEM) {
                        // The holder keeps the item so that isSwipeEnabled can read it; if it was
                        // never assigned, that method throws.
                        bookmarkTeaserViewHolder.bookmarkTeaserItem = bookmarkTeaserItem;
                        bookmarkTeaserViewHolder.bind(bookmarkModel, true, false);
                        bookmarkTeaserViewHolder.bindTeaser(bookmarkTeaserItem);
                    }
                }
                // Any non-empty Type list counts as handled, even one holding only other types, so
                // no full bind follows it.
                handled = true;
            }
        }
        // A full bind runs when there are no payloads, when the first payload is not a list, or
        // when that list has no Type values.
        if (!handled) {
            bookmarkTeaserViewHolder.bookmarkTeaserItem = bookmarkTeaserItem;
            bookmarkTeaserViewHolder.bind(bookmarkModel, true, false);
            bookmarkTeaserViewHolder.bindTeaser(bookmarkTeaserItem);
        }
    }

    public final class BookmarkTeaserViewHolder extends BaseTeaserViewHolder implements SwipeableViewHolder {
        public BookmarkTeaserItem bookmarkTeaserItem;
        public final RadioButton radioButton;

        public BookmarkTeaserViewHolder(View view, TeaserLayoutStyle teaserBinder, TeaserCallbacks teaserCallbacks, TeaserStyle teaserStyle) {
            super(view, teaserBinder, teaserCallbacks, teaserStyle);
            teaserBinder.getClass();
            teaserCallbacks.getClass();
            teaserStyle.getClass();
            this.radioButton = (RadioButton) view.findViewById(R.id.bookmarkRadioButton);
        }

        public final void bindTeaser(BookmarkTeaserItem item) {
            item.getClass();
            boolean editMode = item.editable;
            this.bookmarkTeaserItem = item;
            BookmarkSettings settings = BookmarksTeaserAdapter.this.bookmarkSettings;
            String id = item.id();
            // A null id is queried as an empty string.
            boolean selected = settings.isSelected(id == null ? "" : id);
            RadioButton radioButton2 = this.radioButton;
            radioButton2.setChecked(selected);
            View view = this.contentView;
            if (view != null) {
                float translation = 0.0f;
                if (editMode) {
                    // Any leftover swipe offset is cleared before entering edit mode, so the swipe
                    // position and the edit shift do not add up.
                    if (this.swipeOffset != 0.0f) {
                        setSwipeOffset(0.0f);
                    }
                    // Shift the content left to make room for the radio button
                    translation = -(float) radioButton2.getMeasuredWidth();
                }
                view.setTranslationX(translation);
            }
            // Outside edit mode, GONE frees the radio button's space, while INVISIBLE keeps that
            // space reserved.
            if (this.collapseHidden) {
                radioButton2.setVisibility(!editMode ? View.GONE : View.VISIBLE);
            } else {
                radioButton2.setVisibility(!editMode ? View.INVISIBLE : View.VISIBLE);
            }
            View view2 = this.goneInEditModeView;
            if (view2 != null) {
                view2.setVisibility(!editMode ? View.VISIBLE : View.GONE);
            }
            View view3 = this.invisibleInEditModeView;
            if (view3 != null) {
                view3.setVisibility(!editMode ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public final boolean isSwipeEnabled() {
            // Swiping is allowed only when the config permits it and the item is not in edit mode.
            // The item check, and its throw when no item was ever bound, happens only when the
            // config allows swiping.
            if (getConfig().swipeEnabled) {
                BookmarkTeaserItem item = this.bookmarkTeaserItem;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarksTeaserItem");
                    throw null;
                }
                if (!item.editable) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Wraps this holder in a new BookmarksTeaserTitleItem on each call.
         */
        public final BookmarksTeaserTitleItem createSwipeHolder() {
            return new BookmarksTeaserTitleItem(this);
        }
    }
}
