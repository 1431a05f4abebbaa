/*
 * Coroutine scope tied to a lifecycle; launchBlock starts the given block in this scope, wrapped
 * in LaunchBlockContinuation.
 */
package unnamed;

public abstract class LifecycleScope implements CoroutineScope {
    public abstract LifecycleState getLifecycle();

    @ScopeAnnotation
    public final void launchBlock(Function2 function2) {
        BuildersKt.launch$default(this, null, null, new LaunchBlockContinuation(this, function2, null), 3);
    }
}
