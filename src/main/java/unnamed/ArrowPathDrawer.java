/*
 * Gives receiver.c a closed outline: a rectangle whose bottom edge carries a triangle pointing
 * down at the anchor's horizontal position.
 */
package unnamed;

public final class ArrowPathDrawer implements or3 {
    public final float baseY;
    public final float arrowWidth;
    public final l86 anchor;

    public ArrowPathDrawer(float baseY, float arrowWidth, l86 anchor) {
        this.baseY = baseY;
        this.arrowWidth = arrowWidth;
        this.anchor = anchor;
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3) {
        f77 receiver = (f77) p1;
        aa9 sizeValue = (aa9) p2;
        u15 direction = (u15) p3;

        // sizeValue.a packs the width as float bits in its high 32 bits and the height in its low
        // 32 bits. The rectangle stops baseY above the full height, and the tip reaches the full
        // height.
        float height = Float.intBitsToFloat((int) (sizeValue.a & 4294967295L)) - this.baseY;
        float halfArrowWidth = this.arrowWidth / 2.0f;

        // Example: width 200, height 50, baseY 10, arrowWidth 20 and anchor 100 give (200,0),
        // (200,40), (110,40), (100,50), (90,40), (0,40), (0,0).
        receiver.c(Float.intBitsToFloat((int) (sizeValue.a >> 32)), 0.0f);
        receiver.c(Float.intBitsToFloat((int) (sizeValue.a >> 32)), height);
        receiver.c(this.anchor.l() + halfArrowWidth, height);
        receiver.c(this.anchor.l(), Float.intBitsToFloat((int) (sizeValue.a & 4294967295L)));
        receiver.c(this.anchor.l() - halfArrowWidth, height);
        receiver.c(0.0f, height);
        receiver.c(0.0f, 0.0f);

        return Unit.INSTANCE;
    }
}
