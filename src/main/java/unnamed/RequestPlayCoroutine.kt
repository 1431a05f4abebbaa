/*
 * Plays a request by selecting a track for the source, preparing and playing it, then setting
 * playWhenReady on the pooled player if one exists.
 */
package unnamed

internal class RequestPlayCoroutine(
    private val playerManager: PlayerManager<PlaybackController>,
    private val source: PlaybackController,
    private val request: PlaybackRequest
) {

    suspend fun run() {
        val track = playerManager.selectTrack(source, fromRequest = true)
        playerManager.prepareAndPlay(source, track, request)
        playerManager.playerPool.get()?.player?.playWhenReady = true
    }
}
