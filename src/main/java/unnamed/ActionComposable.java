/*
 * Captures a change-flags word, an action callback, a key and a label, and when invoked as a
 * two-argument function forwards them with the event to ActionComposableKt.ActionComposable,
 * returning Unit.
 */
package unnamed;

public final class ActionComposable extends BaseFunction0 implements Function2 {
    public final int changed;
    public final ComposeKey content;
    public final Function0<Unit> onAction;
    public final String label;

    public ActionComposable(int changed, Function0 onAction, ComposeKey content, String label) {
        super(2);
        this.changed = changed;
        this.onAction = onAction;
        this.content = content;
        this.label = label;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object actionEvent, Object integer) {
        ActionEvent event = (ActionEvent) actionEvent;
        ((Number) integer).intValue();
        // The second argument is ignored. The stored flags, with bit 0 forced on, are passed
        // through spreadBits instead.
        ActionComposableKt.ActionComposable(UnitDensity.spreadBits(this.changed | 1), event, this.onAction, this.content, this.label);
        return Unit.INSTANCE;
    }
}
