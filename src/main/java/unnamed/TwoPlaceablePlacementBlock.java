/*
 * Casts its argument to androidx.compose.ui.layout.v.a and calls the static y twice: first with
 * firstPlaceable, 0 and firstY, then with secondPlaceable, secondX and secondY. It then returns
 * Unit.
 */
package unnamed;

public final class TwoPlaceablePlacementBlock implements Function1 {
    public final androidx.compose.ui.layout.v firstPlaceable;
    public final int firstY;
    public final androidx.compose.ui.layout.v secondPlaceable;
    public final int secondX;
    public final int secondY;

    public TwoPlaceablePlacementBlock(androidx.compose.ui.layout.v first, int firstY, androidx.compose.ui.layout.v second, int secondX, int secondY) {
        this.firstPlaceable = first;
        this.firstY = firstY;
        this.secondPlaceable = second;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.v.a placementScope = (androidx.compose.ui.layout.v.a) obj;
        // The first call always passes 0 where the second call passes secondX.
        androidx.compose.ui.layout.v.a.y(placementScope, this.firstPlaceable, 0, this.firstY);
        androidx.compose.ui.layout.v.a.y(placementScope, this.secondPlaceable, this.secondX, this.secondY);
        return Unit.INSTANCE;
    }
}
