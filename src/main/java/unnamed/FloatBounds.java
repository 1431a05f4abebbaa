/*
 * Immutable rectangle of float edges with value equality.
 */
package unnamed;

public final class FloatBounds
{
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    
    public FloatBounds(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Each edge is compared through Dp.compareFloats rather than ==, so equality follows that
        // helper's float rule, and any argument that is not a FloatBounds, including null, yields
        // false.
        return this == o || (o != null && o instanceof FloatBounds && Dp.compareFloats(this.left, ((FloatBounds)o).left) && Dp.compareFloats(this.top, ((FloatBounds)o).top) && Dp.compareFloats(this.right, ((FloatBounds)o).right) && Dp.compareFloats(this.bottom, ((FloatBounds)o).bottom) && Dp.compareFloats(0.0f, 0.0f));
    }
    
    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in that order through HashCodes.addFloat, seeded with
        // the raw bits of left times 31.
        return HashCodes.addFloat(this.bottom, HashCodes.addFloat(this.right, HashCodes.addFloat(this.top, Float.floatToIntBits(this.left) * 31, 31), 31), 31) + Float.floatToIntBits(0.0f);
    }
}
