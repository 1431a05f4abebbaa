/*
 * Creates a vi wrapping a new Paint built with flags 7, which is the sum of ANTI_ALIAS_FLAG 1,
 * FILTER_BITMAP_FLAG 2 and DITHER_FLAG 4.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintFactory {
    public static final vi createPaint() {
        return new vi(new Paint(7));
    }
}
