/*
 * Declares one accessor returning a gt1 coroutine context from the implementer.
 */
package unnamed;

public interface CoroutineScopeProvider {
    gt1 getCoroutineContext();
}
