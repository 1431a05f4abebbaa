/*
 * Switches the player to a new playback controller: it publishes Preparing, picks a start position
 * and track option, runs InstanceChangeUpdate, then publishes Idle and the new active instance.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun PlayerManager<PlaybackController>.handleInstanceChange(
    scope: CoroutineScope,
    seekPosition: SeekPosition?,
    playbackController: PlaybackController,
    playerController: PlayerController,
    trackMap: Map<Int, AudioTrackInfo>,
) = run {
    stateHolder.mutableStateFlow.value = PlayerState.Preparing

    // An explicit seek wins; otherwise a resume position is used, falling back to Default.
    val startPosition: StartPosition = seekPosition?.let {
        StartPosition.Fixed(it.positionMs)
    } ?: run {
        resolveResumePosition(playbackController) ?: StartPosition.Default
    }

    val trackOption = selectTrack(playbackController, true)

    // withContext suspends until the update finishes, so Idle is set only afterwards.
    withContext(scope.coroutineContext) {
        InstanceChangeUpdate(
            playerController = playerController,
            playbackController = playbackController,
            trackOption = trackOption,
            startPosition = startPosition,
            trackMap = trackMap
        ).run()
    }
    stateHolder.mutableStateFlow.value = PlayerState.Idle
    _activeConfig.value = ActiveInstance(playbackController, null)

    return@run
}
