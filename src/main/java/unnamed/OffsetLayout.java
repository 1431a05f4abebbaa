/*
 * Measure block for a layout. It measures the child with the incoming constraints, then reports a
 * layout sized by the placeable's a_4 and b with no alignment lines. Placement goes through a
 * LayoutPlacementLambda that also holds content.
 */
package unnamed;

public final class OffsetLayout extends BaseFunction0 implements Fn3 {
    public final ComposeResult content;

    public OffsetLayout(ComposeResult content) {
        super(3);
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        androidx.compose.ui.layout.q scope = (androidx.compose.ui.layout.q)scopeArg;
        androidx.compose.ui.layout.v placeable = ((LayoutMeasurable)measurableArg).measure(((LayoutConstraints)constraintsArg).value);
        return scope.s0(placeable.a_4, placeable.b, EmptyAlignmentLines.INSTANCE, new LayoutPlacementLambda(placeable, this.content));
    }
}
