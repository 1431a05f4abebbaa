package unnamed

import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine body extracted from `LocalPlayerInstance.prepareStream()`.
 * Collects the boolean preference flow and calls `prepareStreamInner()` for each `true` value.
 */
internal suspend fun prepareStream(
    playerInstance: LocalPlayerInstance,
    selectionScope: SelectionScope,
    streamSource: PtmdContainer,
    streamState: Holder<VideoQuality>,
    streamFlow: Holder<StreamInfo>,
    trackOption: TrackOption.AudioOption,
    player: PlaybackController
) {
    val preferenceState = playerInstance.preferences.preferenceFlow
    val filtered: BooleanFilterFlow = BooleanFilterFlow(SnapshotFlowAdapter(preferenceState))
    // collectLatest cancels a still-running prepareStreamInner when a new true value arrives, so
    // only the latest preparation finishes. False values never reach it.
    filtered.collectLatest { manifest: Boolean ->
        prepareStreamInner(playerInstance, selectionScope, streamSource, streamState, streamFlow, trackOption, player)
    }
}
