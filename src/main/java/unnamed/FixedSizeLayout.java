package unnamed;

public final class FixedSizeLayout extends androidx.compose.ui.layout.v {
    @Override
    public final int O(IntOperationHolder intOperationHolder) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void d0(long position, float zIndex, zq3<? super LayerScope, gra> layerBlock) {
    }

    /**
     * Masking the height stops a negative height from sign-extending over the width bits. For
     * example, width 3 and height 2 pack to 0x0000000300000002.
     */
    public FixedSizeLayout(int width, int height) {
        // Packs the width into the high and the height into the low 32 bits
        h0((height & 4294967295L) | ((long) width << 32));
    }
}
