package unnamed;

import androidx.core.widget.NestedScrollView;

public final class ScrollPositionListener implements NestedScrollView.d {

    public final PageViewTracker reporter;

    @Override
    public final void a(NestedScrollView view, int i) {
        // Requires a child at index 0.
        int bottom = view.getChildAt(0).getBottom();
        int height = view.getHeight();
        PageViewTracker reporter = this.reporter;
        // The first value is the child's bottom minus the view height, so bottom 2000 and height
        // 800 give 1200. The second is the reported scroll value.
        ScrollModels.Depth depth = new ScrollModels.Depth(bottom - height, i);
        reporter.updateScrollDepth(depth);
    }

    public ScrollPositionListener(DefaultPageViewTracker reporter) {
        this.reporter = reporter;
    }
}
