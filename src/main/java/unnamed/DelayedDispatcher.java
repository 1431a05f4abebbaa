/*
 * Event loop base that hands delayed tasks to the main dispatcher holder and makes subclasses
 * report their thread.
 */
package unnamed;

public abstract class DelayedDispatcher extends EventLoop {

    public void scheduleDelayed(long timeMillis, EventLoopBase.DelayedTask delayedTask) {
        MainDispatcherHolder.INSTANCE.scheduleResumeAfterDelay(timeMillis, delayedTask);
    }

    public abstract Thread getThread();
}
