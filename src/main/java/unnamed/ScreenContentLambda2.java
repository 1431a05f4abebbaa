/*
 * Composable restart block that composes PlayerControls again with every argument captured at
 * construction, so a recomposition repeats the original call. The composer is taken from the first
 * argument. The second argument is not read, and the changed flags come from
 * ChangedFlags.update(513) on every call.
 */
package unnamed;

public final class ScreenContentLambda2 implements Callback2 {
    public final PlayerSettings settings;
    public final ColorTheme theme;
    public final String label;
    public final Float initialValue;
    public final ColorSet colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean showDivider;
    public final boolean showIcon;
    public final boolean expanded;
    public final ShapeSpec shape;
    public final TextStyling textStyle;
    public final TintSpec iconTint;
    public final StateHolder localProvider;
    public final UiModifier modifier;
    public final Dimensions dimensions;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ScreenContentLambda2(PlayerSettings settings, ColorTheme theme, String label, Float initialValue, ColorSet colors, boolean enabled, boolean readOnly, boolean showDivider, boolean showIcon, boolean expanded, ShapeSpec shape, TextStyling textStyle, TintSpec iconTint, StateHolder localProvider, UiModifier modifier, Dimensions dimensions, int i) {
        this.settings = settings;
        this.theme = theme;
        this.label = label;
        this.initialValue = initialValue;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.showDivider = showDivider;
        this.showIcon = showIcon;
        this.expanded = expanded;
        this.shape = shape;
        this.textStyle = textStyle;
        this.iconTint = iconTint;
        this.localProvider = localProvider;
        this.modifier = modifier;
        this.dimensions = dimensions;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        // Ignores the caller's changed value in p1 and derives the flags from the fixed argument.
        int changed = ChangedFlags.update(513);
        // The argument order must match the PlayerControls parameter list, because most
        // neighbouring parameters share types and a swap would still compile.
        PlayerControlsKt.PlayerControls(this.settings, theme, this.label, initialValue, colors, enabled, readOnly, showDivider, showIcon, expanded, shape, textStyle, iconTint, localProvider, this.modifier, dimensions, composer, changed);
        return VoidResult.INSTANCE;
    }
}
