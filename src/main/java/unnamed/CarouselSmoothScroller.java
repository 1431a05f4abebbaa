/*
 * Smooth scroller that answers direction and per-view distance queries from a
 * CarouselLayoutManager. f and g compute the same distance from the manager, but f answers only
 * when e1() is true and g only when it is false. Both return 0 when field u is null.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends androidx.recyclerview.widget.s {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final PointF a(int targetPosition) {
        return this.layoutManager.a(targetPosition);
    }

    /**
     * Returns (int)(p - b1(position, a1(position))) for the target's adapter position. The cast
     * truncates toward zero, so p 1080 and b1 540.5 give 539.
     */
    @Override
    public final int f(View targetView, int snapPreference) {
        int dxForTargetCenter = 0;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;

        if (carouselLayoutManager.u != null && carouselLayoutManager.e1()) {
            int absAdapterPosition = RecyclerView.o.R(targetView);

            float containerWidth = this.layoutManager.p;

            float childLeft = carouselLayoutManager.b1(absAdapterPosition, carouselLayoutManager.a1(absAdapterPosition));
            float dxToTargetCenter = containerWidth - childLeft;

            dxForTargetCenter = (int) dxToTargetCenter;
        }

        return dxForTargetCenter;
    }

    /**
     * Gives the same distance as f, but only in the opposite e1() state, so at most one of f and g
     * is non-zero at a time.
     */
    @Override
    public final int g(View targetView, int snapPreference) {
        int dxForTargetCenter = 0;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;

        if (carouselLayoutManager.u != null && !carouselLayoutManager.e1()) {
            int absAdapterPosition = RecyclerView.o.R(targetView);

            float containerWidth = this.layoutManager.p;

            float childLeft = carouselLayoutManager.b1(absAdapterPosition, carouselLayoutManager.a1(absAdapterPosition));
            float dxToTargetCenter = containerWidth - childLeft;

            dxForTargetCenter = (int) dxToTargetCenter;
        }

        return dxForTargetCenter;
    }
}
