/*
 * Draws nothing; it only makes the ActionEvent skip to the group's end when shouldExecute returns
 * false.
 */
package unnamed;

public final class EmptyContentLambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEvent actionEvent = (ActionEvent) obj;
        int changed = ((Number) obj2).intValue();
        // For example, changed = 2 passes (0, false) and changed = 3 passes (1, true).
        if (!actionEvent.shouldExecute(changed & 1, (changed & 3) != 2)) {
            actionEvent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
