/*
 * Thread-safe cache that maps a list of type wrappers to a cache entry holding a result.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;

public final class ResultCache<T> {
    /**
     * The list is used as a key, so lookups match on its equals and hashCode; the list must not
     * change while it is stored in the map.
     */
    public final ConcurrentHashMap<List<KTypeWrapper>, CacheEntry<ResultHolder<T>>> cache = new ConcurrentHashMap<>();
}
