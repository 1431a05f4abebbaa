/*
 * Helpers for a corner radius packed into one long: they compare packed values and render them as
 * text.
 */
package unnamed;

@ImmutableValue
public final class CornerRadiusKt {
    /**
     * This compares the packed bits, so both radii must match exactly.
     */
    public static final boolean cornerRadiusEquals(long j, long j2) {
        return j == j2;
    }

    // The upper 32 bits hold the x radius, the lower 32 bits the y radius
    public static String cornerRadiusString(long j) {
        // Equal x and y give the circular form with one number. Any difference prints both radii,
        // x first.
        if (Float.intBitsToFloat((int) (j >> 32)) == Float.intBitsToFloat((int) (j & 4294967295L))) {
            return "CornerRadius.circular(" + ModuleUtils.formatFloat(Float.intBitsToFloat((int) (j >> 32))) + ')';
        }
        return "CornerRadius.elliptical(" + ModuleUtils.formatFloat(Float.intBitsToFloat((int) (j >> 32))) + ", " + ModuleUtils.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))) + ')';
    }
}
