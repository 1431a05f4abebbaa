/*
 * A listener event that calls notifyEvent once on the PlaybackEventListener it receives, and a
 * visitor that passes the entry to the node's visit. Neither constructor keeps any state.
 */
package unnamed;

public final class Dispatcher2 implements ListenerQueue.Event, NodeVisitors.Visitor {
    public Dispatcher2(String name, DeclarationContainer container) {
    }

    public Dispatcher2() {
    }

    @Override
    public void invoke(Object arg) {
        PlaybackEventListener listener = (PlaybackEventListener) arg;
        listener.notifyEvent();
    }

    @Override
    public Object process(DeclarationNode node, ProtoTypes.Entry entry, int flags) {
        ((DeclarationNodeImpl) node).visit(entry);
        throw null;
    }
}
