/*
 * Turns a Drawable into a Bitmap at a requested size. The drawable's own bitmap is reused when its
 * config matches and either z is set or the computed scale factor is exactly 1.0. Otherwise a
 * mutated drawable is drawn onto a newly allocated bitmap at the scaled size, and its bounds are
 * changed for the draw and then restored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBitmapConverter {
    public static Bitmap convertDrawableToBitmap(Drawable drawable, Bitmap.Config config, z99 size, dn8 scale, boolean z) {
        Bitmap bitmap;
        int dimensionPixelSize;
        int dimensionPixelSize2;
        Bitmap bitmap2;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap3 = ((BitmapDrawable) drawable).getBitmap();
            // A null config, or one for which c.b(config) is true, is replaced by ARGB_8888 before
            // the comparison; the same substitution is made when the new bitmap is allocated.
            if (bitmap3.getConfig() == (config == null || c.b(config) ? Bitmap.Config.ARGB_8888 : config)) {
                if (z) {
                    return bitmap3;
                }
                int width = bitmap3.getWidth();
                int height2 = bitmap3.getHeight();
                z99 original = z99.c;
                // When size equals z99.c, the bitmap's own dimensions serve as the target, so the
                // factor is only checked against its current size.
                if (i12.a(width, height2, ComparisonUtilsKt.objectEquals(size, original) ? bitmap3.getWidth() : u.e(size.a, scale), ComparisonUtilsKt.objectEquals(size, original) ? bitmap3.getHeight() : u.e(size.b_3, scale), scale) == 1.0d) {
                    return bitmap3;
                }
            }
        }
        Drawable mutate = drawable.mutate();
        Bitmap.Config[] configs = u.a;
        BitmapDrawable bitmapDrawable = null;
        int i = 512;
        if (mutate instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) mutate).getBitmap();
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            dimensionPixelSize = bitmap.getWidth();
        } else {
            dimensionPixelSize = mutate.getIntrinsicWidth();
        }
        // A width that is unknown or non-positive, such as the -1 that drawables without an
        // intrinsic size report, falls back to 512; the height gets the same treatment below.
        if (dimensionPixelSize <= 0) {
            dimensionPixelSize = 512;
        }
        if (mutate instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) mutate;
        }
        if (bitmapDrawable != null && (bitmap2 = bitmapDrawable.getBitmap()) != null) {
            dimensionPixelSize2 = bitmap2.getHeight();
        } else {
            dimensionPixelSize2 = mutate.getIntrinsicHeight();
        }
        if (dimensionPixelSize2 > 0) {
            i = dimensionPixelSize2;
        }
        z99 original2 = z99.c;
        double multiplier = i12.a(dimensionPixelSize, i, ComparisonUtilsKt.objectEquals(size, original2) ? dimensionPixelSize : u.e(size.a, scale), ComparisonUtilsKt.objectEquals(size, original2) ? i : u.e(size.b_3, scale), scale);
        // The target is the source size times the multiplier; for example, 512x256 with a
        // multiplier of 0.5 gives products of 256.0 and 128.0, which bo5.a converts to ints.
        int bitmapWidth = bo5.a(dimensionPixelSize * multiplier);
        int bitmapHeight = bo5.a(multiplier * i);
        Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config == null || c.b(config) ? Bitmap.Config.ARGB_8888 : config);
        Rect bounds = mutate.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // The bounds are set to the bitmap size so the draw fills it, then restored so that the
        // drawable keeps the bounds the caller gave it.
        mutate.setBounds(0, 0, bitmapWidth, bitmapHeight);
        Canvas canvas = new Canvas(createBitmap);
        mutate.draw(canvas);
        mutate.setBounds(left, top, right, bottom);
        return createBitmap;
    }
}
