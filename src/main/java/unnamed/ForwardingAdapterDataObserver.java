package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

/**
 * Forwards each callback to the delegate when it is non-null. If the delegate is null nothing is
 * forwarded, but d, e and f still call FocusHelper.refresh.
 */
public final class ForwardingAdapterDataObserver extends RecyclerView.h {
    public final FocusGroupRecyclerView recyclerView;
    public final RecyclerView.h delegate;

    public ForwardingAdapterDataObserver(FocusGroupRecyclerView recyclerView,
            RecyclerView.h adapterDataObserver) {
        this.recyclerView = recyclerView;
        this.delegate = adapterDataObserver;
    }

    @Override
    public final void a() {
        RecyclerView.h adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.a();
        }
    }

    @Override
    public final void b(int i, int i2) {
        RecyclerView.h adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.b(i, i2);
        }
    }

    @Override
    public final void c(int i, int i2, Object obj) {
        RecyclerView.h adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.c(i, i2, obj);
        }
    }

    @Override
    public final void d(int i, int i2) {
        RecyclerView.h adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.d(i, i2);
        }
        // The refresh runs after forwarding, so it sees whatever the delegate has done.
        FocusHelper.refresh(this.recyclerView);
    }

    @Override
    public final void e(int i, int i2) {
        RecyclerView.h adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.e(i, i2);
        }
        FocusHelper.refresh(this.recyclerView);
    }

    @Override
    public final void f(int i, int i2) {
        RecyclerView.h adapterDataObserver = this.delegate;
        if (adapterDataObserver != null) {
            adapterDataObserver.f(i, i2);
        }
        FocusHelper.refresh(this.recyclerView);
    }
}
