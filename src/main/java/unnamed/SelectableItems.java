/*
 * Contract for selection over adapter items: it reports whether selection is enabled, possible or
 * active, and can select, deselect, toggle or clear the selection, including selecting or
 * deselecting all at once.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface SelectableItems<Item extends AdapterItem<? extends RecyclerView.ViewHolder>>
{
    boolean isEnabled();
    
    boolean isSelectable();
    
    boolean isSelected();
    
    void select();
    
    void deselect();
    
    void toggle();
    
    void selectAll();
    
    void deselectAll();
    
    void clear();
}
