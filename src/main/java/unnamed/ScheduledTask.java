/*
 * When executed, schedules the action on the owner's queue at the owner's clock time plus a fixed
 * delay.
 */
package unnamed;

public final class ScheduledTask implements TaskRunner.Action {

    public final Scheduler owner;
    public final ScheduledAction action;
    public final long delayMillis;

    @Override
    public final Object execute() {
        Scheduler owner = this.owner;
        // The time is read at execution, not at construction: a clock time of 1000 and a delay of
        // 250 give 1250.
        owner.queue.schedule(owner.clock.now() + delayMillis, action);
        return null;
    }

    public ScheduledTask(Scheduler owner, ScheduledAction action, long delayMillis) {
        this.owner = owner;
        this.action = action;
        this.delayMillis = delayMillis;
    }
}
