/*
 * Composable content lambda that shows the stored text through a Text call, or skips its group
 * when shouldExecute returns false.
 */
package unnamed;

public final class TextComposable implements Function3 {
    public final String text;

    public TextComposable(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        ActionEvent actionEvent = (ActionEvent) obj2;
        int intValue = (Integer) obj3;
        contentScope.getClass();
        // With flags 16 the arguments are 0 and false; with 17 they are 1 and true.
        if (actionEvent.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            TextKt.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, actionEvent, 0, 24576, 245758);
        } else {
            actionEvent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
