package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.window.PopupLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Polls the popup's location on screen once per frame and updates its position whenever the
 * location has changed.
 */
private class PopupPositionTracker(private val popupLayout: PopupLayout) {
    /**
     * Reused buffer holding x at index 0 and y at 1; it starts at (0, 0), so a popup first found
     * there gets no update.
     */
    private val lastLocation = IntArray(2)

    suspend fun track(scope: CoroutineScope) {
        while (scope.isActive) {
            // Frames are awaited through the infinite animation policy when one is installed
            val policy = coroutineContext[InfiniteAnimationPolicy]
            if (policy == null) {
                withFrameNanos { }
            } else {
                policy.onInfiniteOperation { withFrameNanos { } }
            }
            // Read the old values first, since getLocationOnScreen overwrites this same array.
            val lastX = lastLocation[0]
            val lastY = lastLocation[1]
            popupLayout.view.getLocationOnScreen(lastLocation)
            if (lastX != lastLocation[0] || lastY != lastLocation[1]) {
                popupLayout.updatePosition()
            }
        }
    }
}
