/*
 * Receives created, started, resumed, paused and stopped callbacks for a LifecycleSubject, and
 * decides through shouldHandle which subjects to follow.
 */
package unnamed;

public interface FragmentLifecycleListener {
    void onCreated(LifecycleSubject listener);
    void onStarted(LifecycleSubject listener);
    void onResumed(LifecycleSubject listener);
    void onPaused(LifecycleSubject listener);
    void onStopped(LifecycleSubject listener);

    boolean shouldHandle(LifecycleSubject listener);
}
