/*
 * Consumer that posts each accepted Runnable to the RecyclerView, so it runs later on the view's
 * thread rather than inline. The argument must be a Runnable.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewPoster implements Consumer {

    public final RecyclerView recyclerView;

    public RecyclerViewPoster(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void accept(Object obj) {
        this.recyclerView.post((Runnable) obj);
    }
}
