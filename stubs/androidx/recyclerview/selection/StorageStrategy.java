package androidx.recyclerview.selection;

/** Stand-in for recyclerview-selection's StorageStrategy (see SelectionTracker); the stand-in keeps no state. */
public abstract class StorageStrategy<K> {
    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>() {
        };
    }
}
