/*
 * Keeps an insertion-ordered LinkedHashMap in a LifecycleModel subclass, with no methods of its
 * own.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapCache extends LifecycleModel {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
