/*
 * Derives a pressed flag from an interaction source. While collecting, it tracks presses not yet
 * released or cancelled and sets isPressed to true whenever at least one remains.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PressStateCollector(
	val interactionSource: InteractionSource,
	val isPressed: MutableState<Boolean>
) {
	suspend fun collect(scope: CoroutineScope) {
		// This list is local to each collect call, so a new collection starts with no presses
		// recorded.
		val targetSet = ArrayList<Interaction>()
		interactionSource.interactions.collect {
				interaction ->
			when (interaction) {
				is PressInteraction.Press -> {
					targetSet.add(
						interaction
					)
				}

				is PressInteraction.Release -> {
					targetSet.remove(
						interaction.press
					)
				}

				is PressInteraction.Cancel -> {
					targetSet.remove(
						interaction.press
					)
				}
			}

			isPressed.value = targetSet.isNotEmpty()
		}
	}
}
