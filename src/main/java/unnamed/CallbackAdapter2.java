/*
 * Implements two callback interfaces; as a listener-group event, it calls onUpdate on the
 * UpdateListener it receives.
 */
package unnamed;

public final class CallbackAdapter2 implements EventProcessor.Callback, ListenerGroup.Event {
    public CallbackAdapter2(Object obj) {
    }

    /**
     * The message is str, then obj, then a period: ("Bad key ", 5) gives "Bad key 5.".
     */
    public static void throwIllegalArgument(String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append('.').toString());
    }

    @Override
    public Object handle(EventContext eventContext, EventStore.Record record, int i) {
        ((RecordingContext) eventContext).record(record);
        throw null;
    }

    @Override
    public void invoke(Object obj) {
        ((UpdateListener) obj).onUpdate();
    }
}
