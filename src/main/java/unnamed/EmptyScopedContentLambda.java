/*
 * Takes a ContentScope first and draws nothing; it only skips to the group's end when
 * shouldExecute returns false.
 */
package unnamed;

public final class EmptyScopedContentLambda implements Function3 {
    public static final EmptyScopedContentLambda INSTANCE = new EmptyScopedContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        ActionEvent actionEvent = (ActionEvent) obj2;
        int changed = ((Number) obj3).intValue();
        // Bits 0 and 4 decide here: changed = 16 passes (0, false) and changed = 17 passes (1,
        // true).
        if (!actionEvent.shouldExecute(changed & 1, (changed & 17) != 16)) {
            actionEvent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
