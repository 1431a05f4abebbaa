/*
 * A BaseEntry subclass that carries one int index, fixed at construction.
 */
package unnamed;

public final class IndexedValue extends BaseEntry {

    public final int index;

    public IndexedValue(int i) {
        this.index = i;
    }
}
