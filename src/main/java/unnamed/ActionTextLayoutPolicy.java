/*
 * Lays out a child tagged "action" at the right edge and a child tagged "text" in the remaining
 * width, finding each by comparing androidx.compose.ui.layout.h.a of every measurable. The action
 * is measured first because its result limits how wide the text may be. The text's first and last
 * baselines then decide between a single-line height and a multi-line height. The four
 * intrinsic-size methods do not compute sizes here; they hand this policy to
 * IntrinsicSizeMeasurer.
 */
package unnamed;

import java.util.List;

public final class ActionTextLayoutPolicy implements MeasurePolicy {
    @Override
    public final MeasurementHost measure(androidx.compose.ui.layout.q measureScope, List<? extends Measurable> list, long constraints) {
        int size = list.size();
        int actionY = 0;
        for (int index = 0; index < size; index++) {
            Measurable actionMeasurable = list.get(index);
            if (Intrinsics.areEqual(androidx.compose.ui.layout.h.a(actionMeasurable), "action")) {
                androidx.compose.ui.layout.v action = actionMeasurable.measure(constraints);
                // Example: a max width of 400, action.a_4 of 100 and d1(8.0F) of 20 give 280. If
                // the min width is 300, the text still gets 300, so the limit never falls below
                // the minimum.
                int availableWidth = Constraints.getMaxWidth(constraints) - action.a_4 - measureScope.d1(8.0F);
                int minWidth = Constraints.getMinWidth(constraints);
                int textMaxWidth = availableWidth < minWidth ? minWidth : availableWidth;
                int textSize = list.size();
                for (int textIndex = 0; textIndex < textSize; textIndex++) {
                    Measurable textMeasurable = list.get(textIndex);
                    if (Intrinsics.areEqual(androidx.compose.ui.layout.h.a(textMeasurable), "text")) {
                        androidx.compose.ui.layout.v text = textMeasurable.measure(Constraints.copy(constraints, 0, textMaxWidth, 0, 0, 9));
                        AlignmentLine firstBaseline = Baselines.FIRST;
                        int firstBaselineValue = text.O(firstBaseline);
                        int lastBaselineValue = text.O(Baselines.LAST);
                        // Equal baselines count as one line, and so does an Integer.MIN_VALUE from
                        // either O lookup.
                        boolean singleLine = firstBaselineValue == lastBaselineValue || firstBaselineValue == Integer.MIN_VALUE || lastBaselineValue == Integer.MIN_VALUE;
                        int actionX = Constraints.getMaxWidth(constraints) - action.a_4;
                        int height;
                        int textY;
                        if (singleLine) {
                            height = Math.max(measureScope.d1(48.0F), action.b);
                            // Centres the text vertically: with a height of 120 and text.b of 40,
                            // textY is 40.
                            textY = (height - text.b) / 2;
                            int actionBaseline = action.O(firstBaseline);
                            // actionY stays 0 when the action's first-baseline lookup gives
                            // Integer.MIN_VALUE. Otherwise the action shifts so its first baseline
                            // matches the text's, for example 30 + 40 - 25 = 45.
                            if (actionBaseline != Integer.MIN_VALUE) {
                                actionY = firstBaselineValue + textY - actionBaseline;
                            }
                        } else {
                            // With several lines, the text's first baseline sits d1(30.0F) from
                            // the top, and the action is centred in the larger of d1(68.0F) and
                            // the text's extent.
                            textY = measureScope.d1(30.0F) - firstBaselineValue;
                            height = Math.max(measureScope.d1(68.0F), text.b + textY);
                            actionY = (height - action.b) / 2;
                        }
                        int width = Constraints.getMaxWidth(constraints);
                        TwoPlaceablePlacementBlock placementBlock = new TwoPlaceablePlacementBlock(text, textY, action, actionX, actionY);
                        return measureScope.s0(width, height, EmptyMap.INSTANCE, placementBlock);
                    }
                }
                // Reached when an action child exists but no text child does; the search for a
                // text child runs only inside the action branch.
                ErrorHelper.noSuchElement("Collection contains no element matching the predicate.");
                Unreachable.fail();
                return null;
            }
        }
        // Reached when no child's h.a equals "action", which includes an empty list.
        ErrorHelper.noSuchElement("Collection contains no element matching the predicate.");
        Unreachable.fail();
        return null;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicSizeMeasurer.measureMinWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicSizeMeasurer.measureMaxWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicSizeMeasurer.measureMinHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicSizeMeasurer.measureMaxHeight(this, intrinsicMeasureScope, list, i);
    }
}
