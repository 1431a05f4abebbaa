/*
 * Maps an HDR transfer function to a platform ColorSpace. BT2020_HLG and BT2020_PQ get their named
 * color spaces, and any other value gives null.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceMapper {
    public static final ColorSpace toColorSpace(HdrTransferFunction function) {
        ColorSpace colorSpace;
        if (ComparisonUtilsKt.objectEquals(function, HdrTransferConstants.BT2020_HLG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        } else {
            colorSpace = ComparisonUtilsKt.objectEquals(function, HdrTransferConstants.BT2020_PQ) ? ColorSpace.get(ColorSpace.Named.BT2020_PQ) : null;
        }
        return colorSpace;
    }
}
