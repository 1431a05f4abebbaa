/*
 * Measure policy that ignores its children. The layout takes the maximum width and height on each
 * bounded axis, or 0 on an unbounded axis, reports no alignment lines, and places nothing.
 * Intrinsic sizes are delegated to IntrinsicSizeMeasurer with this policy.
 */
package unnamed;

import java.util.List;

public final class NoContentMeasurePolicy implements MeasurePolicy {
    public static final NoContentMeasurePolicy INSTANCE = new NoContentMeasurePolicy();

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(LayoutInfo layoutInfo, List list, int size) {
        return IntrinsicSizeMeasurer.minIntrinsicWidth(this, layoutInfo, list, size);
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(LayoutInfo layoutInfo, List list, int size) {
        return IntrinsicSizeMeasurer.minIntrinsicHeight(this, layoutInfo, list, size);
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(LayoutInfo layoutInfo, List list, int size) {
        return IntrinsicSizeMeasurer.maxIntrinsicWidth(this, layoutInfo, list, size);
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(LayoutInfo layoutInfo, List list, int size) {
        return IntrinsicSizeMeasurer.maxIntrinsicHeight(this, layoutInfo, list, size);
    }

    @Override // unnamed.MeasurePolicy
    public final MeasurementHost measure(androidx.compose.ui.layout.q scope, List<? extends Measurable> list, long constraints) {
        // Example: constraints with a max width of 300 and unbounded height yield a 300 by 0
        // layout.
        int width = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : 0;
        int height = Constraints.hasBoundedHeight(constraints) ? Constraints.getMaxHeight(constraints) : 0;
        // The children list is never measured, so no child is placed.
        EmptyPlacement placement = new EmptyPlacement();
        return scope.s0(width, height, EmptyMap.INSTANCE, placement);
    }
}
