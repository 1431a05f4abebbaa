/*
 * Composable body that renders a single text label from a string resource when the composer
 * reports that the group must run, and otherwise skips to the group's end; it returns Unit.
 */
package unnamed;

public final class ComposableScreen implements ComposableFunction3 {
    @Override
    public final Object invoke(Object stateHolder, Object composer, Object i) {
        StateHolder2 stateHolder2 = (StateHolder2) stateHolder;
        ActionEvent actionEvent = (ActionEvent) composer;

        if (actionEvent.shouldExecute(((Integer) i).intValue() & 1, (((Integer) i).intValue() & 17) != 16)) {
            TextLabel.render(0, actionEvent, null, StringResources.get(2132020867, actionEvent));
        } else {
            actionEvent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
