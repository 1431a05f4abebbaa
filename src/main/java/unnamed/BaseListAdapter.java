/*
 * RecyclerView adapter that forwards view-type lookup, view creation, binding and the view
 * lifecycle callbacks to a DelegatesManager, passing it the current items. The items field starts
 * null and holds whatever list was last assigned.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {
    public final DelegatesManager<T> differ;
    /**
     * Read on every view-type lookup and bind, so a new list takes effect on the next RecyclerView
     * pass.
     */
    public List items;

    public BaseListAdapter(DelegatesManager<T> delegatesManager) {
        this.differ = delegatesManager;
    }

    public BaseListAdapter() {
        // The no-argument constructor gives the adapter a fresh DelegatesManager.
        this(new DelegatesManager<T>());
    }

    @Override
    public final int getItemViewType(int i) {
        return this.differ.getItemViewType(i, this.items);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        // The payload list is passed through so the manager can do partial binds; the items field
        // is cast to T and handed over whole with the position.
        this.differ.bindViewHolder((T) this.items, i, viewHolder, list);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        this.differ.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        this.differ.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        this.differ.onViewRecycled(viewHolder);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        this.differ.onFailedToRecycleView(viewHolder);
        // Always reports false after notifying the manager, so RecyclerView does not reuse that
        // view holder.
        return false;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return this.differ.createViewHolder(viewGroup, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The payload-free overload passes null as the payload list.
        this.differ.bindViewHolder((T) this.items, i, viewHolder, (List) null);
    }
}
