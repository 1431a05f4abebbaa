/*
 * Wraps a ConcurrentHashMap with initial capacity 16; Tag is an empty generic marker type.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

/**
 * A thread-safe cache.
 */
public final class ConcurrentCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>(16);

    public static final class Tag<T> {
    }
}
