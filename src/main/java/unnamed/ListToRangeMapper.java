/*
 * Rebuilds a Shadow from a saved three-element list that holds its color, offset and blur radius,
 * in that order.
 */
package unnamed;

import java.util.List;

public final class ListToRangeMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Object colorValue = list.get(0);
        PackedColor color;
        if (colorValue != null) {
            // A stored false stands for an unspecified color.
            if (Intrinsics.areEqual(colorValue, Boolean.FALSE)) {
                color = new PackedColor(PackedColor.Unspecified);
            } else {
                // Any other value is cast to an Integer color and converted to the packed long
                // form.
                color = new PackedColor(ColorConversions.toColorLong((Integer) colorValue));
            }
        } else {
            color = null;
        }
        long colorPacked = color.packedValue;
        Object offsetValue = list.get(1);
        Offset offset;
        if (offsetValue != null) {
            // The offset entry is turned back into an Offset by the shared offset saver's restore
            // function.
            offset = (Offset) Savers.offsetSaver.restore.invoke(offsetValue);
        } else {
            offset = null;
        }
        long offsetPacked = offset.packedValue;
        Object blurValue = list.get(2);
        Number blur = null;
        if (blurValue != null) {
            // The blur radius is stored as a Float.
            blur = (Float) blurValue;
        }
        float blurRadius = blur.floatValue();
        return new Shadow(colorPacked, offsetPacked, blurRadius);
    }
}
