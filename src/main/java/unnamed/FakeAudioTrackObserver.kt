/*
 * Turns track-state events into media loads: each event's key is looked up in the source map, and
 * the source it finds is loaded through a BitrateSelector before the player changes are applied.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes TrackState info and loads media accordingly.
 */
class FakeAudioTrackObserver(
    private val trackController: TrackController,
    private val instance: LocalPlayerInstance,
    private val sourceMapRef: SourceMapHolder,
) {
    suspend fun observeFakeAudioTrackChange(
        scope: CoroutineScope
    ) {
        // collectLatest cancels handling of an earlier event when a newer one arrives, and keys
        // not found in the map are ignored.
        instance.trackState.eventChannel.collectLatest { fakeTrackInfo ->
            sourceMapRef.sources[fakeTrackInfo.key]?.let { mediaSource ->
                instance.mediaLoader.load(
                    BitrateSelector(mediaSource, trackController),
                    LoadMode.DEFAULT
                )
                instance.exoPlayer.applyChanges()
            }
        }
    }

}
