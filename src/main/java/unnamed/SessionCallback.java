/*
 * Serves both as a listener event and as a session task. As an event, invoke calls onEvent on the
 * given PlayerListener; as a task, run casts the session to SessionImpl and passes it the
 * controller.
 */
package unnamed;

public final class SessionCallback implements ListenerRegistry.Event, SessionStub.Task {

    public SessionCallback(String id, int value, int flags, SessionSettings settings) {}

    @Override
    public Object run(Session session, SessionController.Info controller, int sequence) {
        ((SessionImpl) session).handle(controller);
        // Always ends by throwing a NullPointerException.
        throw null;
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).onEvent();
    }

    public SessionCallback() {}
}
