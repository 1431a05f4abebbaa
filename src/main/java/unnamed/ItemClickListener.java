/*
 * Reports clicks on an adapter row by passing the holder's item to the adapter's onItemClick.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter.Holder listenerHolder;
    public final ItemAdapter owner;

    public ItemClickListener(ItemAdapter.Holder holder, ItemAdapter adapter) {
        this.listenerHolder = holder;
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at click time, and a click on a holder with no item does nothing.
        ItemListState.Item item = this.listenerHolder.item;
        if (item != null) {
            this.owner.onItemClick.invoke(item);
        }
    }
}
