/*
 * Sets the shared showHighlights flag to true whenever a collected event equals
 * ShowHighlightsEvent, ignoring all other events.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class HighlightRequestCollector<T>(val showHighlights: MutableState<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as ControlsEvent) == ShowHighlightsEvent) {
            showHighlights.value = true
        }
    }
}
