/*
 * Turns a saved value back into an Offset. Boolean false maps to the unspecified offset. Otherwise
 * a list whose first two elements are the x and y floats is packed into one long.
 */
package unnamed;

import java.util.List;

public final class OffsetMapper implements Function1 {
    @Override // unnamed.Function1
    public final Object invoke(Object value) {
        if (ComparisonUtilsKt.objectEquals(value, Boolean.FALSE)) {
            // Packed bits of an unspecified offset (NaN, NaN)
            return new Offset(9205357640488583168L);
        }
        value.getClass();
        List list = (List) value;
        Object first = list.get(0);
        Float yBoxed = null;
        Float xBoxed;
        if (first != null) {
            xBoxed = (Float) first;
        } else {
            xBoxed = null;
        }
        // A null x or y throws here, and a list with fewer than two elements throws on get.
        xBoxed.getClass();
        float x = xBoxed.floatValue();
        Object second = list.get(1);
        if (second != null) {
            yBoxed = (Float) second;
        }
        yBoxed.getClass();
        float y = yBoxed.floatValue();
        // x in the high 32 bits, y in the low 32 bits
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new Offset(packed);
    }
}
