/*
 * Serves RecyclerView.e0 holders for the items held in an androidx differ and hands type lookup,
 * holder creation, binding and holder lifecycle events to delegatesManager. submitList gives a new
 * list to the differ. Every count, type and bind callback reads differ.f at call time, so the
 * manager always works on the list the differ holds at that moment.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListAdapter<T> extends RecyclerView.f {

    public final DelegatesManager<List<T>> delegatesManager;
    public final androidx.recyclerview.widget.d<T> differ;

    public ItemListAdapter(androidx.recyclerview.widget.l.e<T> diffCallback) {
        super();
        DelegatesManager<List<T>> adaptersManager = new DelegatesManager<>();
        this.delegatesManager = adaptersManager;
        // The differ is given this adapter and diffCallback. None of the callbacks cache differ.f,
        // so a list swapped in by the differ is seen on the next call.
        this.differ = new androidx.recyclerview.widget.d<>(this, diffCallback);
    }

    @Override
    public final int c() {
        return this.differ.f.size();
    }

    @Override
    public final int e(int position) {
        List<T> currentList = this.differ.f;
        DelegatesManager<List<T>> manager = this.delegatesManager;
        return manager.getItemViewType(position, currentList);
    }

    @Override
    public final void g(RecyclerView.e0 holder, int position) {
        List<T> currentList = this.differ.f;
        DelegatesManager<List<T>> manager = this.delegatesManager;
        // Passing null payloads makes this the full bind, while the overload below forwards the
        // caller's payload list.
        manager.bindViewHolder(currentList, position, holder, null);
    }

    @Override
    public final RecyclerView.e0 i(ViewGroup parent, int viewType) {
        DelegatesManager<List<T>> manager = this.delegatesManager;
        return manager.createViewHolder(parent, viewType);
    }

    public final void submitList(List<T> list) {
        this.differ.b(list, null);
    }

    @Override
    public final void h(RecyclerView.e0 holder, int position, List payloads) {
        List<T> currentList = this.differ.f;
        DelegatesManager<List<T>> manager = this.delegatesManager;
        manager.bindViewHolder(currentList, position, holder, payloads);
    }

    @Override
    public final boolean k(RecyclerView.e0 holder) {
        DelegatesManager<List<T>> manager = this.delegatesManager;
        manager.failedToRecycleView(holder);
        // The manager is told that the holder failed to recycle, and the adapter answers false
        // whatever the manager did.
        return false;
    }

    @Override
    public final void l(RecyclerView.e0 holder) {
        DelegatesManager<List<T>> manager = this.delegatesManager;
        manager.viewAttachedToWindow(holder);
    }

    @Override
    public final void m(RecyclerView.e0 holder) {
        DelegatesManager<List<T>> manager = this.delegatesManager;
        manager.viewDetachedFromWindow(holder);
    }

    @Override
    public final void n(RecyclerView.e0 holder) {
        DelegatesManager<List<T>> manager = this.delegatesManager;
        manager.viewRecycled(holder);
    }

    // Always fails; an adapter needs a diff callback.
    public ItemListAdapter() {
        // throw null raises a NullPointerException, so no instance is ever built through this
        // constructor.
        throw null;
    }
}
