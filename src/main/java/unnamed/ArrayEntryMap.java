/*
 * Thin generic subclass of o97 that passes a map and a node array to the superclass.
 */
package unnamed;

public final class ArrayEntryMap<K, V> extends o97<K, V, V> {
    public ArrayEntryMap(m97 map, cka[] nodes) {
        super(map, nodes);
    }
}
