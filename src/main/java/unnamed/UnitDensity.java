/*
 * Singleton DensityProvider with fixed values: a DensityValue of (1, 1), left-to-right direction
 * and a constant size. spreadBits is a separate static helper that uses no instance state.
 */
package unnamed;

public final class UnitDensity implements DensityProvider {

    public static final unnamed.UnitDensity Instance = new unnamed.UnitDensity();

    public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public static final DensityValue density = new DensityValue(1.0f, 1.0f);

    @Override
    public long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public Density getDensity() {
        return density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /**
     * Pure function of n, built from three fixed masks and shifts of one bit position.
     */
    public static final int spreadBits(int n) {
        int low = 0x12492492 & n;
        int high = 0x24924924 & n;
        return n & 0xc9249249 | (high >> 1 | low) | low << 1 & high;
    }

}
