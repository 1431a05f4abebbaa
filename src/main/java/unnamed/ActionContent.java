/*
 * Turns a fixed set of button parameters into a two-argument callback. Each invoke casts the first
 * argument to ActionEvent, checks only that the second is an Integer, and passes everything to
 * ButtonContent.render.
 */
package unnamed;

public final class ActionContent implements Function2 {
    public final ActionColors colors;
    public final int changedFlags;
    public final ComposeModifier icon;
    public final String label;
    public final ComposeKey modifier;
    public final ActionShape shape;

    public ActionContent(
            ComposeKey modifier,
            ActionColors colors,
            String label,
            ComposeModifier composeModifier,
            ActionShape shape,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.colors = colors;
        this.label = label;
        this.icon = composeModifier;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object action, Object number) {
        ActionEvent ActionEvent = (ActionEvent) action;
        ((Integer) number).getClass();
        // The lowest bit is forced on before ChangedFlags.update, so render always gets that bit
        // set whatever changedFlags held.
        int flags = ChangedFlags.update(changedFlags | 1);
        ButtonContent.render(modifier, colors, label, icon, shape, ActionEvent, flags);
        return Unit.INSTANCE;
    }
}
