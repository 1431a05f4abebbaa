/*
 * Given the argument, walks the stored list in order and for each item calls y with 0 and half of
 * totalHeight minus that item's b, then returns Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class CenterVerticallyPlacement implements Function1 {
    public final ArrayList placeables;
    public final int totalHeight;

    public CenterVerticallyPlacement(int i, ArrayList arrayList) {
        this.placeables = arrayList;
        this.totalHeight = i;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.v.a childPlacements = (androidx.compose.ui.layout.v.a) obj;
        ArrayList arrayList = this.placeables;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.layout.v placeable = (androidx.compose.ui.layout.v) arrayList.get(i);
            // Integer division truncates: totalHeight 100 and b 41 give 59 / 2 = 29, and b larger
            // than totalHeight gives a negative value.
            int i2 = this.totalHeight - placeable.b;
            androidx.compose.ui.layout.v.a.y(childPlacements, placeable, 0, i2 / 2);
        }
        return Unit.INSTANCE;
    }
}
