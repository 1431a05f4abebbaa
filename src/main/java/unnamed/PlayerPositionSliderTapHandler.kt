/*
 * Turns gestures on the position slider into state calls. Every press goes to the slider state
 * with its offset. A tap starts a fling animation only while the position is not locked.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Forwards presses and taps on the player position slider to its state.
 */
class PlayerPositionSliderTapHandler(
    private val sliderState: PositionSliderState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                sliderState.handlePress(this, offset)
            },
            onTap = { offset ->
                if (!sliderState.isPositionLocked) {
                    // The tap's x offset becomes the anchor position, and its y offset is ignored.
                    sliderState.animateFling(
                        anchorSetPosition = { offset.x },
                    )
                }
            },
        )
    }
}
