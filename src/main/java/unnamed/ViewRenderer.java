/*
 * A callback that calls OverlayComposables.showPanel again with the captured panel arguments and
 * the ActionEvent it receives. It passes a flags value derived from $$changed.
 */
package unnamed;

public final class ViewRenderer implements BiCallback {
    public final int $$changed;
    public final PanelContent $content;
    public final ComposeKey $item;
    public final ModifierPainter $modifier;
    public final Function0 $onClosed;
    public final Function1 $onHandled;
    public final OverlayState $overlayState;

    public ViewRenderer(PanelContent panelContent, ComposeKey composeKey, ModifierPainter modifierPainter, Function0 function0, Function1 function1, OverlayState overlayState, int i) {
        this.$content = panelContent;
        this.$item = composeKey;
        this.$modifier = modifierPainter;
        this.$onClosed = function0;
        this.$onHandled = function1;
        this.$overlayState = overlayState;
        this.$$changed = i;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        ActionEvent it = (ActionEvent) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit of $$changed before spreadBits; for example, 6 becomes
        // 7 and 7 stays 7.
        OverlayComposables.showPanel(this.$content, this.$item, this.$modifier, this.$onClosed, this.$onHandled, this.$overlayState, it, UnitDensity.spreadBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
