/*
 * A growable byte buffer: ensureCapacity enlarges data, size counts the bytes in use, and build
 * copies only the first size bytes into a ByteArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends ArrayBuilder {
    public byte[] data;
    public int size;

    @Override
    public final Object build() {
        return new ByteArrayValue(Arrays.copyOf(this.data, this.size));
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] bArr = this.data;
        if (bArr.length < i) {
            // The new length is double the old one, or i if that is larger. For example, length 8
            // grows to 16 for i 10 and to 20 for i 20.
            int length = bArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.data = Arrays.copyOf(this.data, length);
        }
    }

    @Override
    public final int currentSize() {
        return this.size;
    }
}
