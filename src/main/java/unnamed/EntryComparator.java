/*
 * Orders items by ascending priority: priorities 3 and 5 give -2, so 3 sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        OrderedItem.Item item = (OrderedItem.Item) obj;
        OrderedItem.Item item2 = (OrderedItem.Item) obj2;
        return item.priority - item2.priority;
    }
}
