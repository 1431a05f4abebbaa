/*
 * Float wrapper whose equality, ordering and hash all use the float's bit-level comparison.
 */
package unnamed;

@InlineValue
public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    /**
     * Same bit-level rule as equals, usable on raw floats without boxing.
     */
    public static final boolean compareFloats(float f, float f2) {
        if (Float.compare(f, f2) == 0) {
            return true;
        }
        return false;
    }

    /**
     * NaN prints as "Dp.Unspecified"; 16f prints as "16.0.dp".
     */
    public static String toDisplayString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        return Float.compare(this.value, ((Dp) obj).value);
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching floatToIntBits in
     * hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Dp)) {
            return false;
        }
        if (Float.compare(this.value, ((Dp) obj).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.value);
    }
}
