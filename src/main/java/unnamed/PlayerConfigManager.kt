/*
 * Keeps one LifecycleAwareConfig per owner in configsByOwner and, on that owner's lifecycle
 * callbacks, reselects which config drives the host's player. selectActiveConfig picks the
 * highest-ranked config among owners that are at least STARTED. updateActiveConfig then compares
 * that config with the one already applied and decides whether to reset, restart, reload or reuse
 * the player. Each change publishes the owner–config pair on pairFlow, and a config that no owner
 * still holds is emitted on removedConfigs; each of these flows keeps only its latest value.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Выбирает активную видео-конфигурацию среди владельцев по состоянию их жизненного цикла.
 */
class PlayerConfigManager<VideoConfig : PlaybackController>(
    val host: PlayerManager.ConfigHost
) {
    /**
     * Активная конфигурация вместе с её владельцем.
     */
    var activeConfig : LifecycleAwareConfig? = null

    /**
     * Текущая активная и примененная к плееру конфигурация.
     */
    var currentConfig : VideoConfig? = null

    /**
     * Поток владельцев конфигураций.
     */
    val configFlow = MutableSharedFlow<PlayerHolder2>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Поток видео-конфигураций, которые больше не используются.
     */
    val removedConfigs = MutableSharedFlow<VideoConfig>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Поток пар владелец–конфигурация после каждого изменения.
     */
    val pairFlow = MutableSharedFlow<Pair<PlayerHolder2?, VideoConfig?>>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Конфигурации по их владельцам.
     */
    val configsByOwner = LinkedHashMap<PlayerHolder2, LifecycleAwareConfig>()

    /**
     * Наблюдение за парами владелец–конфигурация.
     */
    fun observeCurrent() = ap9(pairFlow, ObserveCurrentAction(this, null))

    /**
     * Получение текущей видео-конфигурации для [owner] или null, если для него нет конфигурации.
     */
    fun getVideoConfig(owner: PlayerHolder2): VideoConfig? = configsByOwner[owner]?.videoConfig

    /**
     * Поток текущей видео-конфигурации для [owner].
     */
    fun observeVideoConfig(owner: PlayerHolder2): Flow<VideoConfig?> =
        ym1.h(PlayerConfigFlow(ap9(configFlow) { emit(owner) }, this, owner))

    /**
     * Обновление конфигурации плеера для [f] и [g].
     */
    fun updateActiveConfig(f : LifecycleAwareConfig?, g : VideoConfig? = f?.videoConfig) {
        // This value is captured before currentConfig is replaced, so every branch below compares
        // the new config with the one the player still holds.
        val previousConfig = currentConfig
        var changed = false

        // Configs are compared with equals here, while the wrapper below is compared by identity,
        // so an equal config under a new wrapper changes only activeConfig.
        if (g != previousConfig) {
            currentConfig = g
            val owner = f?.configOwner
            val manager = host.playerManager

            // The checks run from most to least disruptive: a null config resets the player, a
            // first config just starts it, and a different video resets and then restarts. A
            // config that needs a reload launches ApplyConfigJob, and any other config takes over
            // the previous config's state.
            if (g == null) {
                PlayerManager.resetPlayer(manager, true)
            } else if (previousConfig == null) {
                PlayerManager.runOnPlayerScope(manager, g, owner)
            } else if (g.isDifferentVideo(previousConfig)) {
                PlayerManager.resetPlayer(manager, false)
                PlayerManager.runOnPlayerScope(manager, g, owner)
            } else if (g.needReload(previousConfig)) {
                manager.launchPrepareJob(ApplyConfigJob(manager, g, owner, null))
            } else {
                g.copyStateFrom(previousConfig)

                // Only a compatible config is pushed to the player. If the held state object
                // accepts it through selectTrack, playback resumes with the new request; otherwise
                // playback restarts on the player scope.
                if (g.isCompatible(previousConfig)) {
                    val media3Refresh = manager.stateHolder.get()

                    if (media3Refresh != null && media3Refresh.selectTrack(g, null)) {
                        media3Refresh.resumeWith(g.toPlaybackRequest())
                    } else {
                        PlayerManager.runOnPlayerScope(manager, g, owner)
                    }
                }
            }

            changed = true
        }

        val previousActive = activeConfig
        if (f !== previousActive) {
            activeConfig = f
            changed = true
        }

        // pairFlow is emitted at most once per call, even when both the config and the wrapper
        // changed.
        if (changed) {
            pairFlow.tryEmit(Pair(f?.configOwner, g))

            // Прежняя конфигурация больше никому не принадлежит — сообщаем подписчикам.
            if (previousConfig?.id != currentConfig?.id && !configsByOwner.containsValue(previousActive) && previousActive != null) {
                // Example: switching from wrapper A to wrapper B with a different id emits A's
                // config only if A has already been removed from configsByOwner.
                removedConfigs.tryEmit(previousActive.videoConfig)
            }
        }
    }

    /**
     * Выбор активной конфигурации среди владельцев, которые как минимум запущены.
     */
    fun selectActiveConfig() {
        val configs = configsByOwner
        // Owners whose state is ordered below STARTED are dropped before ranking.
        val startedConfigs = configs.values.filter {
            it.configOwner.lifecycleOwner.b().b() >= o85.b.STARTED
        }
        // The four keys apply in order, and each one breaks ties left by the one before. On a full
        // tie the earliest inserted entry wins, because LinkedHashMap keeps insertion order and
        // maxWithOrNull replaces its pick only with a strictly greater element.
        val best = startedConfigs.maxWithOrNull(
            compareBy(ConfigSortKey(0), ConfigSecondarySortKey(), ManagerSortKey(0, this), ManagerSecondarySortKey(0, this))
        )
        // When owners exist but none is started, the current selection is kept; only an empty map
        // reaches updateActiveConfig(null), which resets the player.
        if (best == null && configs.isNotEmpty()) {
            return
        }
        updateActiveConfig(best)
    }

    /**
     * Видео-конфигурация конкретного владельца, следящая за его жизненным циклом.
     */
    inner class LifecycleAwareConfig(
        /**
         * Владелец конфигурации.
         */
        val configOwner: PlayerHolder2,
        /**
         * Видео-конфигурация.
         */
        val videoConfig: VideoConfig
    ) : o72 {
        /**
         * Воспроизведение было остановлено и должно быть возобновлено.
         */
        var pendingPause = false

        override fun Z(owner: c95) {
            val manager = this@PlayerConfigManager
            // The entry is removed first, so the containsValue check in updateActiveConfig no
            // longer finds this wrapper.
            manager.configsByOwner.remove(configOwner)

            if (this === manager.activeConfig) {
                // A destroyed owner leaves its video config applied with no active wrapper, so a
                // later wrapper with an equal config finds nothing to change in the player.
                // Otherwise both are cleared and the player is reset.
                if (configOwner.isDestroyed) {
                    manager.updateActiveConfig(null, videoConfig)
                    return
                }
                manager.updateActiveConfig(null, null)
                return
            }

            // A non-active config is reported as removed unless the active config has the same id.
            if (videoConfig.id != manager.activeConfig?.videoConfig?.id) {
                manager.removedConfigs.tryEmit(videoConfig)
            }
        }

        override fun f0(owner: c95) {
            val manager = this@PlayerConfigManager
            manager.selectActiveConfig()
            val resume = pendingPause
            val config = videoConfig
            val playerManager = manager.host.playerManager
            // The held state object is released only when it accepts this config through
            // selectTrack.
            val media3Refresh = playerManager.stateHolder.get()?.takeIf { it.selectTrack(config, null) }
            media3Refresh?.release()

            // pendingPause is set by m when the seek stopped playback. Playback resumes through
            // ResumePlaybackJob, and the flag is cleared whether or not it was set.
            if (resume) {
                playerManager.launchPrepareJob(ResumePlaybackJob(playerManager, config, configOwner, null))
            }
            pendingPause = false
        }

        override fun k0(owner: c95) {}

        override fun m(owner: c95) {
            val manager = this@PlayerConfigManager
            manager.selectActiveConfig()

            if (this === manager.activeConfig && !configOwner.isDestroyed) {
                val media3Refresh = manager.host.playerManager.stateHolder.get()?.takeIf { it.selectTrack(videoConfig, null) }
                // Example: playing before seekTo and not after gives pendingPause true, so f0
                // later resumes playback; if playback was already paused, the flag is false.
                pendingPause = if (media3Refresh != null) {
                    val isPlaying = media3Refresh.playerState.isPlaying
                    media3Refresh.seekTo(configOwner.position)
                    isPlaying && !media3Refresh.playerState.isPlaying
                } else {
                    false
                }
            }
        }

        override fun n(owner: c95) {}

        override fun toString() = "LifecycleAwareConfig(configOwner=$configOwner, videoConfig=$videoConfig)"

        override fun x(owner: c95) {}
    }

    /**
     * Поток, отдающий видео-конфигурацию владельца [owner] на каждое значение [upstream].
     */
    class PlayerConfigFlow<VideoConfig : PlaybackController>(
        val upstream: Flow<Any?>,
        val manager: PlayerConfigManager<VideoConfig>,
        val owner: PlayerHolder2
    ) : Flow<VideoConfig?> {
        override suspend fun collect(collector: FlowCollector<VideoConfig?>) {
            upstream.collect(PlayerConfigFlowCollector(collector, manager, owner))
        }

        class PlayerConfigFlowCollector<VideoConfig : PlaybackController>(
            val downstream: FlowCollector<VideoConfig?>,
            val manager: PlayerConfigManager<VideoConfig>,
            val owner: PlayerHolder2
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The upstream value is ignored, and each emission looks up the owner's config
                // again, giving null once the owner is removed.
                downstream.emit(manager.configsByOwner[owner]?.videoConfig)
            }
        }
    }
}
