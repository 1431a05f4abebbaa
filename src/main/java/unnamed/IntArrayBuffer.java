/*
 * Growable int buffer whose build returns a copy trimmed to the written size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends PrimitiveArrayBuilder<int[]>
{
    public int[] data;
    public int size;
    
    @Override
    public final Object build() {
        return Arrays.copyOf(this.data, this.size);
    }
    
    @Override
    public final void ensureCapacity(final int n) {
        final int[] data = this.data;
        if (data.length < n) {
            final int len = data.length;
            // Grows to double the current length, or to n if that is larger: length 8 needing 10
            // becomes 16, and needing 40 becomes 40.
            this.data = Arrays.copyOf(data, (len * 2 > n) ? (len * 2) : n);
        }
    }
    
    @Override
    public final int getPosition() {
        return this.size;
    }
}
