package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves a read-only copy of entries, built on the first call and returned as the same instance
 * afterwards. Later changes to entries aren't seen while cache stays set. The method is
 * synchronized, so concurrent first calls make one copy.
 */
public final class MetadataCache {
    public Map<String, String> cache;
    public final HashMap entries = new HashMap();

    public final synchronized Map<String, String> snapshot() {
        if (cache == null) {
            cache = Collections.unmodifiableMap(new HashMap(entries));
        }
        return cache;
    }
}
