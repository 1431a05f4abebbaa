/*
 * Supplies an int from a view holder when invoked. Kind 0 casts the holder to
 * HeaderViewHolder.Binder and any other kind casts it to ItemViewHolder.Binder; either way the
 * boxed o() result is returned.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class IndexSupplier implements Function0 {
    public final int a;
    public final RecyclerView.e0 b;

    public IndexSupplier(RecyclerView.e0 viewHolder, int i) {
        this.a = i;
        this.b = viewHolder;
    }

    @Override
    public final Object invoke() {
        // A holder of the wrong type for the kind fails with ClassCastException at invoke time,
        // not at construction.
        int i = this.a;
        RecyclerView.e0 viewHolder = this.b;
        switch (i) {
            case 0:
                return Integer.valueOf(((HeaderViewHolder.Binder) viewHolder).o());
            default:
                return Integer.valueOf(((ItemViewHolder.Binder) viewHolder).o());
        }
    }
}
