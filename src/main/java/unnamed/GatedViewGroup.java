/*
 * A zero-size, layout-free container whose children are drawn only through dispatchDraw when some
 * child's h field is set. isDrawingChildren is raised just for that pass, and getChildCount reads
 * it, reporting the real count only during the draw and 0 otherwise. drawChildSafely lets callers
 * draw a single child onto a converted canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.pelrivo.breakingpush.R;

/**
 * View group that draws its children only while at least one of them has its draw flag set.
 * Outside of such a draw pass it reports no children.
 */
public class GatedViewGroup extends ViewGroup {
    public boolean isDrawingChildren = false;

    public GatedViewGroup(Context context) {
        super(context);
        setClipChildren(false);
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measures 0 by 0 and ignores the specs; children get no measure pass from here.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int childCount = super.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // Every child is cast, so a child of another type throws ClassCastException; the first
            // child with h set triggers one drawing of all children, not only itself.
            if (((androidx.compose.ui.platform.d) childAt).h) {
                isDrawingChildren = true;
                try {
                    super.dispatchDraw(canvas);
                    isDrawingChildren = false;
                    return;
                } catch (Throwable error) {
                    isDrawingChildren = false;
                    throw error;
                }
            }
        }
    }

    public final void drawChildSafely(DrawingCanvas canvas, androidx.compose.ui.platform.d view, long drawingTime) {
        super.drawChild(DrawingCanvases.toNative(canvas), view, drawingTime);
    }

    @Override
    public int getChildCount() {
        if (isDrawingChildren) {
            return super.getChildCount();
        }
        return 0;
    }
}
