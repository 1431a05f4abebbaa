/*
 * Computes min and max intrinsic widths and heights by wrapping one child, or each child of a
 * list, in a wrapper tagged Min or Max and Width or Height, then running a normal measure pass and
 * reading the matching side of the result. Each method builds the measure scope from the intrinsic
 * scope and its layout direction through androidx.compose.ui.layout.g. The single-child overloads
 * measure through a LayoutMeasurer with ModifierIntrinsicChild, and the list overloads through a
 * MeasureRule with PolicyIntrinsicChild.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IntrinsicSizeMeasurer {
    public static int maxIntrinsicHeight(LayoutMeasurer measurer, IntrinsicScope scope, IntrinsicChild child, int extent) {
        ModifierIntrinsicChild intrinsic = new ModifierIntrinsicChild(child, MinMaxKind.Max, SizeDimension.Height);
        // Height queries pass the extent as the first argument of ConstraintsUtil.create and 0 as
        // the second; width queries swap the two.
        long constraints = ConstraintsUtil.create(extent, 0, 13);
        // The height of the measured result is returned and its width discarded.
        return measurer.measure(new androidx.compose.ui.layout.g(scope, scope.getLayoutDirection()), intrinsic, constraints).getHeight();
    }

    public static int maxIntrinsicHeight(MeasureRule policy, IntrinsicScope scope, List list, int extent) {
        // Children are wrapped in list order, so the rule sees them in their original order; an
        // empty list gives the rule no children.
        ArrayList children = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            children.add(new PolicyIntrinsicChild((IntrinsicChild) list.get(i), MinMaxMode.Max, SizeAxis.Height));
        }
        long constraints = ConstraintsUtil.create(extent, 0, 13);
        return policy.measure(new androidx.compose.ui.layout.g(scope, scope.getLayoutDirection()), children, constraints).getHeight();
    }

    public static int maxIntrinsicWidth(LayoutMeasurer measurer, IntrinsicScope scope, IntrinsicChild child, int extent) {
        ModifierIntrinsicChild intrinsic = new ModifierIntrinsicChild(child, MinMaxKind.Max, SizeDimension.Width);
        // Here the extent goes into the second argument, the opposite slot from the height
        // methods.
        long constraints = ConstraintsUtil.create(0, extent, 7);
        return measurer.measure(new androidx.compose.ui.layout.g(scope, scope.getLayoutDirection()), intrinsic, constraints).getWidth();
    }

    public static int maxIntrinsicWidth(MeasureRule policy, IntrinsicScope scope, List list, int extent) {
        ArrayList children = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            children.add(new PolicyIntrinsicChild((IntrinsicChild) list.get(i), MinMaxMode.Max, SizeAxis.Width));
        }
        long constraints = ConstraintsUtil.create(0, extent, 7);
        return policy.measure(new androidx.compose.ui.layout.g(scope, scope.getLayoutDirection()), children, constraints).getWidth();
    }

    public static int minIntrinsicHeight(LayoutMeasurer measurer, IntrinsicScope scope, IntrinsicChild child, int extent) {
        ModifierIntrinsicChild intrinsic = new ModifierIntrinsicChild(child, MinMaxKind.Min, SizeDimension.Height);
        long constraints = ConstraintsUtil.create(extent, 0, 13);
        return measurer.measure(new androidx.compose.ui.layout.g(scope, scope.getLayoutDirection()), intrinsic, constraints).getHeight();
    }

    public static int minIntrinsicHeight(MeasureRule policy, IntrinsicScope scope, List list, int extent) {
        ArrayList children = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            children.add(new PolicyIntrinsicChild((IntrinsicChild) list.get(i), MinMaxMode.Min, SizeAxis.Height));
        }
        long constraints = ConstraintsUtil.create(extent, 0, 13);
        return policy.measure(new androidx.compose.ui.layout.g(scope, scope.getLayoutDirection()), children, constraints).getHeight();
    }

    public static int minIntrinsicWidth(LayoutMeasurer measurer, IntrinsicScope scope, IntrinsicChild child, int extent) {
        ModifierIntrinsicChild intrinsic = new ModifierIntrinsicChild(child, MinMaxKind.Min, SizeDimension.Width);
        long constraints = ConstraintsUtil.create(0, extent, 7);
        return measurer.measure(new androidx.compose.ui.layout.g(scope, scope.getLayoutDirection()), intrinsic, constraints).getWidth();
    }

    public static int minIntrinsicWidth(MeasureRule policy, IntrinsicScope scope, List list, int extent) {
        ArrayList children = new ArrayList(list.size());
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            children.add(new PolicyIntrinsicChild((IntrinsicChild) list.get(i), MinMaxMode.Min, SizeAxis.Width));
        }
        long constraints = ConstraintsUtil.create(0, extent, 7);
        return policy.measure(new androidx.compose.ui.layout.g(scope, scope.getLayoutDirection()), children, constraints).getWidth();
    }

    /**
     * String.valueOf renders a null obj as "null"; ("bad: ", 3) gives the message "bad: 3".
     */
    public static void throwIllegalArgument(String str, Object obj) {
        throw new IllegalArgumentException(str.concat(String.valueOf(obj)));
    }
}
