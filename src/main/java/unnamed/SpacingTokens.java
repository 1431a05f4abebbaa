package unnamed;

/**
 * Holds one compile-time constant, small, equal to 18.0f.
 */
public final class SpacingTokens {
    public static final float small = 18.0f;
}
