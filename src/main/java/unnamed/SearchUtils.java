/*
 * Holds shared empty arrays, style constants, and two binary searches over sorted prefixes of int
 * and long arrays.
 */
package unnamed;

public final class SearchUtils {
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    public static final e61 surfaceColor = e61.SurfaceContainerLow;
    public static final h49 cornerShape = h49.CornerExtraLargeTop;
    public static final e61 outlineColor = e61.OnSurfaceVariant;
    public static final float minSize;
    public static final float maxSize;
    public static final float defaultSize;
    public final int classId;

    static {
        minSize = 4.0F;
        maxSize = 32.0F;
        defaultSize = 1.0F;
    }

    public SearchUtils() {
        this.classId = 2;
    }

    /**
     * Searches the first i entries of iArr, which must be ascending, for i2. It returns the match
     * index or ~insertion point; with duplicates, any matching index may be returned. Note the
     * argument order (size, key, array), which differs from the long version.
     */
    public static final int binarySearchInts(int i, int i2, int[] iArr) {
        iArr.getClass();
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            // The unsigned shift halves the sum without going negative on int overflow.
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 <= i2) {
                return i5;
            } else {
                i3 = i5 - 1;
            }
        }
        // Example: [1,3,5], size 3, key 4. Mid 1 holds 3 < 4, so lo becomes 2; mid 2 holds 5 > 4,
        // so hi becomes 1; the result is ~2 = -3.
        return ~i4;
    }

    /**
     * Same search over longs, with arguments ordered (array, size, key); a null array throws at
     * the getClass check.
     */
    public static final int binarySearchLongs(long[] jArr, int i, long j) {
        jArr.getClass();
        int i2 = i - 1;
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) >>> 1;
            long j2 = jArr[i4];
            if (j2 < j) {
                i3 = i4 + 1;
            } else if (j2 <= j) {
                return i4;
            } else {
                i2 = i4 - 1;
            }
        }
        return ~i3;
    }

    @Override
    public int hashCode() {
        switch (this.classId) {
            case 3:
                throw null;
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.classId) {
            case 3:
                throw null;
            default:
                return super.toString();
        }
    }
}
