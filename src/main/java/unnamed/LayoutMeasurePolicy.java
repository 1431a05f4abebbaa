/*
 * Contract of a layout modifier element: four intrinsic size queries, each given an extent, and
 * measure, which receives its constraints packed into a long.
 */
package unnamed;

public interface LayoutMeasurePolicy extends Modifier2.ModifierElement {
    int minIntrinsicWidth(IntrinsicsContext context, MeasurableItem item, int extent);

    int maxIntrinsicWidth(IntrinsicsContext context, MeasurableItem item, int extent);

    int minIntrinsicHeight(IntrinsicsContext context, MeasurableItem item, int extent);

    int maxIntrinsicHeight(IntrinsicsContext context, MeasurableItem item, int extent);

    MeasurementHost measure(androidx.compose.ui.layout.q scope, MeasureSubject subject, long constraints);
}
