/*
 * Wraps two floats packed into one long, with the upper 32 bits read as height and the lower 32 as
 * width. Static helpers work directly on the raw long, and the instance methods forward to them.
 */
package unnamed;

@uw4
public final class SizeValue {
    public final long packedSize;

    public SizeValue(long packedSize) {
        this.packedSize = packedSize;
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 in the same dimension count as unequal.
     */
    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static final float getHeight_impl(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    public static final float getWidth_impl(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 4294967295L));
    }

    // 9205357640488583168L is the packed value of an unspecified size
    public static final boolean isEmpty_impl(long packedSize) {
        // Empty when the size is unspecified or either dimension is zero or negative. The
        // non-short-circuit | evaluates all three tests.
        return packedSize == 9205357640488583168L | Float.intBitsToFloat((int) (packedSize >> 32)) <= 0.0f
                | Float.intBitsToFloat((int) (packedSize & 4294967295L)) <= 0.0f;
    }

    public static final float minDimension_impl(long packedSize) {
        // Masking with 0x7fffffff clears each float's sign bit, so the minimum is taken over
        // absolute values; for example, -3 and 2 give 2.
        return Math.min(Float.intBitsToFloat((int) (packedSize >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (packedSize & 0x7fffffffL)));
    }

    public static String toString_impl(long packedSize) {
        if (packedSize == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        // Each dimension is formatted with xva.g, height first.
        return "Size(" + xva.g(Float.intBitsToFloat((int) (packedSize >> 32))) + ", " + xva.g(Float.intBitsToFloat((int) (packedSize & 4294967295L))) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SizeValue) && packedSize == ((SizeValue) obj).packedSize;
    }

    @Override
    public final int hashCode() {
        // Folds the upper and lower halves together with XOR, as Long.hashCode does.
        return (int) (packedSize ^ (packedSize >>> 32));
    }

    @Override
    public final String toString() {
        return toString_impl(packedSize);
    }
}
