/*
 * Measures the children of a box layout and picks the box size from the largest child and the
 * incoming minimum constraints. It handles three cases: no children, a single child, and several
 * children. Children whose BoxChildData sets matchParentSize are measured only after the other
 * children have fixed the box size, and then they get exact or bounded constraints equal to that
 * size. The placement objects receive the measured children together with the chosen size.
 */
package unnamed;

import androidx.compose.ui.layout.q;
import androidx.compose.ui.layout.v;

import java.util.List;

public final class BoxMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Alignment handed to the placement objects, and part of equality and the hash.
     */
    public final ComposeModifier alignment;
    /**
     * When true, children get the box's own minimum constraints; when false, those minimums are
     * cleared before children are measured.
     */
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(ComposeModifier alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final MeasurementHost measure(q scope, List<? extends MeasurableItem> list, long constraints) {
        final int width;
        final int height;
        // With no children, the box takes exactly the minimum width and height from the
        // constraints.
        if (list.isEmpty()) {
            return scope.s0(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), EmptyMapping.INSTANCE, new EmptyBoxPlacement(0));
        }
        // clears the minimum width and height unless they are propagated to the children
        long childConstraints = propagateMinConstraints ? constraints : constraints & ~0x1fffffffcL;
        if (list.size() == 1) {
            final MeasurableItem measurable = list.get(0);
            KeyedMap<ComposeModifier, LayoutMeasurePolicy> policyCache = BoxDefaults.policyCache;
            Object parentData = measurable.getParentData();
            final BoxChildData childData = parentData instanceof BoxChildData ? (BoxChildData) parentData : null;
            // A child with no BoxChildData, or with matchParentSize false, is measured normally
            // and can grow the box.
            if (childData != null ? !childData.matchParentSize : true) {
                final v placeable = measurable.measure(childConstraints);
                // The size is the larger of the constraint minimum and the child's measured a_4
                // for width and b for height; with a minimum of 50 and a child of 80, the box is
                // 80.
                int max = Math.max(ConstraintValues.minWidth(constraints), placeable.a_4);
                int max2 = Math.max(ConstraintValues.minHeight(constraints), placeable.b);
                BoxMeasurePolicy boxMeasurePolicy = this;
                return scope.s0(max, max2, EmptyMapping.INSTANCE, new SingleChildPlacement(placeable, measurable, scope, max, max2, boxMeasurePolicy));
            }
            // A lone matchParentSize child cannot set the size, so the box uses the minimum
            // constraints and the child is forced to exactly that size.
            width = ConstraintValues.minWidth(constraints);
            height = ConstraintValues.minHeight(constraints);
            int exactWidth = ConstraintValues.minWidth(constraints);
            int exactHeight = ConstraintValues.minHeight(constraints);
            // Guards the exact constraints built below, which need non-negative width and height.
            if (((exactWidth >= 0 ? 1 : 0) & (exactHeight >= 0 ? 1 : 0)) == 0) {
                ArgumentChecks.fail("width and height must be >= 0");
            }
            BoxMeasurePolicy boxMeasurePolicy2 = this;
            final v exactPlaceable = measurable.measure(ConstraintsBuilder.createConstraints(exactWidth, exactWidth, exactHeight, exactHeight));
            return scope.s0(width, height, EmptyMapping.INSTANCE, new SingleChildPlacement(exactPlaceable, measurable, scope, width, height, boxMeasurePolicy2));
        }
        // Entries for matchParentSize children stay null in this array until the second pass fills
        // them.
        v[] placeables = new v[list.size()];
        final IntBox boxWidth = new IntBox();
        boxWidth.element = ConstraintValues.minWidth(constraints);
        final IntBox boxHeight = new IntBox();
        boxHeight.element = ConstraintValues.minHeight(constraints);
        int size = list.size();
        boolean hasMatchParentChild = false;
        // First pass: only children that do not match the parent are measured, and the running
        // maximum of their sizes becomes the box size. For children of 100x40 and 60x80 with zero
        // minimums, the box becomes 100x80.
        for (int index = 0; index < size; index++) {
            MeasurableItem child = list.get(index);
            KeyedMap<ComposeModifier, LayoutMeasurePolicy> policyCache2 = BoxDefaults.policyCache;
            Object childParentData = child.getParentData();
            BoxChildData data = childParentData instanceof BoxChildData ? (BoxChildData) childParentData : null;
            if (data != null ? !data.matchParentSize : true) {
                v placeable = child.measure(childConstraints);
                placeables[index] = placeable;
                boxWidth.element = Math.max(boxWidth.element, placeable.a_4);
                boxHeight.element = Math.max(boxHeight.element, placeable.b);
            } else {
                hasMatchParentChild = true;
            }
        }
        // Second pass, run only if some child matches the parent, measures those children against
        // the size found in the first pass.
        if (hasMatchParentChild) {
            int minWidth = boxWidth.element;
            // An unbounded maximum width cannot serve as a lower bound, so the minimum drops to 0
            // while the maximum stays unbounded.
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
            int minHeight = boxHeight.element;
            if (minHeight == Integer.MAX_VALUE) {
                minHeight = 0;
            }
            // For the 100x80 example, matchParentSize children get a minimum and maximum of 100
            // wide and 80 high.
            long matchParentConstraints = ConstraintsBuilder.constraintsOf(minWidth, boxWidth.element, minHeight, boxHeight.element);
            int size2 = list.size();
            for (int index = 0; index < size2; index++) {
                MeasurableItem child = list.get(index);
                KeyedMap<ComposeModifier, LayoutMeasurePolicy> policyCache3 = BoxDefaults.policyCache;
                Object childParentData = child.getParentData();
                BoxChildData data = childParentData instanceof BoxChildData ? (BoxChildData) childParentData : null;
                if (data != null ? data.matchParentSize : false) {
                    placeables[index] = child.measure(matchParentConstraints);
                }
            }
        }
        final BoxMeasurePolicy boxMeasurePolicy3 = this;
        return scope.s0(boxWidth.element, boxHeight.element, EmptyMapping.INSTANCE, new LayoutPlacer2(placeables, list, scope, boxWidth, boxHeight, boxMeasurePolicy3));
    }

    /**
     * Two policies are equal when their alignments are equal by objectEquals and their
     * propagateMinConstraints flags match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
        return ComparisonUtilsKt.objectEquals(this.alignment, boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints;
    }

    /**
     * Each of the four intrinsic-size queries is passed to IntrinsicSizeMeasurer together with
     * this policy.
     */
    @Override
    public final int maxIntrinsicHeight(LayoutInfo layoutInfo, List list, int i) {
        return IntrinsicSizeMeasurer.maxIntrinsicHeight(this, layoutInfo, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutInfo layoutInfo, List list, int i) {
        return IntrinsicSizeMeasurer.maxIntrinsicWidth(this, layoutInfo, list, i);
    }

    @Override
    public final int minIntrinsicHeight(LayoutInfo layoutInfo, List list, int i) {
        return IntrinsicSizeMeasurer.minIntrinsicHeight(this, layoutInfo, list, i);
    }

    @Override
    public final int minIntrinsicWidth(LayoutInfo layoutInfo, List list, int i) {
        return IntrinsicSizeMeasurer.minIntrinsicWidth(this, layoutInfo, list, i);
    }

    public final int hashCode() {
        // Uses 1231 and 1237 for true and false, as Boolean.hashCode does, which keeps the hash
        // consistent with equals.
        return (this.alignment.hashCode() * 31) + (this.propagateMinConstraints ? 1231 : 1237);
    }

    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }
}
