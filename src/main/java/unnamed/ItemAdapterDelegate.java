/*
 * RecyclerView delegate that shows an InlineSmallTeaserClusterItem as a nested RecyclerView.
 * createViewHolder inflates a layout whose root must be a RecyclerView. It wraps that view in an
 * ItemViewHolder, which builds an inner ItemAdapter with three delegates and a spacing decoration.
 * bindViewHolder then gives the inner adapter the item's optional paragraph text item, followed by
 * its small teaser item. Every holder this delegate creates shares the callbacks, event sink and
 * binder passed to the constructor.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ItemAdapterDelegate extends BaseItemDelegate {

    public final ItemBinder binder;
    public final EventSink eventSink;
    public final PrimaryCallbacks primaryCallbacks;
    public final SecondaryCallbacks secondaryCallbacks;

    public ItemAdapterDelegate(PrimaryCallbacks primaryCallbacks2, SecondaryCallbacks secondaryCallbacks2, EventSink eventSink2, ItemBinder itemBinder) {
        this.primaryCallbacks = primaryCallbacks2;
        this.secondaryCallbacks = secondaryCallbacks2;
        this.eventSink = eventSink2;
        this.binder = itemBinder;
    }

    @Override
    public final boolean isForViewType(List list, Object obj) {
        SourceHolder item = (SourceHolder) obj;
        item.getClass();
        list.getClass();
        return item instanceof InlineSmallTeaserClusterItem;
    }

    @Override
    public final RecyclerView.e0 createViewHolder(ViewGroup viewGroup) {
        // Any non-null inflated root is cast to RecyclerView; a null root goes to
        // ViewBindingChecks.missingView, and null is returned.
        View view = ViewFactory.inflate(viewGroup, 2131558528, viewGroup, false);
        if (view != null) {
            RecyclerView rv = (RecyclerView) view;
            // The RecyclerView serves as both the binding root and its list view.
            RecyclerBinding binding = new RecyclerBinding(rv, rv);
            // The parent's measured width is read once, when the holder is created, and reaches
            // the inner delegates as a fixed int.
            int measuredWidth = viewGroup.getMeasuredWidth();
            return new ItemViewHolder(binding, measuredWidth);
        }
        ViewBindingChecks.missingView("rootView");
        return null;
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.e0 e0Var, List list) {
        InlineSmallTeaserClusterItem item = (InlineSmallTeaserClusterItem) obj;
        ItemViewHolder holder = (ItemViewHolder) e0Var;
        item.getClass();
        list.getClass();
        // A new list is built on each bind, so the teaser sits at position 1 when a paragraph text
        // item exists and at position 0 otherwise. The new list replaces the inner adapter's items
        // outright.
        ItemAdapter adapter = holder.adapter;
        ArrayList items = new ArrayList<>();
        PrimitiveRanges titleItem = item.paragraphTextItem;
        if (titleItem != null) {
            items.add(titleItem);
        }
        items.add(item.smallTeaserItem);
        adapter.getClass();
        adapter.items = items;
        adapter.a_4.b();
    }

    public final class ItemViewHolder extends RecyclerView.e0 {

        public final ItemAdapter adapter;

        /**
         * Creates one inner adapter per holder. Delegates are added in this order: an event-sink
         * delegate, a binder delegate using both callbacks, the binder and a width provider for i,
         * and a second event-sink delegate. Both sink delegates get the width i and the flag true.
         */
        public ItemViewHolder(RecyclerBinding recyclerBinding, int i) {
            super(recyclerBinding.root);
            RecyclerView rv = recyclerBinding.recyclerView;
            PrimaryCallbacks primaryCallbacks = ItemAdapterDelegate.this.primaryCallbacks;
            SecondaryCallbacks secondaryCallbacks = ItemAdapterDelegate.this.secondaryCallbacks;
            EventSink eventSink = ItemAdapterDelegate.this.eventSink;
            ItemBinder binder = ItemAdapterDelegate.this.binder;
            primaryCallbacks.getClass();
            secondaryCallbacks.getClass();
            eventSink.getClass();
            binder.getClass();
            ItemAdapter itemAdapter = new ItemAdapter();
            ItemWidthProvider widthProvider = new ItemWidthProvider(i);
            Integer leadingWidth = i;
            SinkDelegate leadingDelegate = new SinkDelegate(eventSink, true, leadingWidth);
            DelegatesManager delegates = itemAdapter.delegates;
            delegates.addDelegate(leadingDelegate);
            delegates.addDelegate(new BinderDelegate<>(primaryCallbacks, secondaryCallbacks, binder, widthProvider, true));
            Integer trailingWidth = i;
            delegates.addDelegate(new SinkDelegate(eventSink, true, trailingWidth));
            this.adapter = itemAdapter;
            Resources resources = rv.getResources();
            // The spacing decoration is built from the view's Resources, which must be non-null,
            // and it is added before the adapter is set.
            rv.i(new SpacingDecoration(Objects.requireNonNull(resources)));
            rv.setAdapter(this.adapter);
        }
    }
}
