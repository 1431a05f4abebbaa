/*
 * Single-argument callback that casts its argument to qo0, halves a float unpacked from a long,
 * builds an image with t2.d, pairs it with a jc0 carrying the stored duration, and returns what j
 * gives back for the resulting xg.
 */
package unnamed;

public final class BlurredLayerBlock implements zq3 {
    public final long durationNanos;

    public BlurredLayerBlock(long durationNanos) {
        this.durationNanos = durationNanos;
    }

    @Override // unnamed.zq3
    public final Object invoke(Object obj) {
        qo0 layerDensityScope = (qo0) obj;
        // The upper 32 bits of the long hold a float's raw bits, and shifting plus
        // Float.intBitsToFloat recovers them; for example, the bits of 200.0f give a halfWidth of
        // 100.0f.
        float halfWidth = Float.intBitsToFloat((int) (layerDensityScope.a.b() >> 32)) / 2.0f;
        jf4 image = t2.d(layerDensityScope, halfWidth);
        jc0 filter = new jc0(5, this.durationNanos);
        return layerDensityScope.j(new xg(halfWidth, image, filter));
    }
}
