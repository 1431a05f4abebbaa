/*
 * Keeps one video config per owner, each wrapped in a lifecycle observer, and chooses a single
 * active config among the owners whose lifecycle is at least STARTED. setConfig and requestConfig
 * change the owner map, then go through refreshCurrentConfig or reapplyConfig into applyConfig.
 * applyConfig updates currentVideoConfig and currentConfig, calls the callbacks and emits on the
 * shared flows. Each wrapper re-runs the selection on start and pause, and drops its map entry on
 * stop.
 */
package de.ralvarex.android.zappp2.core.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.DialogHolder as DetachableConfigOwner
import unnamed.PlaybackController as VideoConfigBase
import unnamed.PlayerHolder2 as ConfigOwner

class PlayerConfigLifecycleManager<VideoConfig : VideoConfigBase>(
    private val callbacks: ConfigCallbacks<VideoConfig>
) {
    /**
     * Carries every owner whose entry changed. One extra slot with DROP_OLDEST means tryEmit never
     * fails, but a slow collector sees only the latest owner.
     */
    val ownerEvents =
        MutableSharedFlow<ConfigOwner>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    /**
     * Configs that left both the map and the current slot; buffered the same way as ownerEvents.
     */
    val releasedConfigs =
        MutableSharedFlow<VideoConfig>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Pairs of current owner and current video config, emitted by applyConfig only when either one
     * changed.
     */
    private val configChanges: MutableSharedFlow<Pair<ConfigOwner?, VideoConfig?>> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Can hold a config while currentConfig is null, because onStop of a finished owner calls
     * applyConfig(null, videoConfig).
     */
    var currentVideoConfig: VideoConfig? = null

    val configsByOwner = mutableMapOf<ConfigOwner, LifecycleAwareConfig>()
    var currentConfig: LifecycleAwareConfig? = null

    /**
     * If the owner already maps to an equal config, this only reselects. Otherwise the stale
     * wrapper's observer is removed so its lifecycle events stop touching the map, and a null
     * config deletes the entry.
     */
    fun setConfig(configOwner: ConfigOwner, videoConfig: VideoConfig?) {
        val configByOwner = configsByOwner[configOwner]
        if (configByOwner != null) {
            if (configByOwner.configOwner === configOwner &&
                configByOwner.videoConfig == videoConfig
            ) {
                refreshCurrentConfig()
                return
            }
            configByOwner.configOwner.lifecycleOwner.lifecycle.removeObserver(configByOwner)
        }

        if (videoConfig == null) {
            configsByOwner.remove(configOwner)
            // A removed config that is still current is not released here; applyConfig releases it
            // once the selection moves away from it.
            configByOwner?.takeIf { it !== currentConfig }?.let { releasedConfigs.tryEmit(it.videoConfig) }
        } else {
            val lifecycleAwareOrientation = LifecycleAwareConfig(configOwner, videoConfig)
            configsByOwner[configOwner] = lifecycleAwareOrientation
            // The entry is stored before addObserver, so the catch-up onStart that an already
            // started owner receives finds it in the map.
            configOwner.lifecycleOwner.lifecycle.addObserver(lifecycleAwareOrientation)
        }

        ownerEvents.tryEmit(configOwner)

        refreshCurrentConfig()
    }

    /**
     * configChanges has no replay, so each new collector gets the current pair first.
     */
    fun observeConfigChanges(): Flow<Pair<ConfigOwner?, VideoConfig?>> =
        configChanges.onStart { emit(Pair(currentConfig?.configOwner, currentVideoConfig)) }

    fun getConfig(configOwner: ConfigOwner): VideoConfig? = configsByOwner[configOwner]?.videoConfig

    fun requestConfig(requestingConfigOwner: ConfigOwner) {
        // Nothing happens when the requester has no config.
        val requestedVideoConfig = getConfig(requestingConfigOwner) ?: return
        val currentConfigOwner = currentConfig?.configOwner
        // For a DetachableConfigOwner, onDetach is invoked and the requester's config is applied.
        // For any other owner, its wrapper is swapped for one holding the requested config, so
        // that owner stays current but shows the requester's config.
        if (requestingConfigOwner.isChildOf(currentConfigOwner)) {
            if (currentConfigOwner is DetachableConfigOwner) {
                currentConfigOwner.onDetach?.invoke()
                configsByOwner[requestingConfigOwner]?.let { reapplyConfig(it) }
            } else {
                if (requestedVideoConfig != currentVideoConfig) {
                    currentConfig?.let { currentVideoOrientation ->
                        val configOwner = currentVideoOrientation.configOwner
                        val newConfig = LifecycleAwareConfig(configOwner, requestedVideoConfig)
                        configsByOwner[configOwner] = newConfig

                        configOwner.lifecycleOwner.lifecycle.removeObserver(
                            currentVideoOrientation
                        )
                        configOwner.lifecycleOwner.lifecycle.addObserver(newConfig)
                        ownerEvents.tryEmit(configOwner)
                        reapplyConfig(config = newConfig)
                    }
                }
            }
        } else {
            // Forces the requester's config current whatever its lifecycle state; a later
            // refreshCurrentConfig may replace it.
            configsByOwner[requestingConfigOwner]?.let { reapplyConfig(it) }
        }
    }

    /**
     * ownerEvents carries every owner, so this re-reads only this owner's entry, and
     * distinctUntilChanged drops the events that did not change it.
     */
    fun observeVideoConfig(configOwner: ConfigOwner): Flow<VideoConfig?> =
        ownerEvents
            .onStart { emit(configOwner) }
            .map { configsByOwner[configOwner]?.videoConfig }
            .distinctUntilChanged()

    fun reapplyConfig(config: LifecycleAwareConfig?) =
        applyConfig(config, config?.videoConfig)

    /**
     * Wrapper identity and config equality are tracked separately. onCurrentCleared fires only
     * when the owner instance changes, not when the same owner gets a new wrapper, as in
     * requestConfig.
     */
    private fun applyConfig(config: LifecycleAwareConfig?, videoConfig: VideoConfig?) {
        var configChanged = false
        val oldVideoOrientation = currentVideoConfig
        if (videoConfig != oldVideoOrientation) {
            currentVideoConfig = videoConfig
            callbacks.onConfigChanged(
                oldVideoOrientation,
                videoConfig,
                config?.configOwner
            )
            configChanged = true
        }
        val oldConfig = currentConfig
        if (config !== oldConfig) {
            val oldConfigOwner = oldConfig?.configOwner
            currentConfig = config
            if (config?.configOwner !== oldConfigOwner) {
                callbacks.onCurrentCleared()
            }
            configChanged = true
        }
        if (configChanged) {
            configChanges.tryEmit(Pair(config?.configOwner, videoConfig))
            // The release check compares ids. Switching between two configs with the same id
            // releases nothing. The old wrapper is released only if it is no longer a map value.
            val oldId = oldVideoOrientation?.id()
            if (oldId != this.currentVideoConfig?.id()) {
                if (!configsByOwner.containsValue(oldConfig)) {
                    oldConfig?.let { releasedConfigs.tryEmit(it.videoConfig) }
                }
            }
        }
    }

    fun refreshCurrentConfig() {
        // Comparators run in order: key(), then state, where RESUMED beats STARTED, then an id
        // match, then identity, where true beats false. With two tied RESUMED owners, the one
        // matching the current id wins, so ties do not flip the selection.
        val activeConfig = configsByOwner.values
            .filter {
                it.configOwner.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            }
            .maxWithOrNull(
                // the started config ranking highest by owner key, lifecycle state,
                // matching id and being the current one wins
                compareBy(
                    { it.configOwner.key() },
                    { it.configOwner.lifecycleOwner.lifecycle.currentState },
                    { it.videoConfig.id() == currentConfig?.videoConfig?.id() },
                    { it == currentConfig }
                )
            )

        // If entries exist but none is started, the current config is kept; only an empty map
        // clears it.
        if (activeConfig != null || configsByOwner.isEmpty()) {
            reapplyConfig(activeConfig)
        }
    }

    inner class LifecycleAwareConfig(
        val configOwner: ConfigOwner,
        val videoConfig: VideoConfig
    ) : DefaultLifecycleObserver {

        /**
         * Set in onPause while this wrapper is current, handed to onConfigReleased on the next
         * onStart, then reset.
         */
        private var pendingApply: Boolean = false

        override fun onStart(owner: LifecycleOwner) {
            refreshCurrentConfig()
            callbacks.onConfigReleased(videoConfig, pendingApply, configOwner)
            pendingApply = false
        }

        override fun onPause(owner: LifecycleOwner) {
            // During ON_PAUSE the owner's state is already STARTED, so it still counts in the
            // selection.
            refreshCurrentConfig()
            if (
                this == currentConfig &&
                !configOwner.isFinished()
            ) {
                pendingApply = callbacks.shouldApply(configOwner, videoConfig)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // The entry goes first, so this owner drops out of every later selection. No refresh
            // follows, so another started owner is not chosen until the next refresh.
            configsByOwner.remove(configOwner)
            if (this == currentConfig) {
                if (configOwner.isFinished()) {
                    // A finished owner clears only the wrapper and keeps currentVideoConfig;
                    // otherwise both are cleared.
                    applyConfig(null, videoConfig)
                } else {
                    reapplyConfig(null)
                }
            } else {
                // A non-current config is released unless its id matches the current config's.
                if (videoConfig.id() != currentConfig?.videoConfig?.id()) {
                    releasedConfigs.tryEmit(videoConfig)
                }
            }
        }

        override fun toString(): String {
            return "" +
                    "LifecycleAwareConfig(" +
                    "configOwner=$configOwner, " +
                    "videoConfig=$videoConfig" +
                    ")"
        }
    }

    interface ConfigCallbacks<VideoConfig : VideoConfigBase> {
        fun onConfigChanged(old: VideoConfig?, new: VideoConfig?, owner: ConfigOwner?)
        fun onConfigReleased(config: VideoConfig, tryRestoreApply: Boolean, owner: ConfigOwner)
        fun shouldApply(config: ConfigOwner, videoConfig: VideoConfig?): Boolean
        fun onCurrentCleared()
    }
}
