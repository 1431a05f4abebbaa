/*
 * Color math plus two small helpers: lStarToArgb turns a lightness value into XYZ scaled by
 * whitePointD65 and passes it to ColorConversions.xyzToArgb, channelToLinear undoes sRGB gamma,
 * and binarySearch finds a key in a sorted long array. Of the constant arrays, only whitePointD65
 * is read in this class.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;

public final class ColorUtils {
    public static final float[][] rgbToLmsMatrix = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] lmsToRgbMatrix = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] srgbToXyzMatrix = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};

    public static ComposeKey pointerHoverIcon(ComposeKey toPointerHoverIcon, HoverIcon pointerHoverIcon) {
        return toPointerHoverIcon.chain(new PointerHoverIconModifierElement(pointerHoverIcon));
    }

    public static final int binarySearch(long[] values, long key) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int. The
            // input must be sorted ascending.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
            } else {
                if (key >= midValue) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // When the key is not found, this encodes the insertion point: for {10, 20, 30} and key
        // 25, low ends at 2, giving -3.
        return -(low + 1);
    }

    public static int lStarToArgb(float lStar) {
        if (lStar < 1.0f) {
            return -16777216;
        }
        if (lStar > 99.0f) {
            return -1;
        }
        float fy = (lStar + 16.0f) / 116.0f;
        // Example: lStar 50 gives fy 0.569 and y 0.1842, which the white point later scales to
        // 18.42.
        float y = lStar > 8.0f ? fy * fy * fy : lStar / 903.2963f;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452f;
        float x = aboveEpsilon ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float z = !aboveEpsilon ? ((fy * 116.0f) - 16.0f) / 903.2963f : cube;
        return ColorConversions.xyzToArgb(x * whitePointD65[0], y * whitePointD65[1], z * whitePointD65[2]);
    }

    public static void requireNonNegative(String name, long value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    public static float lStarThreshold() {
        // Evaluates to about 18.42, the same Y that lStarToArgb derives for lStar 50.
        return (float) Math.pow(0.5689655172413793d, 3.0d) * 100.0f;
    }

    // Converts an sRGB channel (0..255) to linear light scaled to 0..100
    public static float channelToLinear(int channel) {
        float normalized = channel / 255.0f;
        // Example: channel 128 gives 0.502, which is above the linear cutoff, so ((0.502 + 0.055)
        // / 1.055)^2.4 * 100 is about 21.6; channel 0 gives 0.
        return 100.0f * (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((0.055f + normalized) / 1.055f, 2.4000000953674316d));
    }
}
