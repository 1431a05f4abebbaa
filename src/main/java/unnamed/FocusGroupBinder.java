/*
 * Gathers what a focus group on a FocusGroupRecyclerView needs: a listener with no-op callbacks to
 * override, a key filter contract, and a Builder. The Builder checks its inputs and captures the
 * recycler view's context and adapter when it is constructed.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

public abstract class FocusGroupBinder<K> {

    public abstract static class Listener<K> {

        /**
         * Each callback does nothing by default, so a subclass overrides only the events it needs.
         */
        public void onCleared() {

        }

        public void onSelected(Object item) {

        }

        public void onRefresh() {

        }
    }

    public abstract static class KeyFilter<K> {

        public abstract boolean accepts(Object key);

    }

    public static final class Builder<K> {
        public final FocusGroupRecyclerView recyclerView;
        public final Context context;
        public final FocusGroupItems.FocusGroupItem selectionHelper;
        public final RecyclerView.Adapter<?> adapter;
        public final String groupName;
        public final FocusKeyFactory<K> keyFactory;
        public final GenericHolder.StringHolder eventFactory;
        /**
         * itemKeyProvider, itemDetailsLookup and selectionTracker are not set by the constructor
         * and stay null until assigned.
         */
        public FocusItemKeyProvider itemKeyProvider;
        public KeyFilter<K> keyFilter = (KeyFilter<K>) new DefaultKeyFilter();
        public FocusItemDetailsLookup itemDetailsLookup;
        public FocusSelectionTracker<K> selectionTracker;
        public final ViewHolderFactories.Factory viewHolderFactory;
        public final FocusItemLocator itemLocator = new FocusItemLocator();
        public final FocusSelectionBuilder selectionBuilder = new FocusSelectionBuilder();
        public final int[] focusIndices = {1};
        public final int[] focusSpans = {3};
        public final int focusDrawable = 2131231313;

        public Builder(String groupName, FocusGroupRecyclerView recyclerView, FocusKeyFactory keyFactory,
                ViewHolderFactories.Factory viewHolderFactory, GenericHolder.StringHolder eventFactory) {
            // A blank or whitespace-only group name fails the check; a null name throws from trim
            // before the check runs.
            ArgumentChecks.checkArgument(!groupName.trim().isEmpty());
            this.groupName = groupName;
            this.recyclerView = recyclerView;
            context = recyclerView.getContext();
            // The adapter is read once here, so it must be attached to the recycler view before
            // building; a later adapter swap is not seen by this Builder.
            adapter = recyclerView.getAdapter();
            ArgumentChecks.checkArgument(adapter != null);
            // keyFactory is checked after the adapter, so a missing adapter is reported first.
            ArgumentChecks.checkArgument(keyFactory != null);
            this.viewHolderFactory = viewHolderFactory;
            this.keyFactory = keyFactory;
            this.eventFactory = eventFactory;
            selectionHelper = new FocusGroupItems.FocusGroupItem(recyclerView, viewHolderFactory);
        }
    }
}
