/*
 * For each pointer gesture, notifies the observer once when a pointer goes down and again once
 * that same pointer is released, without consuming events.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.fastAny

private suspend fun PointerInputScope.detectPreDragGesturesWithObserver(
    observer: TextDragObserver
) = awaitEachGesture {
    // Passing requireUnconsumed = false starts the gesture even when another handler already
    // consumed the down event.
    val down = awaitFirstDown(requireUnconsumed = false)
    observer.d()

    // Wait until the pointer that went down is no longer pressed
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
    } while (event.changes.fastAny { it.id == down.id && it.pressed })

    observer.c()
}
