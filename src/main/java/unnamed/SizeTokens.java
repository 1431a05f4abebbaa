package unnamed;

/**
 * Sets large to 200.0f when the class is loaded.
 */
public final class SizeTokens {
    public static final float large;

    static {
        u04.a(16.0f, 8.0f);
        large = 200.0f;
    }
}
