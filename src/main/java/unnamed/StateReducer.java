/*
 * Keeps a c96 buffer of active events. After each incoming event it recomputes a flag mask from
 * the whole buffer and passes it to dispatcher.b.o.
 */
package unnamed;

public final class StateReducer<T> implements ie3 {
    public final c96<on4> buffer;
    public final ba5 dispatcher;

    public StateReducer(c96<on4> buffer, ba5 dispatcher) {
        this.buffer = buffer;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object f(Object obj, cq1 continuation) {
        on4 event = (on4) obj;
        // v74, hh3 and gv7.b events are added with g. The four paired types each call j with their
        // a field, and any other type leaves the buffer unchanged.
        if ((event instanceof v74) || (event instanceof hh3) || (event instanceof gv7.b)) {
            this.buffer.g(event);
        } else if (event instanceof w74) {
            this.buffer.j(((w74) event).a);
        } else if (event instanceof ih3) {
            this.buffer.j(((ih3) event).a);
        } else if (event instanceof gv7.c) {
            this.buffer.j(((gv7.c) event).a);
        } else if (event instanceof gv7.a) {
            this.buffer.j(((gv7.a) event).a);
        }
        c96<on4> events = this.buffer;
        Object[] entries = events.a;
        int count = events.b;
        int flags = 0;
        // Only the first b entries of the backing array are scanned. v74 sets 2, hh3 sets 1 and
        // gv7.b sets 4, so one hh3 and one gv7.b give 5.
        for (int index = 0; index < count; index++) {
            on4 entry = (on4) entries[index];
            if (entry instanceof v74) {
                this.dispatcher.getClass();
                flags |= 2;
            } else if (entry instanceof hh3) {
                this.dispatcher.getClass();
                flags |= 1;
            } else if (entry instanceof gv7.b) {
                this.dispatcher.getClass();
                flags |= 4;
            }
        }
        // o runs after every event, even when the mask is unchanged.
        this.dispatcher.b.o(flags);
        return gra.a;
    }
}
