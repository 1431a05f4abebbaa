/*
 * Runnable whose run does nothing, for callers that require a task.
 */
package unnamed;

public final class NoOpRunnable2 implements Runnable {
    @Override
    public final void run() {
        // no-op
    }
}
