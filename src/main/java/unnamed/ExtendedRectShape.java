/*
 * Singleton shape whose outline covers the full height and extends past both side edges by 30
 * density units, converted to pixels.
 */
package unnamed;

public final class ExtendedRectShape implements ModifierPainter {
    public static final ExtendedRectShape INSTANCE = new ExtendedRectShape();

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float cornerRadius = density.roundToPx(30F);
        // The packed size holds the width bits in the high 32 bits and the height bits in the low
        // 32. For example, 100x50 with r pixels gives bounds from -r to 100+r across and from 0 to
        // 50 down.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return new Outline.Rounded(
                new Bounds(
                        (-cornerRadius), // left
                        0f, // top
                        (width + cornerRadius), // right
                        height // bottom
                )
        );
    }
}
