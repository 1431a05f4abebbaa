/*
 * A Runnable that, when run, passes its stored id, start and end through a chain of fields reached
 * from the owner's listener. The call happens on whichever thread runs the task.
 */
package unnamed;

public final class NotifyCallbackTask implements Runnable {
    public final long start;
    public final Owner owner;
    public final long end;
    public final String id;

    public NotifyCallbackTask(Owner owner, String id, long start, long end) {
        this.owner = owner;
        this.id = id;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.e.b listener = this.owner.listener;
        int flags = AudioUtil.FLAGS;
        listener.this$0.r.n(this.id, this.start, this.end);
    }
}
