/*
 * Critical section that writes a batch of events to the scheduler's event repository. It then sets
 * the transport target's next call time to the scheduler clock's current time plus a fixed delay,
 * and returns null.
 */
package unnamed;

public final class ScheduledEnqueueTask implements SyncGuard.CriticalSection {
    public final UploadScheduler scheduler;
    public final Iterable events;
    public final TransportTarget target;
    public final long delayMillis;

    public ScheduledEnqueueTask(UploadScheduler uploadScheduler, Iterable iterable, TransportTarget transportTarget, long j) {
        this.scheduler = uploadScheduler;
        this.events = iterable;
        this.target = transportTarget;
        this.delayMillis = j;
    }

    @Override
    public final Object execute() {
        UploadScheduler uploadScheduler = this.scheduler;
        EventRepository eventRepository = uploadScheduler.eventRepository;
        eventRepository.updateEvents(this.events);
        // The delay is relative to the clock at execution time. For example, clock 10,000 ms plus
        // delay 30,000 gives a next call time of 40,000.
        eventRepository.setNextCallTime(uploadScheduler.clock.getTime() + this.delayMillis, this.target);
        return null;
    }
}
