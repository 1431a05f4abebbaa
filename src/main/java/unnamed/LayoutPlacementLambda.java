/*
 * Placement lambda: given a placement scope, it passes the scope and the captured placeable to
 * v.a.j, then calls d0 on the placeable with LongValueState.d(0L, target.e), a float read from
 * densityHolder.c.l() and null, and returns gra.a.
 */
package unnamed;

public final class LayoutPlacementLambda extends LambdaBase implements zq3 {

    public LayoutPlacementLambda(androidx.compose.ui.layout.v placeable,
            ComposeResult holder) {

        super(1);
        this.placeable = placeable;
        this.densityHolder = holder;
    }

    @Override
    public final Object invoke(Object arg) {
        androidx.compose.ui.layout.v.a placementScope = (androidx.compose.ui.layout.v.a) arg;


        float lValue = densityHolder.c.l();
        placementScope.getClass();
        androidx.compose.ui.layout.v target = this.placeable;
        androidx.compose.ui.layout.v.a.j(placementScope, target);
        target.d0(LongValueState.d(0L, target.e), lValue, null);
        return gra.a;
    }

    public final androidx.compose.ui.layout.v placeable;
    public final ComposeResult densityHolder;
}
