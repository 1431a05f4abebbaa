package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Waits until no pointer is pressed any more, checking the current event
 * first and then every following event of the given [pass].
 */
suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass) {
    // The current event is checked first, so this returns at once if every pointer is already up.
    var changes = currentEvent.changes
    while (changes.any { it.pressed }) {
        changes = awaitPointerEvent(pass).changes
    }
}

/**
 * Runs [block] once per gesture for as long as the caller is active,
 * waiting for all pointers to be lifted after each gesture.
 */
suspend fun PointerInputScope.awaitEachGesture(
    block: suspend AwaitPointerEventScope.() -> Unit,
) {
    // Captured outside the pointer scope so the loop checks the caller's activity.
    val scope = coroutineContext
    awaitPointerEventScope {
        while (scope.isActive) {
            try {
                block()
                // Waiting for release keeps the next gesture from starting mid-press.
                awaitAllPointersUp(PointerEventPass.Final)
            } catch (e: CancellationException) {
                // A cancelled gesture while the caller is active still waits for release;
                // otherwise the cancellation propagates.
                if (scope.isActive) {
                    // The gesture was cancelled but the caller is still active.
                    awaitAllPointersUp(PointerEventPass.Final)
                } else {
                    throw e
                }
            }
        }
    }
}
