/*
 * A fixed set of color roles and a 40-unit icon size, all assigned once when the class loads.
 */
package unnamed;

public final class ColorTokens3 {
    public static final ScrimType primaryColor;
    public static final ScrimType onSurfaceColor;
    public static final ScrimType onPrimaryColor;
    public static final float iconSize;
    public static final ScrimType contentColor;
    public static final ScrimType onSurfaceVariantColor;

    static {
        TokenHolder tokens = TokenDefaults.DEFAULT;
        primaryColor = ScrimType.Primary;
        onSurfaceColor = ScrimType.OnSurface;
        onPrimaryColor = ScrimType.OnPrimary;
        iconSize = 40f;
        // The content color reuses the on-surface role, so changing onSurfaceColor changes both.
        contentColor = onSurfaceColor;
        onSurfaceVariantColor = ScrimType.OnSurfaceVariant;
    }
}
