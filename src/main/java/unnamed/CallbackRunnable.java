/*
 * Runnable that, when run, hands the stored callback to O on the host's g target, with
 * Integer.MIN_VALUE, 1 and settings built by sx5.Q from a new qv5.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final wt5 host;
    public final ys5.c callback;

    @Override // java.lang.Runnable
    public final void run() {
        final sx5 target = this.host.g;
        final yw5 quietSettings = sx5.Q(new qv5());
        target.O(this.callback, Integer.MIN_VALUE, 1, quietSettings);
    }

    public CallbackRunnable(wt5 host, ys5.c callback) {
        this.host = host;
        this.callback = callback;
    }
}
