/*
 * Supplies the grouped items of a list whose items are bound to RecyclerView view holders.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ItemGroupProvider<Item extends ItemBase<? extends RecyclerView.e0>> {
    List<ItemGroup<Item>> getItemGroups();
}
