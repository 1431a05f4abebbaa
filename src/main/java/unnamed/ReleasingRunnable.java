/*
 * Runs a task and then releases a token.
 */
package unnamed;

public final class ReleasingRunnable implements Runnable {

    public final Releaser.Token releasable;
    public final Runnable task;

    @Override
    public final void run() {
        Releaser.Token token = this.releasable;
        Runnable runnable = this.task;
        try {
            runnable.run();
        } finally {
            // This sits in finally, so the token is released even when the task throws, and the
            // exception still propagates.
            token.release();
        }
    }

    public ReleasingRunnable(Releaser.Token token, Runnable runnable) {
        this.releasable = token;
        this.task = runnable;
    }
}
