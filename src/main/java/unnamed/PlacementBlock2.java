/*
 * Placement callback for a single placeable. When q() is Ltr or r() is 0, it offsets the placeable
 * only by its e. Otherwise it first adds an x of r() minus a_4, packed into the high 32 bits. In
 * both branches j runs on the layout before d0 receives the final offset.
 */
package unnamed;

public final class PlacementBlock2 implements Func1 {
    public final androidx.compose.ui.layout.v $placeable;

    public PlacementBlock2(androidx.compose.ui.layout.v v) {
        this.$placeable = v;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.v.a layout = (androidx.compose.ui.layout.v.a) obj;
        if (layout.q() == LayoutDir.Ltr || layout.r() == 0) {
            androidx.compose.ui.layout.v.a.j(layout, this.$placeable);
            this.$placeable.d0(IntOffsets.plus(0L, this.$placeable.e), 0.0f, null);
        } else {
            // The x value sits in the upper 32 bits with y left at 0; for example, r() = 300 and
            // a_4 = 100 give an x of 200, which IntOffsets.plus then combines with e.
            long offset = (long) (layout.r() - this.$placeable.a_4) << 32;
            androidx.compose.ui.layout.v.a.j(layout, this.$placeable);
            this.$placeable.d0(IntOffsets.plus(offset, this.$placeable.e), 0.0f, null);
        }
        return UnitValue.INSTANCE;
    }
}
