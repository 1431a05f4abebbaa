/*
 * When invoked, and only while the task reports that it is running, launches a TaskLaunchBlock for
 * that task in the given scope and sets visibleState to false. Otherwise it does nothing.
 */
package unnamed;

public final class LaunchIfRunningAction implements Function0 {
    public final TaskState task;
    public final CoroutineScopeProvider scope;
    public final LazyState visibleState;

    public LaunchIfRunningAction(TaskState task, CoroutineScopeProvider scope, LazyState visibleState) {
        this.task = task;
        this.scope = scope;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        TaskState task = this.task;
        if (task.isRunning()) {
            BuildersKt.launch(this.scope, null, null, new TaskLaunchBlock(task, null), 3);
            this.visibleState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
