/*
 * Chooses a track and binds the playback config. It prepares and starts playback only when the
 * config mode allows it for the pooled player's current state.
 */
package unnamed

private suspend fun PlayerManagerConfigPreparer(
    configLoader: PlayerManager<PlaybackController>,
    config: PlaybackController,
    controller: PlaybackCallback
) {
    val playerHolder = configLoader.playerPool

    val player = playerHolder.getInstance()?.getPlayer()
    // A player counts as active when its playbackState is not 1. With no player, the result is
    // idle.
    val hasActivePlayer = player?.let {
        it.playbackState() != 1
    } ?: false
    val isIdle = !hasActivePlayer

    // ENABLED_OVERRIDE_ACTIVE always prepares. ENABLED prepares only when idle, so an active
    // player under ENABLED skips preparation.
    val shouldPrepare = (config.mode == PlaybackController.Mode.ENABLED_OVERRIDE_ACTIVE) ||
            (config.mode == PlaybackController.Mode.ENABLED && isIdle)

    // This is true whenever preparation will happen; otherwise it follows the current player's
    // isLive.
    val isLive = shouldPrepare || (player?.isLive() ?: false)

    val trackOption = configLoader.selectTrack(config, isLive)
    configLoader.playerHolder.bind(config.playbackConfig())

    if (!shouldPrepare) {
        return
    }

    configLoader.prepareAndPlay(config, trackOption, controller)
    playerHolder.getInstance()?.getPlayer()?.setReady(true)
}
