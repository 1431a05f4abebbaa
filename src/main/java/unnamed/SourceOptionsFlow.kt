/*
 * Turns each upstream selection into the controller's list of selectable options, flagging the
 * selected one. Quality options come first, then language, then audio. The options are re-read
 * from the controller on every emission.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceOptionsFlow(
    private val upstream: Flow<PlaybackController.TrackOption?>,
    private val controller: PlaybackController,
) : Flow<List<SelectableTrackOption>> {
    override suspend fun collect(collector: FlowCollector<List<SelectableTrackOption>>) {
        upstream.collect(SourceOptionsCollector(collector, controller))
    }

    class SourceOptionsCollector(
        private val collector: FlowCollector<List<SelectableTrackOption>>,
        private val controller: PlaybackController,
    ) : FlowCollector<PlaybackController.TrackOption?> {
        override suspend fun emit(value: PlaybackController.TrackOption?) {
            val currentOption = value
            var options: List<PlaybackController.TrackOption> =
                controller.trackOptions.filterIsInstance<PlaybackController.TrackOption.QualityOption>()
            // Language options are used only when the controller has no quality options. Audio
            // options are reached only when both of those are absent.
            if (options.isEmpty()) {
                options = controller.trackOptions.filterIsInstance<PlaybackController.TrackOption.LanguageOption>()
            }
            if (options.isEmpty()) {
                options = controller.trackOptions.filterIsInstance<PlaybackController.TrackOption.AudioOption>()
            }

            // A null current option leaves every entry unselected.
            collector.emit(options.map { SelectableTrackOption(it, it.key == currentOption?.key) })
        }
    }
}
