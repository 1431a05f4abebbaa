/*
 * Mirrors a Compose interaction source's focus into a boolean state. The state stays true while
 * any Focus has not yet been matched by its Unfocus.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

class FocusStateCollector(
    private val interactionSource: InteractionSource,
    private val focusedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // A list rather than a flag, so overlapping focus is counted: Focus A, Focus B, then
        // Unfocus A leaves B, and the state stays true.
        val focusOrder = mutableListOf<FocusInteraction.Focus>()

        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> focusOrder.add(interaction)
                is FocusInteraction.Unfocus -> focusOrder.remove(interaction.focus)
            }

            focusedState.value = focusOrder.isNotEmpty()
        }
    }
}
