package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class TouchModeSelectionHandler(private val onTouchModeChanged: (Boolean) -> Unit) : PointerInputEventHandler {

    override suspend fun PointerHandlingScope.invoke() {
        // The loop never exits on its own, so this runs until the coroutine is cancelled.
        withEventScope {
            // Every event in the initial pass reports whether it came from touch input
            while (true) {
                val event = awaitEvent(EventPass.Initial)
                onTouchModeChanged(!isPrecisePointerEvent(event))
            }
        }
    }
}
