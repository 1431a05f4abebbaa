/*
 * Adapter delegate for TeaserListItem rows, each holding its own nested RecyclerView of teasers.
 * All holders created here share one SparseArray of integer pairs: each holder links its nested
 * list to it through FocusHelper.trackScrollState, and binding calls
 * FocusHelper.restoreScrollState with it after loading the item's teasers into the holder's nested
 * adapter. Recycling a teaser holder clears the nested RecyclerView's k0 list when that list is
 * present.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;

import java.util.ArrayList;
import java.util.List;

public final class TeaserListDelegate extends BaseItemDelegate {
    public final Function0<PlayerConfig> itemStateProvider;
    public final ComposeContentFunction<Teaser, SourceHolder, Integer, TeaserState, Unit> onTeaserClick;
    public final Function3<TeaserClickTarget, Integer, Boolean, Unit> onBookmarkClick;
    /**
     * Created once per delegate and given to every holder from onCreateViewHolder, so entries
     * written under one holder are visible to the others.
     */
    public final SparseArray<Pair2<Integer, Integer>> viewHolderStates;

    public TeaserListDelegate(Function0 itemStateProvider, Function3 onBookmarkClick, ComposeContentFunction onTeaserClick) {
        this.itemStateProvider = itemStateProvider;
        this.onTeaserClick = onTeaserClick;
        this.onBookmarkClick = onBookmarkClick;
        this.viewHolderStates = new SparseArray<>();
    }

    /**
     * Holds the nested list, its overlay and its adapter, all set up in the constructor; item is
     * assigned on each bind and read by getAnchor.
     */
    public static final class TeaserViewHolder extends RecyclerView.e0 implements AnchorProvider {
        public final RecyclerView recyclerView;
        public final View overlay;
        public final TeaserItemAdapter adapter;
        public TeaserListItem item;
        public final SparseArray<Pair2<Integer, Integer>> itemStates;

        public TeaserViewHolder(View theView, SparseArray<Pair2<Integer, Integer>> itemStates, Function0<? extends PlayerConfig> itemStateProvider, ComposeContentFunction<? super Teaser, ? super SourceHolder, ? super Integer, ? super TeaserState, Unit> onTeaserClick, Function3<? super TeaserClickTarget, ? super Integer, ? super Boolean, Unit> onBookmarkClick) {
            super(theView);
            itemStates.getClass();
            itemStateProvider.getClass();
            onTeaserClick.getClass();
            onBookmarkClick.getClass();
            this.itemStates = itemStates;
            View viewFindViewById = theView.findViewById(R.id.recyclerView);
            // findViewById results are null-checked, so the inflated layout must contain both the
            // recyclerView and overlay ids.
            viewFindViewById.getClass();
            this.recyclerView = (RecyclerView) viewFindViewById;
            View viewFindViewById2 = theView.findViewById(R.id.overlay);
            viewFindViewById2.getClass();
            this.overlay = viewFindViewById2;
            TeaserItemAdapter teaserItemAdapter = new TeaserItemAdapter(new TeaserDiffCallback<>());

            // The nested adapter renders teasers through TeaserDataSource, using the same state
            // provider and click callbacks that were handed to this delegate.
            teaserItemAdapter.delegatesManager.addDelegate(new TeaserDataSource(itemStateProvider, onBookmarkClick, onTeaserClick));
            this.adapter = teaserItemAdapter;
            RecyclerView recyclerView = this.recyclerView;
            // An OverlayScrollListener is attached through k only when the is_landscape resource
            // is true; otherwise the overlay is made fully transparent.
            if (recyclerView.getResources().getBoolean(R.bool.is_landscape)) {
                recyclerView.k(new OverlayScrollListener(this.overlay, recyclerView));
            } else {
                this.overlay.setAlpha(0.0f);
            }
            recyclerView.i(new SpacingDecoration(recyclerView));
            recyclerView.setAdapter(this.adapter);

            FocusHelper.trackScrollState(recyclerView, itemStates, new SwitchFunction0(1, this));
        }

        @Override
        public final ModuleGroupType getAnchor() {
            // Returns null until the holder has been bound once.
            TeaserListItem listItem = this.item;
            if (listItem != null) {
                return listItem.moduleGroupType;
            }
            return null;
        }
    }

    @Override
    public final RecyclerView.e0 onCreateViewHolder(ViewGroup parent) {
        return new TeaserViewHolder(ViewInflaterKt.inflateView(parent, R.layout.item_list_teaser, parent, false), this.viewHolderStates, this.itemStateProvider, this.onTeaserClick, this.onBookmarkClick);
    }

    @Override
    public final void onViewRecycled(RecyclerView.e0 viewHolder) {
        viewHolder.getClass();
        TeaserViewHolder teaserHolder = null;
        // Holders of other types are left untouched.
        if (viewHolder instanceof TeaserViewHolder) {
            teaserHolder = (TeaserViewHolder) viewHolder;
        }
        if (teaserHolder != null) {
            ArrayList k0 = teaserHolder.recyclerView.k0;
            if (k0 != null) {
                k0.clear();
            }
        }
    }

    @Override
    public final boolean isForViewType(List items, Object item) {
        // The cast comes before the type check, so a non-SourceHolder item throws
        // ClassCastException instead of returning false.
        SourceHolder sourceHolder = (SourceHolder) item;
        sourceHolder.getClass();
        items.getClass();
        return sourceHolder instanceof TeaserListItem;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.e0 viewHolder, List payloads) {
        TeaserListItem listItem = (TeaserListItem) item;
        TeaserViewHolder teaserHolder = (TeaserViewHolder) viewHolder;
        listItem.getClass();
        payloads.getClass();
        // Stored before the adapter update, so getAnchor reads the item now being shown.
        teaserHolder.item = listItem;
        teaserHolder.adapter.setItems((List<BaseDataSource>) (List) listItem.teasers);
        // Runs after the new teasers are set, passing the shared array and this holder's o()
        // value.
        FocusHelper.restoreScrollState(teaserHolder.recyclerView, teaserHolder.itemStates, teaserHolder.o());
    }
}
