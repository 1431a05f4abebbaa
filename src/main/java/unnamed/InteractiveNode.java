/*
 * Keeps an interaction source, a shadow flag, an elevation and a shape fixed from construction,
 * and leaves animatable to be set later. E1 and U0 both make the same kt6.a call with a new ys1(1,
 * this), so either hook triggers identical work.
 */
package unnamed;

public final class InteractiveNode extends lc2 implements cf1, jt6 {
    public final r86 interactionSource;
    public final boolean shadowed;
    public final float elevation;
    public final c61 shape;
    public ek animatable;

    public InteractiveNode(r86 interactionSource, boolean shadowed, float elevation, c61 shape) {
        this.interactionSource = interactionSource;
        this.shadowed = shadowed;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final void E1() {
        kt6.a(this, new ys1(1, this));
    }

    @Override
    public final void U0() {
        kt6.a(this, new ys1(1, this));
    }
}
