/*
 * Implements the ViewPropertyBase hooks by calling the matching View methods directly. These cover
 * converting a matrix between local and global coordinates, reading and setting transition alpha,
 * setting transition visibility, and setting all four bounds at once. No method keeps state or
 * changes its arguments.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionViewAccessor extends ViewPropertyBase {
    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
