/*
 * Joins LazyState and CoroutineScopeProvider into one type without adding members.
 */
package unnamed;

public interface ValueStream<T> extends LazyState<T>, CoroutineScopeProvider {
}
