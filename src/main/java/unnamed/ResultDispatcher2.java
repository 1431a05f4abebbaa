/*
 * Event forwarder that, for each listener it receives, calls onEvent with the target dispatcher's
 * index and id plus the stored event info and data.
 */
package unnamed;

public final class ResultDispatcher2 implements ValueSink {
    public final SourceEventListener.Dispatcher target;
    public final EventInfo source;
    public final EventData callback;
    public ResultDispatcher2(SourceEventListener.Dispatcher target, EventInfo source, EventData callback) {
        this.target = target;
        this.source = source;
        this.callback = callback;
    }
    @Override public final void accept(Object obj) {
        SourceEventListener listener = (SourceEventListener) obj;
        SourceEventListener.Dispatcher dispatcher = this.target;
        listener.onEvent(dispatcher.index, dispatcher.id, this.source, this.callback);
    }
}
