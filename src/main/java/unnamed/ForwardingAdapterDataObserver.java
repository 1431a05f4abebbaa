/*
 * Adapter observer that forwards every callback to an optional delegate. After inserts, removals
 * and moves it also refreshes focus handling on the wrapped recycler view; plain and range changes
 * are only forwarded.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

public final class ForwardingAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public final FocusGroupRecyclerView recyclerView;
    /**
     * May be null; each callback then skips forwarding, but structural changes still trigger the
     * refresh.
     */
    public final RecyclerView.AdapterDataObserver delegate;

    public ForwardingAdapterDataObserver(FocusGroupRecyclerView recyclerView,
            RecyclerView.AdapterDataObserver adapterDataObserver) {
        this.recyclerView = recyclerView;
        this.delegate = adapterDataObserver;
    }

    @Override
    public final void onChanged() {
        RecyclerView.AdapterDataObserver adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.onChanged();
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        RecyclerView.AdapterDataObserver adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.onItemRangeChanged(i, i2);
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        RecyclerView.AdapterDataObserver adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.onItemRangeChanged(i, i2, obj);
        }
    }

    /**
     * The delegate is told first, so it has seen the insert before FocusHelper.refresh runs.
     */
    @Override
    public final void onItemRangeInserted(int i, int i2) {
        RecyclerView.AdapterDataObserver adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.onItemRangeInserted(i, i2);
        }
        FocusHelper.refresh(this.recyclerView);
    }

    /**
     * The refresh runs even when there is no delegate to forward the removal to.
     */
    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        RecyclerView.AdapterDataObserver adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.onItemRangeRemoved(i, i2);
        }
        FocusHelper.refresh(this.recyclerView);
    }

    /**
     * Forwards the from position, the to position and the item count in the same order, then
     * refreshes.
     */
    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        RecyclerView.AdapterDataObserver adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.onItemRangeMoved(i, i2, i3);
        }
        FocusHelper.refresh(this.recyclerView);
    }
}
