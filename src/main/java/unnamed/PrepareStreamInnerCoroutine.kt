/*
 * Runs one pass of track selection for the stream; prepareStream calls it for each true preference
 * value.
 */
package unnamed

/**
 * Coroutine body for prepareStreamInner(). Creates a ResultHolder and calls resolveTrackSelection.
 */
internal suspend fun prepareStreamInner(
    playerInstance: LocalPlayerInstance,
    selectionScope: SelectionScope,
    streamSource: PtmdContainer,
    streamState: Holder<VideoQuality>,
    streamFlow: Holder<StreamInfo>,
    trackOption: TrackOption.AudioOption,
    player: PlaybackController
) {
    // A new holder is made on every call, so no result carries over between passes.
    val holder: ResultHolder = ResultHolder(1)
    playerInstance.resolveTrackSelection(
        streamSource, streamState, selectionScope,
        player, streamFlow, trackOption, holder
    )
}
