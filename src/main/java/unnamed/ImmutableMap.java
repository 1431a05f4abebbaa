/*
 * LinkedHashMap that can be frozen: clear, put, putAll and remove call checkMutable first and
 * throw UnsupportedOperationException once mutable is false. put and putAll also reject null keys
 * and values. equals compares byte[] values by content, and hashCode hashes byte[] keys and values
 * by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap extends LinkedHashMap {
    /**
     * Shared empty instance, frozen in the static block, so clear, put, putAll or remove on it
     * throws.
     */
    public static final ImmutableMap EMPTY;

    static {
        EMPTY = new ImmutableMap();
        EMPTY.mutable = false;
    }

    /**
     * Only the no-arg constructor sets this to true. The copy constructor leaves the default
     * false, so a map built from another map is frozen from the start.
     */
    public boolean mutable;

    public ImmutableMap() {
        mutable = true;
    }

    public ImmutableMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.EMPTY_SET instead of the live entry view.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        } else {
            return super.entrySet();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map other = (Map) o;
        if (this == other) {
            return true;
        }
        // Matching sizes let the loop check one direction only. If every entry here is found in
        // other with an equal value, other cannot hold extra keys.
        if (size() != other.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();

        do {

            if (!it.hasNext()) {
                return true;
            }

            Map.Entry entry = (Map.Entry) it.next();
            if (!other.containsKey(entry.getKey())) {
                return false;
            }

            Object ourValue = entry.getValue();
            Object theirValue = other.get(entry.getKey());

            // Arrays use identity in their own equals, so byte[] pairs go through Arrays.equals.
            // Any other value pair uses the value's equals.
            if (ourValue instanceof byte[] && theirValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) ourValue, (byte[]) theirValue)) {
                    return false;
                }
            } else if (!ourValue.equals(theirValue)) {
                return false;
            }

        } while (true);
    }

    @Override
    public final int hashCode() {
        int result = 0;

        Map.Entry entry;
        int thisHash, thatHash, keyHash;

        for (Iterator it = entrySet().iterator(); it.hasNext();) {
            entry = (Map.Entry) it.next();

            // hash key
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                // The byte-array hash starts from the length, multiplies by 31 and adds each byte,
                // and a result of 0 becomes 1. Example: {1,2} gives (2*31+1)*31+2 = 1955.
                int keyBytesHash = keyBytes.length;
                for (int i = 0, l = keyBytes.length; i < l; i++)
                    keyBytesHash = 31 * keyBytesHash + keyBytes[i];
                if (keyBytesHash == 0)
                    keyBytesHash = 1;
                keyHash = keyBytesHash;
            } else {
                keyHash = key.hashCode();
            }

            // hash value
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[]) value;
                int valueBytesHash = valueBytes.length;
                for (int i = 0, l = valueBytes.length; i < l; i++)
                    valueBytesHash = 31 * valueBytesHash + valueBytes[i];
                if (valueBytesHash == 0)
                    valueBytesHash = 1;
                thatHash = valueBytesHash;
            } else {
                thatHash = value.hashCode();
            }

            // Each entry adds key hash XOR value hash to a sum, so iteration order does not change
            // the result.
            thisHash = keyHash ^ thatHash;
            result += thisHash;
        }

        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map m) {
        checkMutable();
        // Every key and value is null-checked before super.putAll copies anything, so a map
        // holding a null leaves this one unchanged.
        for (Iterator it = m.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            key.getClass();
            m.get(key).getClass();
        }
        super.putAll(m);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

}
