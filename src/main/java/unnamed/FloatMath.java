package unnamed;

public final class FloatMath {
    // Rounds away from zero, then negates.
    public static final int negateTruncated(float f) {
        // For example, 2.3 gives -3 and -2.3 gives 3.
        return (int) (float) (f >= 0.0f ? Math.ceil(f) : Math.floor(f)) * -1;
    }
}
