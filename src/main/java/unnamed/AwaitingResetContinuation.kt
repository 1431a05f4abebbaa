package unnamed

/**
 * Suspends on [gestureScope] first and then runs [block] in the given coroutine scope.
 */
class AwaitingResetContinuation(
    private val gestureScope: ks4,
    private val block: suspend CoroutineScope.() -> Unit
) {
    /**
     * Waits on the gesture scope and then runs the block.
     *
     * @param scope the coroutine scope handed to the block
     */
    suspend fun launchAwaitingReset(scope: CoroutineScope) {
        // The block starts only after v0 returns; if v0 throws, the block never runs.
        gestureScope.v0()
        scope.block()
    }
}
