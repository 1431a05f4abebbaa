/*
 * Starts the scheduler's animation, then posts the scheduler's pending task to run 2000 ms later.
 */
package unnamed;

public final class DelayedStarter implements Runnable {
    public final AnimationScheduler owner;

    public DelayedStarter(final AnimationScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AnimationScheduler owner = this.owner;
        owner.animation.start();
        owner.postDelayed(owner.pendingTask, 2000L);
    }
}
