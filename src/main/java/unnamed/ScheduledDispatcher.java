/*
 * Hands work for an fx7 host to the gv9 scheduler's d method. submit and dispatch wrap the dk9 in
 * a zl9 task, with submit passing flags -512. dispatchAsync wraps the dk9 in a DispatchCoroutine
 * instead.
 */
package unnamed;

/**
 * Hands a {@link dk9} to the scheduler.
 */
public final class ScheduledDispatcher implements Dispatcher {
    public final fx7 host;
    public final gv9 scheduler;

    public ScheduledDispatcher(fx7 host, gv9 scheduler) {
        this.host = host;
        this.scheduler = scheduler;
    }

    @Override
    public final void submit(dk9 input) {
        dispatch(input, -512);
    }

    public final void dispatch(dk9 input, int flags) {
        zl9 task = new zl9(host, input, false, flags);
        scheduler.d(task);
    }

    public final void dispatchAsync(dk9 input) {
        DispatchCoroutine coroutine = new DispatchCoroutine(this, input, null);
        scheduler.d(coroutine);
    }
}
