/*
 * Sets the gallery view's interceptDisabled flag while a scale gesture is in progress and clears
 * it when the gesture ends.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import de.syvorix.mobile.ui.gallery.NoScaleInterceptRecyclerView;

public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final NoScaleInterceptRecyclerView recyclerView;

    public ScaleGestureListener(NoScaleInterceptRecyclerView recyclerview) {
        super();
        this.recyclerView = recyclerview;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        scaleGestureDetector.getClass();
        this.recyclerView.interceptDisabled = true;
        // Returning false tells ScaleGestureDetector that the event was not handled, so it keeps
        // measuring scale from the gesture's earlier span instead of restarting.
        return false;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        scaleGestureDetector.getClass();
        this.recyclerView.interceptDisabled = false;
    }
}
