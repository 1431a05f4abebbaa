/*
 * Saves the owner's old level, sets the new level from the attempt (a negative attempt becomes 0),
 * and calls refresh before reading the scheduling flag. While scheduling, the task is rescheduled
 * after a delay in seconds. delayPolicy picks it from the whole minutes since the last event and
 * the previous delay; it is kept at least 1 and saved as lastDelay.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final public class RetryScheduler implements Function0 {

	public final EventClock owner;
	public final int attempt;
	public final Runnable task;

	public RetryScheduler(EventClock owner, int attempt, Runnable task) {
		this.owner = owner;
		this.attempt = attempt;
		this.task = task;
	}

	@Override
	public final Object invoke() {
		long previousBackoff, defaultBackoff, elapsedMinutes;
		EventClock owner = this.owner;
		owner.previousLevel = owner.level;
		owner.level = this.attempt < 0 ? 0 : this.attempt;
		owner.refresh();
		if (owner.scheduling) {
			previousBackoff = owner.lastDelay;
			elapsedMinutes = ((Number) owner.lastEventTime.getValue(owner, EventClock.PROPERTIES[1])).longValue();
			// Integer division drops partial minutes, so 150,000 ms since the last event gives 2.
			elapsedMinutes = (System.currentTimeMillis() - elapsedMinutes) / (long)60000;
			defaultBackoff = owner.delayPolicy.get((int)elapsedMinutes, previousBackoff);
			previousBackoff = defaultBackoff < 1L ? 1L : defaultBackoff;
			ScheduledExecutorService scheduler = owner.executor;
			scheduler.schedule(this.task, previousBackoff, TimeUnit.SECONDS);
			owner.lastDelay = previousBackoff;
		}
		return Unit.INSTANCE;
	}
}
