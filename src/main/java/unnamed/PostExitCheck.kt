/*
 * Returns true only when both the acquired slot state and the count flow's value are PostExit.
 */
package unnamed

class PostExitCheck(
    private val transitionData: TransitionData<ExitState>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val exposePath = transitionData.slots.acquire() == ExitState.PostExit
        return exposePath && transitionData.countFlow.value == ExitState.PostExit
    }
}
