/*
 * A Drawable whose draw, setAlpha and setColorFilter do nothing and which reports translucent
 * opacity; it also shares the cosine of 45 degrees, about 0.7071, as a constant.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ArcDrawable extends Drawable {
    public static final int DEFAULT_ALPHA = 0;
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
