/*
 * Callback that either renders an icon for styleIndex and seedValue through bg4.a or tells the
 * ActionEvent to skip; either way it returns gra.a.
 */
package unnamed;

public final class IconRenderer implements nr3 {

    public final int styleIndex;
    public final long seedValue;

    public IconRenderer(int styleIndex, long seedValue) {
        this.styleIndex = styleIndex;
        this.seedValue = seedValue;
    }

    @Override
    public final Object m(Object event, Object index) {
        ActionEvent actionEvent = (ActionEvent) event;
        Integer boxed = (Integer) index;
        int changed = boxed.intValue();
        // Only the low two bits of the flags feed this check. Flags 2 give a first argument of 0
        // and a second of false, and flags 3 give 1 and true.
        if (actionEvent.shouldRecompose(changed & 1, (changed & 3) != 2)) {
            IconStyles styles = IconResources.create(styleIndex, actionEvent);
            IconSpec spec = new IconSpec(5, seedValue);
            bg4.a(styles, null, androidx.compose.foundation.layout.g.j(ComposeKey.Companion.INSTANCE, 24.0F), spec,
                    actionEvent, 432);
        } else {
            actionEvent.skip();
        }
        return gra.a;
    }
}
