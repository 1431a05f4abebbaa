/*
 * Growable int stack starting at capacity 10 and doubling when full.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int size;
    public int[] data = new int[10];

    /**
     * Returns the top without removing it, or the fallback i when empty.
     */
    public final int peekOr(int i) {
        int i2 = this.size - 1;
        if (i2 >= 0) {
            return this.data[i2];
        }
        return i;
    }

    /**
     * Callers must ensure size > 0; the popped slot stays in the array.
     */
    public final int pop() {
        int i = this.size - 1;
        this.size = i;
        return this.data[i];
    }

    public final void push(int i) {
        int[] iArr = this.data;
        int i2 = this.size;
        if (i2 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        int i3 = this.size;
        this.size = i3 + 1;
        iArr[i3] = i;
    }
}
