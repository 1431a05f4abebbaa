/*
 * A FrameLayout that clips its content to a shape with rounded top corners and square bottom
 * corners, using a radius read from its styled attributes. Below API 22 it rebuilds a clip path on
 * each size change and clips the canvas with it while drawing its children. On newer platforms it
 * installs a view outline instead and turns on outline clipping.
 */
package de.syvorix.mobile.ui.webstory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import de.syvorix.mobile.R;

public final class RoundedFrameLayout extends FrameLayout {
    public final float cornerRadius;
    public final Path clipPath = new Path();
    // Older platforms clip with a path instead of the view outline.
    public final boolean useClipPath = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1;

    public RoundedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundedFrameLayout);
        // Index 0 is the first attribute of the RoundedFrameLayout styleable. When it is not set
        // the radius is 0, which gives square corners.
        this.cornerRadius = typedArray.getDimension(0, 0.0f);
        typedArray.recycle();
    }

    private final void setRoundedOutline(final View view) {
        // The outline is only installed once the layout has a child at index 0; with no child, no
        // outline provider is set.
        if (view == null) {
            return;
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public final void getOutline(View convertView, Outline outline) {
                if (convertView == null || outline == null) {
                    return;
                }
                // The outline reaches past the bottom edge by the radius, so only the top corners are rounded.
                outline.setRoundRect(0, 0, convertView.getWidth(), (int) (convertView.getHeight() + RoundedFrameLayout.this.cornerRadius), RoundedFrameLayout.this.cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (this.useClipPath) {
            // Saving before clipping and restoring to that count afterwards keeps the clip from
            // applying to anything drawn after the children.
            int save = canvas.save();
            canvas.clipPath(this.clipPath);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(save);
            return;
        }
        super.dispatchDraw(canvas);
    }

    @Override
    @SuppressLint({"NewApi"})
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        if (this.useClipPath) {
            this.clipPath.reset();
            RectF rectF = new RectF();
            rectF.set(0.0f, 0.0f, i, i2);
            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. For example, a radius of 16 on a 300x200 view rounds only the
            // two top corners and leaves the bottom edge square.
            this.clipPath.addRoundRect(rectF, new float[]{this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f}, Path.Direction.CW);
            this.clipPath.close();
            return;
        }
        setRoundedOutline(getChildAt(0));
    }
}
