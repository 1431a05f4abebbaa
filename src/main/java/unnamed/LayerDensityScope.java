/*
 * Density converter whose conversions read density and font scale from densityDelegate on every
 * call, so replacing the delegate changes all later results; it starts as UnitDensity.
 * graphicsLayer also creates draw layers and keeps the latest one in layerScope.
 */
package unnamed;

public final class LayerDensityScope implements DensityConverter {
    public DrawLayer layerScope;
    public DensityHolder densityDelegate = UnitDensity.Instance;

    @Override
    public final float toDp(int pixels) {
        // Pixels divided by density; for example, with density 2.0, 100 px gives 50.
        return pixels / getDensity();
    }

    @Override
    public final float toSp(float pixels) {
        // Divides by density only, not by font scale, the same as toDp.
        return pixels / getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densityDelegate.getDensity().getFontScale();
    }

    @Override
    public final long toPxSize(long dpSize) {
        return Dimensions.toPxSize(dpSize, this);
    }

    @Override
    public final float toPx(float dp) {
        // Inverse of toDp: with density 2.0, 50 dp gives 100.
        return getDensity() * dp;
    }

    @Override
    public final float toDpFromSp(long sp) {
        return UnitConverter.toPx(sp, this);
    }

    @Override
    public final int roundToPx(float dp) {
        return Dimensions.toRoundedPx(dp, this);
    }

    @Override
    public final float getDensity() {
        return this.densityDelegate.getDensity().getDensity();
    }

    /**
     * Each call builds a new layer and overwrites layerScope, so only the most recent layer stays
     * referenced here.
     */
    public final DrawLayer graphicsLayer(Func1<? super DrawingScope, UnitValue> block) {
        DrawLayer layer = new DrawLayer();
        layer.block = block;
        this.layerScope = layer;

        return layer;
    }

    @Override
    public final long toSize(long rect) {
        return Dimensions.toDpOffset(rect, this);
    }

    @Override
    public final float toSpFromSize(long dpOffset) {
        return Dimensions.toPxFloat(dpOffset, this);
    }

    @Override
    public final long toDpSize(float sp) {
        return UnitConverter.fromPx(toSp(sp), this);
    }
}
