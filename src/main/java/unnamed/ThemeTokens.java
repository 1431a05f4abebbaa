/*
 * Constant role tokens for text-field colours and shape. Most fields alias an earlier field, so
 * everything resolves to one of a few base roles. Static fields initialise in textual order, so an
 * alias placed above its source would read null.
 */
package unnamed;

public final class ThemeTokens {
    public static final ThemeTokenDefaults companion = new ThemeTokenDefaults(null);
    public static final ThemeTokens INSTANCE = new ThemeTokens();
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ShapeRole containerShape = ShapeRole.CornerExtraSmall;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    /**
     * `disabledTextColor` through `disabledHelperColor` all resolve to `OnSurface`.
     */
    public static final ColorRole disabledTextColor = ThemeTokens.onSurfaceColor;
    public static final ColorRole disabledLabelColor = ThemeTokens.disabledTextColor;
    public static final ColorRole disabledLeadingColor = ThemeTokens.disabledLabelColor;
    public static final ColorRole disabledBorderColor = ThemeTokens.disabledLeadingColor;
    public static final ColorRole disabledHelperColor = ThemeTokens.disabledBorderColor;
    public static final ColorRole errorColor = ColorRole.Error;
    /**
     * Follows the disabled chain, so it resolves to `OnSurface`, not `Error`.
     */
    public static final ColorRole errorTextColor = ThemeTokens.disabledHelperColor;
    /**
     * `errorLabelColor`, `errorBorderColor`, `errorHelperColor` and `errorTrailingColor` resolve
     * to `Error`.
     */
    public static final ColorRole errorLabelColor = ThemeTokens.errorColor;
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final ColorRole errorBorderColor = ThemeTokens.errorLabelColor;
    public static final ColorRole errorHelperColor = ThemeTokens.errorBorderColor;
    public static final ColorRole errorTrailingColor = ThemeTokens.errorHelperColor;
    /**
     * `textColor` and `focusTextColor` resolve to `OnSurface`.
     */
    public static final ColorRole textColor = ThemeTokens.errorTextColor;
    /**
     * `cursorColor` and `focusColor` resolve to `Primary`.
     */
    public static final ColorRole cursorColor = ThemeTokens.primaryColor;
    /**
     * The leading, focus, hover, label, helper, placeholder, supporting and trailing colour fields
     * all resolve to `OnSurfaceVariant`.
     */
    public static final ColorRole leadingIconColor = ThemeTokens.onSurfaceVariantColor;
    public static final ColorRole focusColor = ThemeTokens.cursorColor;
    public static final ColorRole focusLeadingColor = ThemeTokens.leadingIconColor;
    public static final ColorRole focusTrailingColor = ThemeTokens.focusLeadingColor;
    public static final ColorRole focusTextColor = ThemeTokens.textColor;
    public static final ColorRole hoverLeadingColor = ThemeTokens.focusTrailingColor;
    public static final ColorRole hoverTrailingColor = ThemeTokens.hoverLeadingColor;
    public static final ColorRole labelColor = ThemeTokens.hoverTrailingColor;
    public static final ColorRole helperColor = ThemeTokens.labelColor;
    public static final ColorRole placeholderColor = ThemeTokens.helperColor;
    public static final ColorRole outlineColor = ColorRole.Outline;
    public static final ColorRole supportingColor = ThemeTokens.placeholderColor;
    public static final ColorRole trailingIconColor = ThemeTokens.supportingColor;
}
