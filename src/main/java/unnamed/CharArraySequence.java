/*
 * Wraps a char array as a CharSequence whose length is the mutable count field rather than the
 * array length, so callers can shorten the visible text without copying; charAt reads the array
 * directly, while subSequence and toString build strings through CharArrayUtil.rangeToString.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public final char[] chars;
    public int count;

    public CharArraySequence(char[] cArr) {
        this.chars = cArr;
        this.count = cArr.length;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        return this.chars[i];
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.count;
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int i, int i2) {
        // The end is clamped to count, so with count 5, subSequence(0, 100) yields the first five
        // chars.
        return CharArrayUtil.rangeToString(this.chars, i, Math.min(i2, this.count));
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        int i = this.count;
        return CharArrayUtil.rangeToString(this.chars, 0, Math.min(i, i));
    }
}
