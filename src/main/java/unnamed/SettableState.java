/*
 * Extends s6a with snapshot, which returns another SettableState of the same type, and with access
 * to a coroutine context.
 */
package unnamed;

public interface SettableState<S> extends s6a<S> {
    SettableState<S> snapshot();

    gt1 getCoroutineContext();
}
