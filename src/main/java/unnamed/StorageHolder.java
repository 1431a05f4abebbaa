/*
 * Pairs a LinkedHashMap cache with a StorageBackend, which is built from the given lazy reference
 * or from EmptySource when none is passed.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StorageHolder {
    public final LinkedHashMap cache = new LinkedHashMap<>();
    public final StorageBackend dataStore;

    public StorageHolder() {
        this.dataStore = new StorageBackend(EmptySource.INSTANCE);
    }

    public StorageHolder(LazyRef lazyRef) {
        this.dataStore = new StorageBackend(lazyRef);
    }
}
