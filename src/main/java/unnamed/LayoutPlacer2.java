/*
 * Placement callback that walks an array alongside a list, paired by index. For each pair it calls
 * th0.b with the placement scope, the scope's layout direction, the a values of the two n78
 * references, and the a value of the policy. Those values are read when invoke runs rather than
 * when the object is built, so any change between construction and placement is seen.
 */
package unnamed;

import java.util.List;

public final class LayoutPlacer2 implements zq3 {
    public final xh0 measurePolicy;
    /**
     * Despite its name, this holds the array of items placed one by one in invoke.
     */
    public final androidx.compose.ui.layout.v[] measureScope;
    /**
     * Despite its name, this is the list whose elements are paired by index with the array
     * entries.
     */
    public final List onDismiss;
    public final n78 state;
    public final n78 values;
    public final androidx.compose.ui.layout.q value;

    public LayoutPlacer2(androidx.compose.ui.layout.v[] measureScope, List onDismiss, androidx.compose.ui.layout.q value, n78 state, n78 values, xh0 measurePolicy) {
        this.measureScope = measureScope;
        this.onDismiss = onDismiss;
        this.value = value;
        this.state = state;
        this.values = values;
        this.measurePolicy = measurePolicy;
    }

    @Override // unnamed.zq3
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.v.a placementScope = (androidx.compose.ui.layout.v.a) obj;
        androidx.compose.ui.layout.v[] placeables = this.measureScope;
        List measurables = this.onDismiss;
        androidx.compose.ui.layout.q layoutScope = this.value;
        n78 widthRef = this.state;
        n78 heightRef = this.values;
        xh0 policy = this.measurePolicy;
        // The list must have at least as many elements as the array: array entry i goes with list
        // entry i, a shorter list throws IndexOutOfBoundsException, and extra list elements are
        // never reached.
        int length = placeables.length;
        int i = 0;
        int index = 0;
        while (i < length) {
            androidx.compose.ui.layout.v placeable = placeables[i];
            // The layout direction is fetched again on each iteration rather than cached once.
            th0.b(placementScope, placeable, (ko5) measurables.get(index), layoutScope.getLayoutDirection(), widthRef.a, heightRef.a, policy.a);
            i++;
            index++;
        }
        return gra.a;
    }
}
