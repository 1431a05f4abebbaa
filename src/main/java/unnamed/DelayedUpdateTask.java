/*
 * Runs one of two actions, chosen by taskType. Type 0 reschedules an EventClock's update task
 * after a delay looked up by elapsed minutes. Any other type reports whether a ScrollPosition's
 * state value is above zero.
 */
package unnamed;

import android.util.SparseLongArray;

import java.util.concurrent.TimeUnit;

public final class DelayedUpdateTask implements Function0 {
    public final int taskType;
    public final Object payload;

    public DelayedUpdateTask(int i, Object obj) {
        this.taskType = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            case 0:
                EventClock eventClock = (EventClock) this.payload;
                // The last delay used is the fallback when delays has no entry for the current
                // minute.
                long lastDelay = eventClock.lastDelaySeconds;
                long startTime = ((Number) eventClock.startTimeDelegate.a(eventClock, EventClock.delegatedProperties[1])).longValue();
                SparseLongArray delays = eventClock.delays;
                ScheduledUpdate updateTask = eventClock.updateTask;
                // Delay in seconds looked up by the minutes elapsed since the start time.
                long elapsedMinutes = (System.currentTimeMillis() - startTime) / 60000;
                // For example, a start 125 s ago gives minute 2; if key 2 is missing, the previous
                // delay is reused.
                long delay = delays.get((int) elapsedMinutes, lastDelay);
                // Zero or negative delays are raised to one second.
                if (delay < 1) {
                    delay = 1;
                }
                eventClock.executor.schedule(updateTask, delay, TimeUnit.SECONDS);
                // Stored so that the next run can fall back to this delay.
                eventClock.lastDelaySeconds = delay;
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(((ScrollPosition) this.payload).state.l() > 0.0f);
        }
    }

}
