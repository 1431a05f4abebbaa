/*
 * Shows a MostViewedShelfItem as a row holding its own RecyclerView in a delegate-based list.
 * isForViewType accepts only that item type. onCreateViewHolder inflates the shelf layout and
 * builds a ShelfViewHolder with its own ShelfAdapter. onBindViewHolder passes the item's items to
 * that adapter. The delegate's listener goes to every holder created, where it is added as an
 * observer of the adapter's items.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

public final class ShelfDelegate extends BaseItemDelegate {
    public final HomeTeaserAction listener;

    public ShelfDelegate(HomeTeaserAction homeTeaserAction) {
        this.listener = homeTeaserAction;
    }

    @Override
    public final boolean isForViewType(List list, Object obj) {
        DelegateItem item = (DelegateItem) obj;
        return item instanceof MostViewedShelfItem;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The layout root must itself be the RecyclerView, so the same view fills both
        // ShelfBinding arguments. If inflation gives null, the error is reported as "rootView" and
        // null is returned.
        View view = ViewInflater.inflate(viewGroup, R.layout.shelf, viewGroup, false);
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            ShelfBinding binding = new ShelfBinding(recyclerView, recyclerView);
            HomeTeaserAction homeTeaserAction = this.listener;
            return new ShelfViewHolder(binding, homeTeaserAction);
        }
        ErrorReporter.report("rootView");
        return null;
    }

    @Override
    public final void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        MostViewedShelfItem shelfItem = (MostViewedShelfItem) obj;
        ShelfViewHolder shelfViewHolder = (ShelfViewHolder) viewHolder;
        shelfViewHolder.adapter.setItems(shelfItem.items);
    }

    public static final class ShelfViewHolder extends RecyclerView.ViewHolder {
        public final ShelfAdapter adapter;

        public ShelfViewHolder(ShelfBinding binding, HomeTeaserAction listener) {
            super(binding.root);
            boolean onlyItems = binding.root.getResources().getBoolean(R.bool.shelf_only_items);
            ListenableValue listenableValue = new ListenableValue<>();
            ShelfAdapter shelfAdapter = new ShelfAdapter(listenableValue);
            shelfAdapter.items.addObserver(new ShelfChangeObserver());
            shelfAdapter.items.addObserver(new ShelfItemClickObserver(listener));
            this.adapter = shelfAdapter;
            RecyclerView recyclerView = binding.recycler;
            // The boolean resource picks the class pairs handed to the spacing decoration. When it
            // is set, only the item-to-item pair is used. Otherwise a header-to-item pair is added
            // as well.
            List decoratedPairs = onlyItems ? CollectionsKt2.single(new Pair<>(NewsMostViewedItem.class, NewsMostViewedItem.class)) : CollectionsKt2.list(new Pair[]{new Pair<>(MostViewedHeaderItem.class, NewsMostViewedItem.class), new Pair<>(NewsMostViewedItem.class, NewsMostViewedItem.class)});
            recyclerView.setAdapter(this.adapter);
            recyclerView.i(new DividerDecoration(Objects.requireNonNull(recyclerView.getResources())));
            recyclerView.i(new ItemSpacingDecoration(Objects.requireNonNull(binding.root.getContext()), R.dimen.content_padding_horizontal, null, decoratedPairs, false, 124));
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
