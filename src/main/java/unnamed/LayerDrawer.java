/*
 * Makes two pp2.f calls on a draw scope, both starting at x 0 and sharing the y taken from h1().
 * The first, in startColor, ends at the scope's full width. The second, in endColor, ends at that
 * width times scaler.c.l().
 */
package unnamed;

public final class LayerDrawer implements Function1 {

    public final mb9 scaler;
    public final long startColor;
    public final long endColor;

    public LayerDrawer(mb9 scaler, long startColor, long endColor) {

        this.scaler = scaler;

        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object object) {

        qp2 drawScope = (qp2) object;

        drawScope.getClass();

        float radius = drawScope.P0(3.0f);

        // Points are packed as x in the high and y in the low 32 bits
        float startHeight = Float.intBitsToFloat((int) (drawScope.h1() & 0xFFFFFFFFL));
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startHeight) & 0xFFFFFFFFL;
        float centerWidth = Float.intBitsToFloat((int) (drawScope.b() >> 32));
        float centerHeight = Float.intBitsToFloat((int) (drawScope.h1() & 0xFFFFFFFFL));
        long center = (long) Float.floatToRawIntBits(centerWidth) << 32 | Float.floatToRawIntBits(centerHeight) & 0xFFFFFFFFL;

        float fullWidth = Float.intBitsToFloat((int) (drawScope.b() >> 32));
        // For example, a factor of 0.25 on a scope 400 wide ends the second call at x 100.
        float endWidth = scaler.c.l() * fullWidth;
        float endHeight = Float.intBitsToFloat((int) (drawScope.h1() & 0xFFFFFFFFL));
        long end = (long) Float.floatToRawIntBits(endWidth) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(endHeight);

        pp2.f(drawScope, this.startColor, start, center, radius, 2, 480);
        // This call runs after the startColor call with the same start point.
        pp2.f(drawScope, this.endColor, start, end, radius, 2, 480);

        return Unit.INSTANCE;
    }
}
