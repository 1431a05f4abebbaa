/*
 * Addresses ints across a list of int[] chunks of 768 slots each; for example, index 1000 maps to
 * chunk 1, slot 232.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkedIntArray {
    public final ArrayList chunks = new ArrayList();

    public final int getAt(int index) {
        return ((int[]) this.chunks.get(index / 768))[index % 768];
    }

    public final void setAt(int index, int value) {
        ((int[]) this.chunks.get(index / 768))[index % 768] = value;
    }
}
