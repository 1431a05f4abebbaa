/*
 * Tracks the last reported snap position. lastPosition starts at -1, so the first snapped view
 * found is always reported. After that a scroll reports only when the position differs: scrolling
 * within item 3 stays silent until the snap view becomes item 4.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the adapter position of the snapped view whenever it changes while scrolling.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final androidx.recyclerview.widget.SnapHelper snapHelper;
    public final PositionCallback callback;
    public int lastPosition;

    public ScrollListener(final androidx.recyclerview.widget.SnapHelper snapHelper, final PositionCallback callback) {
        this.snapHelper = snapHelper;
        this.callback = callback;
        this.lastPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.t
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager or no snap view, the scroll is ignored and lastPosition is kept.
        if (layoutManager != null) {
            final View snapView = this.snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                final int position = layoutManager.getPosition(snapView);
                if (this.lastPosition != position) {
                    final PositionCallback callback = this.callback;
                    // With a null callback, the position is still recorded but never reported.
                    if (callback != null) {
                        callback.invoke(position);
                    }
                    this.lastPosition = position;
                }
            }
        }
    }
}
