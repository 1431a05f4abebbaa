/*
 * Node holding a shape, a clip flag and an owner. Its reset and invalidateLayer both register the
 * same InvalidateAction(1, this) through LayerHelper.observe. lastAlpha is final and set to NaN.
 */
package unnamed;

public final class InvalidatingNode extends DelegatingNode implements DrawNode, LayerModifierNode {
    public final float lastAlpha;
    public final boolean clipped;
    public ek lastLayer;
    public final c61 owner;
    public final r86 shape;

    public InvalidatingNode(r86 shape, boolean clipped, c61 owner) {
        this.shape = shape;
        this.clipped = clipped;
        this.owner = owner;
        this.lastAlpha = Float.NaN;
    }

    @Override
    public final void reset() {
        LayerHelper.observe(this, new InvalidateAction(1, this));
    }

    @Override
    public final void invalidateLayer() {
        LayerHelper.observe(this, new InvalidateAction(1, this));
    }
}
