/*
 * Emits a press after the indication delay, then records it on the node; cancelling during the
 * delay emits nothing.
 */
package unnamed

import kotlinx.coroutines.delay

class PressInteractionStartJob(
    private val interactionSource: InteractionBus,
    private val press: PressEvents.Pressed,
    private val node: ClickHandlerNode,
) {

    suspend operator fun invoke() {
        delay(pressIndicationDelay)
        interactionSource.emit(press)
        node.pressInteraction = press
    }
}
