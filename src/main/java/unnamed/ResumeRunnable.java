/*
 * Runnable that sets the target's resumeRequested flag and then calls its resume method, in that
 * order.
 */
package unnamed;

public final class ResumeRunnable implements Runnable {

    public final Resumable target;

    public ResumeRunnable(Resumable resumable) {
        target = resumable;
    }

    @Override
    public final void run() {
        Resumable resumable = target;
        resumable.resumeRequested = true;
        resumable.resume();
    }
}
