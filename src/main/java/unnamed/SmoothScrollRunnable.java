/*
 * One auto-scroll step while dragging over a `RecyclerView`. The edge band is `edgeRatio` times
 * the host height. While the pointer sits in the top or bottom band, the list moves a little and
 * the controller's runnable is reposted for the next animation frame. Outside the bands nothing is
 * posted, which ends the loop. Scrolling starts only after the drag has covered a minimum
 * distance, and `scrolling` then stays set.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class SmoothScrollRunnable implements Runnable {
    public final DragScrollController owner;

    public SmoothScrollRunnable(DragScrollController controller) {
        this.owner = controller;
    }

    @Override
    public final void run() {
        int overshoot;
        final DragScrollController controller = this.owner;
        Runnable runnable = controller.scrollRunnable;
        final DragScrollController.ScrollHost host = controller.scrollHost;
        final int edgeSize = (int) (host.getHeight() * controller.edgeRatio);
        Point point = controller.currentPoint;
        int y = point.y;
        int delta = 0;
        // Overshoot is negative in the top band and positive in the bottom one. With height 1000
        // and ratio 0.1 the band is 100: y 40 gives -60, y 950 gives 50, y 500 gives 0.
        if (y <= edgeSize) {
            overshoot = y - edgeSize;
        } else if (y >= host.getHeight() - edgeSize) {
            overshoot = (point.y - host.getHeight()) + edgeSize;
        } else {
            overshoot = 0;
        }
        if (overshoot != 0) {
            // scrolling only starts once the pointer has moved far enough from where the drag began
            if (controller.scrolling || Math.abs(controller.startPoint.y - point.y) >= ((int) (controller.edgeRatio * 2.0f * (controller.edgeRatio * host.getHeight())))) {
                controller.scrolling = true;
                int distance = Math.min(overshoot, edgeSize);
                int limit = (int) (controller.edgeRatio * host.getHeight());
                // Speed is 70 × fraction¹⁰, so it rises sharply near the screen edge. Fraction 1
                // gives 70 px per frame, while fraction 0.5 rounds to 0.
                int direction = ((int) Math.signum(distance)) * 70;
                float fraction = Math.min(1.0f, (float) Math.abs(distance) / limit);
                int step = (int) (direction * (float) Math.pow(fraction, 10.0));
                RecyclerView recyclerView = host.recyclerView;
                // A step that rounds to 0 still moves 1 px in the overshoot's direction, so a
                // shallow overshoot keeps scrolling.
                if (step != 0) {
                    delta = step;
                } else if (distance > 0) {
                    delta = 1;
                } else if (distance < 0) {
                    delta = -1;
                }
                recyclerView.X(0, delta, null);
                // Removing before posting keeps at most one copy of the runnable queued.
                recyclerView.removeCallbacks(runnable);
                WeakHashMap<View, ViewAnimation> animators = ViewHelper.animatorMap;
                recyclerView.postOnAnimation(runnable);
            }
        }
    }
}
