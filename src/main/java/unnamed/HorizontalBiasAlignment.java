/*
 * Places content inside a space using a horizontal bias, with the vertical position fixed at the
 * top. Sizes and offsets are two ints packed into a long, with width in the high 32 bits and
 * height in the low 32. The nested HorizontalBias does the same one-dimensional calculation on
 * plain ints. Neither result depends on layoutDirection.
 */
package unnamed;

public final class HorizontalBiasAlignment implements LayoutAlignment {
    public final float horizontalBias;

    public HorizontalBiasAlignment(float bias) {
        this.horizontalBias = bias;
    }

    /**
     * Equality compares only horizontalBias through Float.compare, so NaN equals NaN and 0.0
     * differs from -0.0. The vertical bias is -1 in every instance.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HorizontalBiasAlignment) {
                if (Float.compare(this.horizontalBias, ((HorizontalBiasAlignment) other).horizontalBias) == 0 &&
                        Float.compare(-1.0f, -1.0f) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }

        return true;
    }

    @Override
    public final long align(long size, long space, DirectionMode layoutDirection) {
        // Subtracts size from space in each half, putting the width difference in the high bits
        // and the height difference in the low bits. Masking the low half keeps a negative height
        // difference from spilling into the width.
        long diff = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL) & 0xFFFFFFFFL;
        // Bias -1 gives the start edge, 0 centres and 1 gives the far edge. With free width 100
        // and bias 0.5, (1 + 0.5) * 50 = 75.
        float horizontalCenter = (1.0f + horizontalBias) * ((int) (diff >> 32) / 2.0f);
        int x = Math.round(horizontalCenter);
        // The factor 0 matches a vertical bias of -1, so y is 0 for every input.
        float verticalCenter = 0.0f * ((int) (diff & 0xFFFFFFFFL) / 2.0f);
        int y = Math.round(verticalCenter);
        return ((long) y & 0xFFFFFFFFL) | ((long) x << 32);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(-1.0f) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + -1.0f + ')';
    }


    public static final class HorizontalBias implements LayoutAlignment.b {
        public final float bias;

        public HorizontalBias(float bias) {
            this.bias = bias;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalBiasAlignment.HorizontalBias)) {
                return false;
            }

            return Float.compare((this).bias, ((HorizontalBiasAlignment.HorizontalBias) other).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.bias);
        }

        @Override
        public final String toString() {
            return StringHelpers.a(new StringBuilder("Horizontal(bias="), this.bias, ')');
        }

        @Override
        public final int align(int size, int space, DirectionMode layoutDirection) {
            // With space 200, size 100 and bias -0.5, the free 100 halves to 50, and 0.5 * 50
            // rounds to 25.
            float centerX = (space - size) / 2.0f;
            float horizontalCenter = (1.0f + this.bias) * centerX;
            return Math.round(horizontalCenter);
        }
    }
}
