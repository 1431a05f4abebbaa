package unnamed

/**
 * Coroutine that continuously updates the current config in PlayerViewHolder from the player store.
 */
internal suspend fun ShowVideoPlayerCoroutine(
    holder: PlayerViewHolder,
    playerId: String,
    session: PlayerHolder2,
) {
    // Collects for as long as the config flow emits; releasePlayer or a rebind cancels it.
    holder.playerStore
        .configFlow()
        .collect(
            VideoConfigUpdater(playerId, holder, session)
        )
}
