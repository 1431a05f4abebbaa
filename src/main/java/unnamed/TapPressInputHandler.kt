/*
 * Detects taps and presses on a pointer input scope. The current press is recorded in pressOffset
 * from the moment it begins until it is released or cancelled. pressIndicator is passed to
 * TapStateForwarder, which serves as the tap callback.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TapPressInputHandler(
    private val scope: CoroutineScope,
    private val pressOffset: LazyState<PressInteraction.Press?>,
    private val pressIndicator: LazyState<*>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // State writes are launched in the outer scope so that gesture handling is not held up.
        // tryAwaitRelease suspends until release or cancellation, and then the press is cleared.
        val onTap: suspend PressGestureScope.(Offset) -> Unit = {
            scope.launch {
                // Drop a press that was never cleared before recording the new one
                if (pressOffset.value != null) {
                    pressOffset.value = null
                }
                pressOffset.value = PressInteraction.Press(it)
            }
            tryAwaitRelease()
            scope.launch {
                if (pressOffset.value != null) {
                    pressOffset.value = null
                }
            }
        }
        val tapCallback = TapStateForwarder(pressIndicator)
        val pressScope = GesturePressScope(this)
        // Keeps invoke suspended until gesture detection and its child coroutines finish.
        coroutineScope {
            awaitTapAndPressGestures(this@invoke, onTap, tapCallback, pressScope)
        }
    }
}
