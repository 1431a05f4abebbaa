/*
 * Treats its argument as a scope and calls the static y once for each stored list element, in
 * index order, with the two int arguments 0 and 0. An empty list does nothing, and Unit is
 * returned.
 */
package unnamed;

import java.util.ArrayList;

public final class PlaceChildren implements Function1 {
    public final ArrayList placeables;

    public PlaceChildren(ArrayList placeables) {
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.layout.v.a scope = (androidx.compose.ui.layout.v.a) o;
        ArrayList placeables = this.placeables;
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.layout.v.a.y(scope, (androidx.compose.ui.layout.v) placeables.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
