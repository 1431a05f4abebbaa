/*
 * Adapts a three-argument content callback to a two-argument one that takes an event and packed
 * int flags, running the content with the stored state when the event allows it.
 */
package unnamed;

public final class ComposableLambdaWrapper implements Action2 {
    public final Action3<Object, ActionEvent, Integer, UnitValue> content;
    public final ComposableLambdaState state;

    public ComposableLambdaWrapper(Action3<Object, ? super ActionEvent, ? super Integer, UnitValue> content, ComposableLambdaState state) {
        this.content = (Action3<Object, ActionEvent, Integer, UnitValue>) content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEvent event = (ActionEvent) obj;
        int intValue = ((Number) obj2).intValue();
        // Bit 0 and whether the low two bits differ from 2 decide execution; e.g. flags 2 pass 0
        // and false, flags 3 pass 1 and true. Otherwise the event skips to its group end.
        if (event.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            this.content.invoke(
                    state,
                    event,
                    6);
        } else {
            event.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
