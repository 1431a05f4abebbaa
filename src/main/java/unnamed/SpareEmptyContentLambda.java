/*
 * Draws nothing; it only tells the ActionEvent to skip to the group's end whenever shouldExecute
 * returns false.
 */
package unnamed;

public final class SpareEmptyContentLambda implements Function2 {
    public static final SpareEmptyContentLambda INSTANCE = new SpareEmptyContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEvent actionEvent = (ActionEvent) obj;
        int changed = ((Number) obj2).intValue();
        // For example, changed = 0 passes (0, true) and changed = 2 passes (0, false).
        if (!actionEvent.shouldExecute(changed & 1, (changed & 3) != 2)) {
            actionEvent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
