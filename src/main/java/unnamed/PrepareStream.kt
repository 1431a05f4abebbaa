/*
 * Follows quality updates from settings; for each level it stores the level, then re-resolves
 * track selection with the preferred server, session and tracker.
 */
package unnamed

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest

private suspend fun LocalPlayerInstance.prepareStream(
    preferredServer: PtmdContainer,
    resolutions: Holder<VideoQuality>,
    playerVk: VkSession,
    onReady: PlaybackController.TrackOption.AudioOption,
    trackSelection: Holder<TrackSelection.Current>,
    playbackTracker: PlaybackController,
) {
    // collectLatest cancels an unfinished resolution as soon as a newer quality level arrives.
    WrappedFlow(settings.qualityUpdates()).buffer(-1).collectLatest { level ->
        resolutions.value = level
        resolveTrackSelection(
            preferredServer,
            resolutions,
            playerVk,
            playbackTracker,
            trackSelection,
            onReady,
            PrepareStreamCallback(0, this),
        )
    }
}
