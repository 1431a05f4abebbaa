/*
 * First-in-first-out queue of runnables that drain runs while the queue is accepting and not
 * paused.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RunnableQueue
{
    public boolean paused;
    public boolean draining;
    public boolean accepting;
    public final ArrayDeque queue;
    
    public RunnableQueue() {
        this.accepting = true;
        this.queue = new ArrayDeque();
    }
    
    public final void drain() {
        final ArrayDeque queue = this.queue;
        // A drain started from inside a running task returns at once, and the outer loop picks up
        // anything that task queued.
        if (this.draining) {
            return;
        }
        try {
            this.draining = true;
            while (!queue.isEmpty() && (!this.paused && this.accepting ? 0 : 1) == 0) {
                final Runnable runnable = (Runnable)queue.poll();
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
        finally {
            // Reset even if a task throws, so a later drain can run the tasks still queued.
            this.draining = false;
        }
    }
}
