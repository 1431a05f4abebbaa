/*
 * Converts a packed dp size to a pixel size with the stored density and writes the result into the
 * state box.
 */
package unnamed;

public final class DensityStateUpdater implements UnaryFunction {
    public final PixelDensity density;
    public final MutableBox state;

    public DensityStateUpdater(PixelDensity density, MutableBox state) {
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedSize = ((PackedDpSize) obj).packed;
        float width = PackedDpSize.width(packedSize);
        PixelDensity density = this.density;
        // The rounded width goes in the high 32 bits and the rounded height in the low 32, masked
        // so a negative height can't fill the high bits. Example: 10 px by 20 px packs to (10 <<
        // 32) | 20.
        this.state.setValue(new PixelSize((((long) density.roundToPx(width)) << 32) | (density.roundToPx(PackedDpSize.height(packedSize)) & 4294967295L)));
        return UnitValue.INSTANCE;
    }
}
