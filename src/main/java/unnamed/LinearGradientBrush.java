/*
 * Describes a linear gradient as color and stop lists plus start and end points. Each point is
 * packed as two float bit patterns in a long, with x in the high half and y in the low half.
 * createShader resolves the points against a size packed the same way and builds an Android
 * LinearGradient with CLAMP tiling. equals, hashCode and toString cover the same four fields.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientBrush extends ShaderBrushBase {
    public final List<ColorValue> colors;
    public final List<Float> stops;
    public final long startPoint;
    public final long endPoint;


    public LinearGradientBrush(List list, ArrayList stops, long j, long j2) {
        this.colors = list;
        this.stops = stops;
        this.startPoint = j;
        this.endPoint = j2;
    }

    @Override
    public final Shader createShader(long j) {
        // Points are packed float pairs; infinite coordinates fall back to the given size
        long startPoint = this.startPoint;
        // Each coordinate equal to positive infinity is replaced by the matching coordinate of j.
        // Example: start (0, +inf) with j = (100, 200) resolves to (0, 200).
        int startXBits = (int) (startPoint >> 32);
        float startX = Float.intBitsToFloat(Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY ? (int) (j >> 32)
                : startXBits);
        int startYBits = (int) (startPoint & 0xffffffffL);
        float startY = Float.intBitsToFloat(Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY
                ? (int) (j & 0xffffffffL) : startYBits);
        long endPoint = this.endPoint;
        int endXBits = (int) (endPoint >> 32);
        float endX = Float.intBitsToFloat(Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY
                ? (int) (j >> 32) : endXBits);
        int endYBits = (int) (endPoint & 0xffffffffL);
        float endY = Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY ? Float.intBitsToFloat((int) (j & 0xffffffffL))
                : Float.intBitsToFloat(endYBits);
        // y is masked to its low 32 bits, so the sign extension of a negative y's bits cannot
        // overwrite x.
        long start = (long) Float.floatToRawIntBits(startX) << 32
                | Float.floatToRawIntBits(startY) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        List<ColorValue> list = this.colors;
        List<Float> stops = this.stops;
        // The stops are validated against the colors before any arrays are built. The one
        // transparent-color count is then handed to both array builders.
        GradientShaders.validateColorStops(list, stops);
        int transparentCount = GradientShaders.countTransparentColors(list);
        return new LinearGradient(Float.intBitsToFloat((int) (start >> 32)),
                Float.intBitsToFloat((int) (start & 0xffffffffL)), Float.intBitsToFloat((int) (end >> 32)),
                Float.intBitsToFloat((int) (end & 0xffffffffL)), GradientShaders.makeColors(transparentCount, list),
                GradientShaders.makeStops(transparentCount, stops, list), Shader.TileMode.CLAMP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearGradientBrush)) {
            return false;
        }
        LinearGradientBrush linearGradientBrush = (LinearGradientBrush) obj;
        return Equality.areEqual(this.colors, linearGradientBrush.colors) && Equality.areEqual(this.stops, linearGradientBrush.stops) && Offsets.areEqual(this.startPoint, linearGradientBrush.startPoint) && Offsets.areEqual(this.endPoint, linearGradientBrush.endPoint);
    }

    @Override
    public final int hashCode() {
        // Uses 31-multiplier chaining over colors, stops, startPoint and endPoint. A null stops
        // list contributes 0, while colors must be non-null.
        int iHashCode = this.colors.hashCode() * 31;
        List list = this.stops;
        return (Offsets.hash(this.endPoint) + ((Offsets.hash(this.startPoint) + ((iHashCode + (list != null ? list.hashCode() : 0)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        long startPoint = this.startPoint;
        // A point is only printed when both of its coordinates are finite
        String start = ((startPoint & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? "start=" + Offsets.asString(startPoint) + ", " : "";
        long endPoint = this.endPoint;
        String end = ((0x7f8000007f800000L ^ endPoint & 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? "end=" + Offsets.asString(endPoint) + ", " : "";
        return "LinearGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + start + end + "tileMode=Clamp)";
    }
}
