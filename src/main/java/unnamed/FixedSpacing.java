/*
 * Class with no fields. equals accepts only another FixedSpacing, and only when in2.a holds for
 * each constant pair 6, 12, 8, 8 compared with itself. hashCode is built only from those
 * constants, never from instance state.
 */
package unnamed;

public final class FixedSpacing
{

    public FixedSpacing() {
    }

    public FixedSpacing(int marker) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedSpacing) || !in2.a(6.0f, 6.0f) || !in2.a(12.0f, 12.0f) || !in2.a(8.0f, 8.0f)) {
            return false;
        }
        return in2.a(8.0f, 8.0f);
    }

    @Override
    public final int hashCode() {
        // Folds the constants 6, 12, 8, 8 through k9.a with multiplier 31, starting from
        // floatToIntBits(6.0f) * 31.
        return Float.floatToIntBits(8.0f) + k9.a(8.0f, k9.a(12.0f, Float.floatToIntBits(6.0f) * 31, 31), 31);
    }
	
}
