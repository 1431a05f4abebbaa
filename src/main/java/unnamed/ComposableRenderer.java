/*
 * Function2 that replays a composable render with captured arguments: invoke treats the first
 * argument as an ActionEvent, requires the second to be an Integer, and passes state, content,
 * styleProvider, the event and adjusted flags to ComposableUtils.render, returning Unit.
 */
package unnamed;

public final class ComposableRenderer implements Function2 {
    public final VideoSpeed state;
    public final Function1 content;
    public final ComposeKey styleProvider;
    public final int changedFlags;

    public ComposableRenderer(VideoSpeed state, Function1 content, ComposeKey styleProvider, int changedFlags) {
        this.state = state;
        this.content = content;
        this.styleProvider = styleProvider;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        ActionEvent actionEvent = (ActionEvent) composer;
        ((Integer) unused).getClass();
        // Bit 0 is forced on before the update, e.g. captured flags of 4 become 5.
        int newChangedFlags = RecomposeScopeImpl.updateChangedFlags(changedFlags | 1);
        ComposableUtils.render(state, content, styleProvider, actionEvent, newChangedFlags);
        return Unit.INSTANCE;
    }
}
