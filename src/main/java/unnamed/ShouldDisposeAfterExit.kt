package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/**
 * Keeps [visible] up to date: once both states of [transitionData] are
 * [ExitState.PostExit], [disposeCheck] decides the value, otherwise it is false.
 */
class ShouldDisposeAfterExit(
    private val transitionData: TransitionData<ExitState>,
    private val disposeCheck: State<(ExitState, ExitState) -> Boolean>,
) {

    /**
     * Suspends until cancelled, since collecting a snapshotFlow never completes on its own.
     */
    suspend operator fun invoke(
        visible: MutableState<Boolean>,
    ) = snapshotFlow {
        // snapshotFlow re-runs this check when a snapshot state it reads changes, and emits only
        // when the result differs.
        PostExitCheck(transitionData)()
    }.collect(VisibilityCollector(visible, transitionData, disposeCheck))
}
