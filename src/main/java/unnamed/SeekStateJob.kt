/*
 * Suspending extension that delegates to SeekableTransitionState.H on this state.
 */
package unnamed

suspend fun SeekableTransitionState<Any>.SeekStateJob() {
    SeekableTransitionState.H(this)
}
