/*
 * Draws styled text onto a Canvas from two StaticLayouts, with an optional background box and an
 * outline, drop shadow or two-sided edge shadow, or else draws a Bitmap scaled into bounds. The
 * constructor reads line spacing from the theme and derives stroke and shadow sizes from screen
 * density. Layouts, colors, offsets and the effect type are public fields that callers fill before
 * draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StyledTextDrawer {

    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;
    public CharSequence text;
    public StaticLayout outlineLayout;
    public StaticLayout layout;
    public Bitmap bitmap;
    public Rect bounds;
    public float letterSpacing;
    public int lineCount, maxLines, gravity;
    public Layout.Alignment alignment;
    public int textColor, strokeColor;
    public float scaleX, scaleY, lineHeight, extraX, extraY, extraZ;
    public int effectType;
    public final float spacingExtra, maxSpacingMultiplier, strokeWidth, shadowRadius, shadowOffset;
    public int padding, marginLeft, marginTop, marginRight, marginBottom;
    public int offsetX, offsetY, backgroundPadding, backgroundColor;

    public StyledTextDrawer(Context context) {

        // Reads lineSpacingExtra and lineSpacingMultiplier from the theme, defaulting to 0 px and
        // 1.0, and recycles the array right after.
        final TypedArray array = context.obtainStyledAttributes(null, new int[] {
                android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier
        }, 0, 0);
        spacingExtra = array.getDimensionPixelSize(0, 0);
        maxSpacingMultiplier = array.getFloat(1, 1.0F);
        array.recycle();

        // Two density-independent pixels in real pixels, rounded: at densityDpi 480 this is
        // round(2 * 480 / 160) = 6.
        strokeWidth = Math.round(2.0F * context.getResources().getDisplayMetrics().densityDpi / 160.0F);
        // Shadow radius and offset reuse the stroke width, so all three scale together with
        // density.
        shadowRadius = strokeWidth;
        shadowOffset = shadowRadius;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean text) {

        // The text path draws only when both layouts are set; otherwise nothing is drawn.
        if (text) {
            final Layout layout = this.layout;
            final Layout outlineLayout = this.outlineLayout;
            if (layout != null && outlineLayout != null) {
                // The save count lets restoreToCount below undo the translate.
                final int restoreCount = canvas.save();
                canvas.translate(offsetX, offsetY);

                final int backgroundColor = this.backgroundColor;
                if (Color.alpha(backgroundColor) > 0) {
                    Paint paint = backgroundPaint;
                    paint.setColor(backgroundColor);
                    // The box extends backgroundPadding to both sides and covers the full layout
                    // height; a fully transparent color skips it.
                    canvas.drawRect(-backgroundPadding, 0.0F, backgroundPadding + layout.getWidth(), layout.getHeight(), paint);
                }

                final int effectType = this.effectType;
                final TextPaint textPaint = this.textPaint;
                // Effect 1 draws outlineLayout stroked with round joins in strokeColor, then the
                // main layout is drawn filled over it.
                if (effectType == 1) {
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(strokeWidth);
                    textPaint.setColor(strokeColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    outlineLayout.draw(canvas);
                } else {
                    final float shadowRadius = this.shadowRadius;
                    if (effectType == 2) {
                        final float shadowOffset = this.shadowOffset;
                        // Effect 2 sets a shadow offset down and right, which stays on the paint
                        // while the main layout is drawn.
                        textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, strokeColor);
                    } else if (effectType == 3 || effectType == 4) {
                        // Effects 3 and 4 draw outlineLayout with a shadow offset up-left, then
                        // the main layout with one offset down-right; effect 3 uses white up-left
                        // and strokeColor down-right, effect 4 the reverse.
                        final boolean raised = effectType == 3;
                        final int shadowColor = raised ? 0xFFFFFFFF : strokeColor;
                        final int shadowColor2 = raised ? strokeColor : 0xFFFFFFFF;
                        // Example: with shadowRadius 6 the two offsets are -3,-3 and 3,3.
                        final float shadowOffset2 = shadowRadius / 2.0F;
                        textPaint.setColor(textColor);
                        textPaint.setStyle(Paint.Style.FILL);
                        textPaint.setShadowLayer(shadowRadius, -shadowOffset2, -shadowOffset2, shadowColor);
                        outlineLayout.draw(canvas);
                        textPaint.setShadowLayer(shadowRadius, shadowOffset2, shadowOffset2, shadowColor2);
                    }
                }
                // Color and style are reset because effect 1 left a stroke style and strokeColor
                // on textPaint.
                textPaint.setColor(textColor);
                textPaint.setStyle(Paint.Style.FILL);
                layout.draw(canvas);
                // Clearing the shadow keeps it from carrying over to later draws with textPaint.
                textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                canvas.restoreToCount(restoreCount);
            }
        } else {
            final Rect bounds = this.bounds;
            final Bitmap bitmap = this.bitmap;
            // getClass() throws NullPointerException if bounds or bitmap is null, before anything
            // is drawn.
            bounds.getClass();
            bitmap.getClass();
            // A null source rectangle draws the whole bitmap, scaled into bounds.
            canvas.drawBitmap(bitmap, null, bounds, bitmapPaint);
        }
    }

}
