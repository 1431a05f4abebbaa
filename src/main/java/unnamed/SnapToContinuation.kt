package unnamed

/**
 * Body of the snap-to step of a [SeekableTransitionState]: resets the seek state and
 * snaps the transition to [targetState].
 */
class SnapToContinuation<T>(
    private val state: SeekableTransitionState<T>,
    private val animatable: jia<T>,
    private val targetState: T
) {
    suspend fun snapTo() {
        state.L()

        val current = state.c
        state.m = Long.MIN_VALUE
        state.P(0f)

        // Determine animation mode based on target state
        val fromState = state.d.value
        // The mode is chosen before current.value is set to targetState below; afterwards the
        // second branch would always match.
        val animationMode = when {
            // Checked first, so a target equal to both values gets -4f.
            targetState == fromState -> -4f
            targetState == current.value -> -5f
            else -> -3f
        }

        animatable.p(targetState)
        animatable.n(0L)
        current.value = targetState

        state.P(0f)
        state.D(targetState)
        animatable.j(animationMode)

        // Only the plain snap mode has to wait before finishing
        if (animationMode == -3f) {
            SeekableTransitionState.J(state)
        }
        animatable.i()
    }
}
