/*
 * Text view that fixes its line limit at construction, forces a zero height when that limit is 0,
 * and sets its content description to only the text shown within the limit. It also stores an
 * expand interpolator and a collapse interpolator, which can be set separately or together.
 */
package de.syvorix.mobile.ui.common;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;

import unnamed.BaseTextView;

public class ExpandableTextView extends BaseTextView {

    /**
     * Read once from getMaxLines() in the constructor. A later change to the view's max lines does
     * not update this value.
     */
    public final int maxLines;

    public TimeInterpolator expandInterpolator;

    public TimeInterpolator collapseInterpolator;

    public TimeInterpolator getCollapseInterpolator() {
        return collapseInterpolator;
    }

    public TimeInterpolator getExpandInterpolator() {
        return expandInterpolator;
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Runs after the super constructor, so a max-lines value from the XML attributes is
        // already in effect.
        maxLines = getMaxLines();
        new ArrayList<>();
        // Both interpolators start as separate AccelerateDecelerateInterpolator instances.
        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Recomputed only when the bounds change. New text laid out within the same bounds keeps
        // the old description.
        if (changed) {
            Layout layout = getLayout();
            if (layout != null) {
                // Describe only the text up to the visible, non-ellipsized end of the last allowed line
                int lastLineIndex = Math.min(maxLines, layout.getLineCount()) - 1;
                int visibleEnd = layout.getLineEnd(lastLineIndex) - layout.getEllipsisCount(lastLineIndex);
                // The description is the text from offset 0 up to visibleEnd, so ellipsized and
                // hidden lines are left out.
                setContentDescription(getText().toString().substring(0, visibleEnd));
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a limit of 0, the height spec becomes EXACTLY 0 whatever the parent asked for,
        // while the width spec passes through unchanged.
        if (maxLines == 0) {
            // no lines allowed: force a height of zero
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        // Both fields receive the same instance.
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    // Intentionally does nothing
    public void setAnimationDuration(long duration) {}

}
