/*
 * Task whose execute passes the stored items to L on the session's c field and returns null.
 */
package unnamed;

public final class ListSubmitTask implements ws9.a {
    public final wsa session;
    public final Iterable items;

    @Override // ws9.a
    public final Object execute() {
        this.session.c.L(this.items);
        return null;
    }

    public ListSubmitTask(wsa session, Iterable items) {
        this.session = session;
        this.items = items;
    }
}
