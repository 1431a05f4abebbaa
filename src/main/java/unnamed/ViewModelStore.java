/*
 * Keeps stored entries in insertion order in a LinkedHashMap; clear calls b() on each r3b in that
 * order, then empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ViewModelStore
{
	
	public final LinkedHashMap map;
	
	public ViewModelStore() {
        this.map = new LinkedHashMap();
	}
	
	public final void clear() {
        LinkedHashMap linkedHashMap = this.map;
        // Every value gets b() before the map is cleared; an empty map just stays empty.
        for (r3b viewModel : (Collection<r3b>) linkedHashMap.values()) {
            viewModel.b();
        }
        linkedHashMap.clear();
	}
	
}
