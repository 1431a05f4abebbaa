/*
 * Draw-behind callback that strokes one horizontal line across the full width of the drawing area,
 * in the given color, with a stroke width equal to cornerRadius converted to pixels. The line sits
 * half the stroke width below the top edge, so the stroke's upper edge lies at y = 0.
 */
package unnamed;

public final class RoundedOutlineDrawer implements Function1 {
    public final float cornerRadius;
    public final long color;

    public RoundedOutlineDrawer(float cornerRadius, long color) {
        this.cornerRadius = cornerRadius;
        this.color = color;
    }

    @Override
    public Object invoke(Object obj) {
        DrawingScope onDrawBehind = (DrawingScope) obj;
        float radius = this.cornerRadius;
        float strokeWidth = onDrawBehind.toPx(radius);
        float startY = onDrawBehind.toPx(radius) / 2.0f;
        // Offsets pack x in the high and y in the low 32 bits.
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        // size() packs width in its high 32 bits, like the offsets; example: a radius converting
        // to 4 px draws from (0, 2) to (width, 2), covering y 0 to 4.
        float width = Float.intBitsToFloat((int) (onDrawBehind.size() >> 32));
        float endY = onDrawBehind.toPx(radius) / 2.0f;
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
        DrawingOps.drawLine(onDrawBehind, this.color, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
