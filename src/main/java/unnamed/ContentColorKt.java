/*
 * Picks the content color that belongs to a given background color by comparing it with each role
 * of the ContentColorScheme provided through LocalContentColor. The first role that matches wins,
 * and the ambient default color is used when nothing matches.
 */
package unnamed;

public final class ContentColorKt {
    public static final ProvidableCompositionLocal LocalContentColor;

    static {
        ContentColorSchemeFactory factory = new ContentColorSchemeFactory();
        LocalContentColor = new ProvidableCompositionLocal<>(factory);
    }

    public static final long resolveContentColor(long color, ActionEvent composer) {
        // The replaceable group opened here is closed before the single return, so the start and
        // end calls stay balanced on every path.
        composer.startReplaceableGroup(-583916561);
        ContentColorScheme scheme = (ContentColorScheme)composer.consume(ContentColorKt.LocalContentColor);
        long contentColor;
        // Roles are tested in a fixed order: primary, secondary, tertiary, error, surface,
        // disabled, outline. If two roles share a color value, the earlier role decides the
        // result.
        if(PackedColor.equalsRaw(color, ((PackedColor)scheme.primary.getValue()).packedValue)) {
            contentColor = ((PackedColor)scheme.onPrimary.getValue()).packedValue;
        }
        else if(PackedColor.equalsRaw(color, ((PackedColor)scheme.secondary.getValue()).packedValue)) {
            contentColor = ((PackedColor)scheme.onSecondary.getValue()).packedValue;
        }
        else if(PackedColor.equalsRaw(color, ((PackedColor)scheme.tertiary.getValue()).packedValue)) {
            contentColor = ((PackedColor)scheme.onTertiary.getValue()).packedValue;
        }
        else if(PackedColor.equalsRaw(color, ((PackedColor)scheme.error.getValue()).packedValue)) {
            contentColor = ((PackedColor)scheme.onError.getValue()).packedValue;
        }
        else if(PackedColor.equalsRaw(color, ((PackedColor)scheme.surface.getValue()).packedValue)) {
            contentColor = ((PackedColor)scheme.onSurface.getValue()).packedValue;
        }
        else if(PackedColor.equalsRaw(color, scheme.disabledColor())) {
            contentColor = scheme.disabledContentColor();
        }
        else if(PackedColor.equalsRaw(color, ((PackedColor)scheme.outline.getValue()).packedValue)) {
            contentColor = ((PackedColor)scheme.onOutline.getValue()).packedValue;
        }
        else {
            contentColor = PackedColor.UNSPECIFIED;
        }
        // No matching content color: fall back to the ambient default.
        if(contentColor == 16L) {
            contentColor = ((PackedColor)composer.consume(ColorDefaults.LocalDefaultColor)).packedValue;
        }
        composer.endReplaceableGroup();
        return contentColor;
    }
}
