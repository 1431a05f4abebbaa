/*
 * Constant colour roles and opacities, with hover at 0.1, disabled at 0.38 and full at 1.0, shared
 * by callers that style a component.
 */
package unnamed;

public final class ColorTokens {
    public static final e61 primaryRole = e61.Primary;
    public static final e61 onSurfaceRole = e61.OnSurface;
    public static final float hoverOpacity = 0.1f;
    public static final e61 onSurfaceVariantRole = e61.OnSurfaceVariant;
    public static final float disabledOpacity = 0.38f;
    public static final float fullOpacity = 1.0f;
    public static final e61 onPrimaryRole = e61.OnPrimary;
}
