/*
 * Takes a ContentScope first and draws nothing; it only skips to the group's end when
 * shouldExecute returns false.
 */
package unnamed;

public final class SpareEmptyScopedContentLambda implements Function3 {
    public static final SpareEmptyScopedContentLambda INSTANCE = new SpareEmptyScopedContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        ActionEvent actionEvent = (ActionEvent) obj2;
        int changed = ((Number) obj3).intValue();
        // Example: changed = 1 passes (1, true) and changed = 16 passes (0, false).
        if (!actionEvent.shouldExecute(changed & 1, (changed & 17) != 16)) {
            actionEvent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
