/*
 * Keeps distinct long values in insertion order in a growable array, with linear scans for add,
 * contains and remove. Only the first size slots of values hold members.
 */
package unnamed;

import java.util.Arrays;

public final class LongArraySet {
    public int size;
    /**
     * This array must be assigned before add is first called, because add reads its length.
     */
    public long[] values;

    public final void add(long value) {
        if (contains(value)) {
            return;
        }
        int i = this.size;
        long[] array = this.values;
        if (i >= array.length) {
            // The array at least doubles; for example, a full 4-slot array becomes 8 slots, and
            // the max with i + 1 lets a zero-length array grow to one slot.
            long[] grown = Arrays.copyOf(array, Math.max(i + 1, array.length * 2));
            this.values = grown;
            array = grown;
        }
        array[i] = value;
        if (i >= this.size) {
            this.size = i + 1;
        }
    }

    public final boolean contains(long value) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (this.values[index] == value) {
                return true;
            }
        }
        return false;
    }

    public final void remove(long value) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (value == this.values[index]) {
                int i = this.size - 1;
                // Later elements shift left by one to close the gap and keep their order; for
                // example, removing 5 from [3, 5, 7] leaves [3, 7].
                while (index < i) {
                    long[] array = this.values;
                    index++;
                    array[index - 1] = array[index];
                }
                this.size--;
                return;
            }
        }
    }
}
