/*
 * Selector that ignores index and reads the value for key from the stored list through the given
 * ValueReader.
 */
package unnamed;

public final class KeyedSelector implements Selectors.Selector {
    public final ItemList keys;

    public KeyedSelector(ItemListBase objectList) {
        keys = objectList;
    }

    @Override
    public final Object select(ValueReader valueReader, Selection.Key key, int index) {
        return valueReader.readFrom(key, keys);
    }
}
