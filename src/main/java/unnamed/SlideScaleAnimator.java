/*
 * Scales a view and counter-scales its direct children according to a drag fraction. The three
 * offsets are read once from dimension resources, then turned into fractions of the view's current
 * size on each call. The pivot sits on the left or right edge, as the gravity resolves. Horizontal
 * scale grows when the drag direction matches that side and shrinks otherwise. Vertical scale
 * moves away from 1 by up to verticalOffset/height as progress rises.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class SlideScaleAnimator extends TransitionBase<View> {
    public final float baseOffset;
    public final float endOffset;
    public final float verticalOffset;

    public SlideScaleAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.baseOffset = resources.getDimension(R.dimen.motion_page_transform_base_horizontal_offset);
        this.endOffset = resources.getDimension(R.dimen.motion_page_transform_end_horizontal_offset);
        this.verticalOffset = resources.getDimension(R.dimen.motion_page_transform_vertical_offset);
    }

    public final void applyScale(float dragPercentage, int gravity, boolean leftToRight) {
        float linearInterpolation = this.interpolator.getInterpolation(dragPercentage);
        WeakHashMap weakHashMap = ViewCompatUtil.viewProperties;
        View targetView = super.target;
        // Resolves start/end gravity against the layout direction, then mask 3 tests for the left
        // value, since Gravity.LEFT is 3.
        boolean isLeftGravity = (Gravity.getAbsoluteGravity(gravity, targetView.getLayoutDirection()) & 3) == 3;
        // True when the drag direction flag agrees with the gravity side: left-to-right with left
        // gravity, or right-to-left with right gravity.
        boolean endToBack = leftToRight == isLeftGravity;
        int width = targetView.getWidth();
        int height = targetView.getHeight();
        // Nothing is changed until the view has been laid out with positive width and height,
        // which also keeps the divisions below away from zero.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Dividing by size turns pixel offsets into scale deltas; for example, a 40 px base offset
        // on a 400 px wide view is 0.1.
        float horizontalOffset = this.baseOffset / width;
        float endHorizontalOffset = this.endOffset / width;
        float verticalOffset = this.verticalOffset / height;
        targetView.setPivotX(isLeftGravity ? 0.0f : width);
        // With endToBack, X scale grows toward 1 + endOffset/width; otherwise it shrinks toward 1
        // - baseOffset/width. For example, an interpolation of 0.5 with a base fraction of 0.1
        // gives 0.95.
        float scaleChange = MathUtils.lerp(0.0f, endToBack ? endHorizontalOffset : -horizontalOffset, linearInterpolation);
        float targetScale = scaleChange + 1.0f;
        targetView.setScaleX(targetScale);
        float targetScaleY = 1.0f - MathUtils.lerp(0.0f, verticalOffset, linearInterpolation);
        targetView.setScaleY(targetScaleY);
        if (targetView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) targetView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                float pivotX;
                // With left gravity, the child pivot X is the space to the parent's right edge
                // plus the child's width; otherwise it is the negative of the child's left offset.
                // Pivot Y at -top is the parent's top edge in child coordinates.
                if (isLeftGravity) {
                    int rightSpace = width - childView.getRight();
                    pivotX = rightSpace + childView.getWidth();
                } else {
                    pivotX = -childView.getLeft();
                }
                childView.setPivotX(pivotX);
                childView.setPivotY(-childView.getTop());
                // With endToBack, the child's X scale is 1 - scaleChange, for example 0.9 under a
                // parent at 1.1; otherwise it stays 1.
                float childScaleX = endToBack ? 1.0f - scaleChange : 1.0f;
                float f = 1.0f;
                // Child Y scale is the parent's X/Y ratio times the child's X scale; the guard
                // keeps it at 1 when the parent's Y scale is 0, avoiding a division by zero.
                if (targetScaleY != 0.0f) f = (targetScale / targetScaleY) * childScaleX;
                childView.setScaleX(childScaleX);
                childView.setScaleY(f);
            }
        }
    }
}
