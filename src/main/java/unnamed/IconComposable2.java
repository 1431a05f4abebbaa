/*
 * Composable lambda that draws a vector-resource icon tinted with the palette's primary element
 * color. When the composer reports nothing to redo, it skips the group.
 */
package unnamed;

public final class IconComposable2 implements BinaryFunction {

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        // The low bits of the changed flags decide whether this recomposition may skip its
        // content.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final Painter painter = VectorResourceLoader.loadImageResource(2131231099, 0, composer);
            final long tint = ((ColorPalette)composer.consume(LocalColorPalette.provider)).elementColors.primary;
            IconKt.Icon(painter, null, androidx.compose.foundation.layout.g.c, tint, composer, 432, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
