/*
 * A composable lambda that forwards its stored state, modifier and content, with the current
 * ActionEvent, to ComposeHost.compose. The last argument is a fixed value from
 * UnitDensity.spreadBits.
 */
package unnamed;

public final class ComposeAction implements Function2 {
    public final ModifierPainter content;
    public final ComposeHost host;
    public final HostState state;
    public final ModifierHolder modifier;

    /**
     * The trailing int parameter is not stored.
     */
    public ComposeAction(ComposeHost host, HostState state, ModifierHolder modifier, ModifierPainter content, int i) {
        this.host = host;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ActionEvent event = (ActionEvent) obj;
        ((Integer) changed).getClass();
        this.host.compose(this.state, this.modifier, this.content, event, UnitDensity.spreadBits(114822145));
        return Unit.INSTANCE;
    }
}
