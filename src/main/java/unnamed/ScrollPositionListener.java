/*
 * Reports scroll depth to a tracker on each scroll change.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class ScrollPositionListener implements NestedScrollView.OnScrollChangeListener {

    public final PageViewTracker reporter;

    @Override
    public final void onScrollChange(NestedScrollView view, int x, int i, int oldX, int oldY) {
        // Requires a first child, because getChildAt returns null when there is none.
        int bottom = view.getChildAt(0).getBottom();
        int height = view.getHeight();
        PageViewTracker reporter = this.reporter;
        // Pairs the maximum scroll, which is the child's bottom minus the view height, with the
        // current vertical offset. Example: bottom 3000, height 1200 and offset 900 give (1800,
        // 900).
        TrackingState.ScrollPosition depth = new TrackingState.ScrollPosition(bottom - height, i);
        reporter.updateScrollDepth(depth);
    }

    public ScrollPositionListener(PageViewTracker reporter) {
        this.reporter = reporter;
    }
}
