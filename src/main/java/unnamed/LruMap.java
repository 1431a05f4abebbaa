/*
 * Wraps an access-ordered LinkedHashMap, so iteration runs from least to most recently used.
 */
package unnamed;

public final class LruMap<K, V> {
    public final java.util.LinkedHashMap<K, V> map = new java.util.LinkedHashMap(
        0, 0.75f
    , true);
}
