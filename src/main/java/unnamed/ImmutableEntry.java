/*
 * Read-only Map.Entry holding a fixed key and value. Its equality, hash code and string form
 * follow the Map.Entry rules, so it equals any other Map.Entry with equal key and value.
 */
package unnamed;

import java.util.Map;

/**
 * An implementation of {@link Map.Entry} with immutable key and value.
 */
public class ImmutableEntry<K, V> implements Map.Entry<K, V>, EntryMarker {

    public final K key;
    public final V value;

    @Override
    public final boolean equals(Object other) {
        // Accepts any Map.Entry implementation, not only this class, and compares nulls as equal.
        return other instanceof Map.Entry
                && Intrinsics.objectEquals(((Map.Entry) other).getKey(), this.key)
                && Intrinsics.objectEquals(((Map.Entry) other).getValue(), this.getValue());
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        K entryKey = this.key;
        int keyHash;
        if (entryKey != null) {
            keyHash = entryKey.hashCode();
        } else {
            keyHash = 0;
        }

        V entryValue = this.getValue();
        int valueHash = 0;
        if (entryValue != null) {
            valueHash = entryValue.hashCode();
        }

        // Null counts as 0 on either side. Example: key "a" (hash 97) with a null value gives 97.
        return valueHash ^ keyHash;
    }

    public ImmutableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public V setValue(V newValue) {
        // Always throws, whatever the argument.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.key);
        builder.append('=');
        builder.append(this.getValue());
        // Produces "key=value", with null written as "null".
        return builder.toString();
    }
}
