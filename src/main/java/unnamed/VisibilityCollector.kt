/*
 * Copies each emitted flag into visible: false clears it, and true hands the slot and count-flow
 * states to disposeCheck, whose answer is stored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector(
    private val visible: MutableState<Boolean>,
    private val transitionData: TransitionData<ExitState>,
    private val disposeCheck: State<(ExitState, ExitState) -> Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // disposeCheck.value is read on each emission, so a replaced check applies from the
            // next true flag.
            val requiredState = disposeCheck.value(
                transitionData.slots.acquire(),
                transitionData.countFlow.value
            )
            visible.value = requiredState
        } else {
            visible.value = false
        }
    }
}
