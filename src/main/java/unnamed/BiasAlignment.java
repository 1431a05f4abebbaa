/*
 * Computes where content sits inside a larger space from a bias: -1 puts it at the start edge, 0
 * centres it and 1 puts it at the end edge. Values outside that range are not clamped and place
 * content past the edges. The outer class aligns on both axes over packed sizes, while Horizontal
 * and Vertical apply the same formula to one axis. The horizontal bias is mirrored for any layout
 * direction other than Ltr, and the vertical bias never is.
 */
package unnamed;

public final class BiasAlignment implements s8 {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long j, long j2, u15 layoutDirection) {
        float f = 2;
        // Free space per axis is j2 minus j, where each long packs the width in its high 32 bits
        // and the height in its low 32 bits.
        float f2 = ((int) (j2 >> 32)) - ((int) (j >> 32));
        float f3 = ((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L));
        u15 ltr = u15.Ltr;
        float horizontalBias = this.horizontalBias;
        if (layoutDirection != ltr) {
            horizontalBias *= -1.0f;
        }
        // x offset goes to the high 32 bits, y offset to the low 32 bits
        int x = Math.round((horizontalBias + 1) * (f2 / f));
        // The y offset is masked to 32 bits so that a negative value cannot spill sign bits into
        // the x half.
        return (Math.round((1 + this.verticalBias) * (f3 / f)) & 4294967295L) | ((long) x << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the floatToIntBits values used in hashCode.
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 &&
                Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.verticalBias) +
                (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" +
                this.verticalBias + ')';
    }

    public static final class Horizontal implements s8.b {
        public final float bias;

        public Horizontal(float f) {
            this.bias = f;
        }

        /**
         * Returns the offset for size i within size i2. For example, i 20, i2 120 and bias 0.5
         * give round(50 * 1.5) = 75, or round(50 * 0.5) = 25 under a non-Ltr direction.
         */
        @Override
        public final int a(int i, int i2, u15 layoutDirection) {
            float f = i2 - i;
            u15 ltr = u15.Ltr;
            float f2 = this.bias;
            if (layoutDirection != ltr) {
                f2 *= -1.0f;
            }
            return Math.round((f / 2.0f) * (1 + f2));
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Horizontal)) {
                return false;
            }
            return Float.compare(this.bias, ((Horizontal) obj).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.bias);
        }

        @Override
        public final String toString() {
            return "Horizontal(bias=" + this.bias + ')';
        }
    }

    public static final class Vertical implements s8.c {
        public final float bias;

        public Vertical(float f) {
            this.bias = f;
        }

        /**
         * Uses the same formula as Horizontal but never mirrors: i 10, i2 50 and bias -0.5 give
         * round(20 * 0.5) = 10.
         */
        @Override
        public final int a(int i, int i2) {
            return Math.round((i2 - i) / 2.0f * (1 + this.bias));
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vertical)) {
                return false;
            }
            return Float.compare(this.bias, ((Vertical) obj).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.bias);
        }

        @Override
        public final String toString() {
            return "Vertical(bias=" + this.bias + ')';
        }
    }
}
