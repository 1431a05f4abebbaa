/*
 * Entry-set view that answers contains and remove against a BackingMap by looking up the key and
 * comparing the stored value. It reaches the map by casting itself to MapEntrySetView, so a
 * subclass of any other type fails with ClassCastException.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractSetView<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }


        Map.Entry entry = (Map.Entry) obj;
        BackingMap backingMap = ((MapEntrySetView) this).backingMap;
        backingMap.getClass();

        int index = backingMap.indexOf(entry.getKey());
        // Both must hold: an entry whose key exists with a different value counts as absent.
        return index >= 0 && Intrinsics.areEqual(backingMap.values[index], entry.getValue());
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }

        Map.Entry entry = (Map.Entry) obj;
        BackingMap backingMap = ((MapEntrySetView) this).backingMap;
        backingMap.getClass();

        backingMap.markModified();
        int index = backingMap.indexOf(entry.getKey());
        // A missing key or a differing value returns false and leaves the map's entry in place.
        if (index < 0 || !Intrinsics.areEqual(backingMap.values[index], entry.getValue())) {
            return false;
        }

        backingMap.removeAt(index);
        return true;
    }

    public MapEntrySet() {
        super(0);
    }
}
