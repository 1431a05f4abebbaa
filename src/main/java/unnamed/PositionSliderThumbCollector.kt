/*
 * Keeps a snapshot list of the press and drag interactions currently active on an interaction
 * source, so readers of the list can tell whether any press or drag is in progress. collect
 * suspends while reading the flow. It adds each Press and drag Start, and removes them when their
 * Release or Cancel, or their Stop or Cancel, arrives; other interactions are ignored.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PositionSliderThumbCollector(
	private val interactionSource: InteractionSource,
	private val interactions: SnapshotStateList<Interaction>
) {
	
	suspend fun collect(scope: CoroutineScope) {
		val flow = interactionSource.interactions
		val collector = object : FlowCollector<Interaction> {
			override suspend fun emit(value: Interaction) {
				when (value) {
					is PressInteraction.Press -> {
						interactions.add(value)
					}
					
					is PressInteraction.Release -> {
						val pressed = value.press
						// Release and Cancel point back to their original Press, which is the
						// object stored in the list. An end event without a matching entry removes
						// nothing.
						interactions.remove(pressed)
					}
					
					is PressInteraction.Cancel -> {
						val other = value.press
						interactions.remove(other)
					}
					
					is DragInteraction.Start -> {
						interactions.add(value)
					}
					
					is DragInteraction.Stop -> {
						val dragInteraction = value.start
						interactions.remove(dragInteraction)
					}
					
					is DragInteraction.Cancel -> {
						val dragInteraction = value.start
						interactions.remove(dragInteraction)
					}
				}
			}
		}
		
		flow.collect(collector)
	}
}
