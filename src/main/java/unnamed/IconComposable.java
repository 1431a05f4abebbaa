/*
 * Composable body that checks the int flag through qd1.D. If D accepts, it calls yd4.b with a
 * b37.a resource, the modifier g.c and the tint from the current ColorPalette; otherwise it calls
 * x. It returns gra.a.
 */
package unnamed;

public final class IconComposable implements nr3 {
    @Override
    public final Object m(Object obj, Object obj2) {
        qd1 actionEvent = (qd1)obj;
        int i = ((Integer)obj2).intValue();
        // Both bit 0 of the flag and whether its low two bits differ from 2 are passed to D.
        if(actionEvent.D(i & 1, (i & 3) != 2)) {
            yd4.b(
                    b37.a(
                            0x7F080180,
                            0,
                            actionEvent),
                    null,
                    androidx.compose.foundation.layout.g.c,
                    ((ColorPalette)actionEvent.I(ThemeLocals.colorPalette)).elementColors.tint,
                    actionEvent,
                    0x1B0,
                    0);
        }
        else {
            actionEvent.x();
        }
        return gra.a;
    }
}
