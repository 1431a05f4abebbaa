package unnamed;

/**
 * Runnable that goes through the host's o_2 collection and casts each element to sn3.n; an element
 * of another type makes it throw.
 */
public final class ListenerNotifier implements Runnable {
    public final sn3 host;

    public ListenerNotifier(sn3 host) {
        this.host = host;
    }

    @Override
    public final void run() {
        for(Object listener: this.host.o_2) {
            ((sn3.n)listener).getClass();
        }
    }
}
