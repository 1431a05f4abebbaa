/*
 * Image view that scales its drawable uniformly from the top-left corner until it fills the padded
 * area, cropping whatever overflows. The matrix is rebuilt on every setFrame call, which works
 * only because the constructor switches the scale type to MATRIX.
 */
package de.syvorix.mobile.ui.common;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class TopCropImageView extends AppCompatImageView {
    public boolean setFrame(int l, int t, int r, int b) {
        super.setFrame(l, t, r, b);
        if (this.getDrawable() == null) {
            return true;
        }
        Matrix matrix = new Matrix();
        // Content size is the view size minus padding on each axis.
        int contentWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int contentHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        int intrinsicWidth = this.getDrawable().getIntrinsicWidth();
        int intrinsicHeight = this.getDrawable().getIntrinsicHeight();
        float scale;
        // Scale from the top-left corner so that the drawable fills the view and is cropped at the bottom
        if (intrinsicWidth * contentHeight > contentWidth * intrinsicHeight) {
            scale = (float)contentHeight / (float)intrinsicHeight;
        } else {
            scale = (float)contentWidth / (float)intrinsicWidth;
        }

        // The matrix has no translation, so the drawable stays anchored at the top-left.
        matrix.setScale(scale, scale);
        this.setImageMatrix(matrix);
        return true;
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Without MATRIX the view would ignore the matrix set in setFrame.
        this.setScaleType(ScaleType.MATRIX);
    }
}
