/*
 * Layout node that records the constraints of each measurement in a state object and offers them
 * as a flow. y writes the incoming constraints into constraintsState, measures the child with
 * those same constraints and lays out at the child's size. p wraps the same state in an mm1 and
 * hands it with the given context to FlowUtilsKt.j, so readers of the flow see the values y
 * stored. The intrinsic-size methods pass this node and their arguments on to j25 helpers.
 */
package unnamed;

public final class ConstrainedLayoutNode implements fa9, k25 {
    public final MutableState2 constraintsState;

    public ConstrainedLayoutNode() {
        // Holds an hm1 wrapping iva.a_4 until the first measurement replaces it.
        constraintsState = x91.a(new hm1(iva.a_4));
    }

    @Override
    public final ComposeKey f(ComposeKey modifier) {
        return ModifierHelpers.then(this, modifier);
    }

    @Override
    public final boolean h(zq3 predicate) {
        return SeekProcessedListener.matches(this, predicate);
    }

    @Override
    public final int j(kh5 scope, mo4 measurable, int size) {
        return j25.a(this, scope, measurable, size);
    }

    @Override
    public final int l(kh5 scope, mo4 measurable, int size) {
        return j25.c(this, scope, measurable, size);
    }

    @Override
    public final Object n(nr3 operation, Object initial) {
        return operation.m(initial, this);
    }

    @Override
    public final Object p(l58 context) {
        mm1 constraintsFlow = new mm1(constraintsState);
        return FlowUtilsKt.j(constraintsFlow, context);
    }

    @Override
    public final int s(kh5 scope, mo4 measurable, int size) {
        return j25.d(this, scope, measurable, size);
    }

    @Override
    public final int u(kh5 scope, mo4 measurable, int size) {
        return j25.b(this, scope, measurable, size);
    }

    @Override
    public final MeasurementHost y(androidx.compose.ui.layout.q scope, ko5 measurable, long constraints) {
        hm1 c = new hm1(constraints);
        // The constraints are stored before measuring, so the state already holds the constraints
        // of the current pass when the child is measured.
        constraintsState.k(null, c);
        androidx.compose.ui.layout.v placeable = measurable.G(constraints);
        int width = placeable.a_4;
        int height = placeable.b;
        // The layout takes the placeable's width and height, and the zc0 built around the
        // placeable is passed as the last argument.
        return scope.s0(width, height, nv2.a, new zc0(2, placeable));
    }
}
