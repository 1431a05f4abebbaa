package unnamed

import de.syvorix.mobile.ui.player.PlayerFullscreenActivity

/**
 * Collects the active video config emissions from the player view model and
 * closes picture-in-picture for [ClosedVideoConfig] emissions.
 */
class ObserveActiveVideoConfigContinuation(
    private val activity: PlayerFullscreenActivity
) {

    suspend fun invoke() {
        val viewModel = activity.getPlayerViewModel()
        // collectLatest cancels the handler for the previous config when a new one arrives, and
        // suspends until the flow completes.
        viewModel.getActiveConfig().collectLatest { value ->
            ActiveVideoConfigCollector(activity).emit(value)
        }
    }

    /**
     * Handles a single active video config emission.
     */
    class ActiveVideoConfigCollector(
        private val activity: PlayerFullscreenActivity
    ) {

        suspend fun emit(value: VideoConfig) {
            // Every config other than ClosedVideoConfig is ignored.
            when (value) {
                // Close picture-in-picture if it is active
                is ClosedVideoConfig -> {
                    val isInPipMode = activity.pipModeEntered
                    if (isInPipMode) {
                        activity.closePip()
                    }
                }
            }
        }
    }
}
