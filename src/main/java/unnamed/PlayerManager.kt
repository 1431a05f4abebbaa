/*
 * Ties one pooled player to the video configs that screen owners register. Owners call
 * registerConfig or updateConfig, which edit configHolder's per-owner map and lifecycle observers;
 * configHolder then reports the change through ConfigCallback, which resets the player and
 * launches a prepare job when the video differs. Prepare work runs on one Main-dispatched scope,
 * and each new job cancels the one before. Failures end up as a PlayerState plus a Failure event.
 * The observe methods give each owner a player or a state only while that owner holds the active
 * config.
 */
package unnamed

import android.content.Context
import de.ralvarex.android.zappp2.core.lifecycle.PlayerConfigLifecycleManager
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PlayerManager<VideoConfig : PlaybackController>(context: Context, private val cache: MediaTimestampStore, private val trackSource: TypedSource<FormatSupport>) {
    private var launchJob: Job? = null
    /**
     * SupervisorJob keeps a failed prepare job from cancelling the scope, so later jobs can still
     * launch here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineName("PlayerScope"))
    private val playerEvents = PlayerEvents()
    private val playerPool: PlayerPool

    init {
        // The pool shares playerEvents and the timestamp cache with this manager.
        playerPool = PlayerPool(context, playerEvents, cache)
    }

    @JvmField
    val configHolder = PlayerConfigLifecycleManager<VideoConfig>(ConfigCallback())
    val stateFlow = PreparationStateHolder()
    private val preparationManager = PlayerPreparationManager()
    /**
     * Holds the config that startPlayer last readied, paired with an optional position;
     * startPlayer always stores a null position.
     */
    private val activeConfig = MutableStateFlow<Pair<PlaybackController, Duration?>?>(null)

    /**
     * Precedence: the active config's stored position, then the config's own start position, then
     * the cached timestamp. If config is the active one, its stored position decides alone, so
     * right after startPlayer this returns null.
     */
    suspend fun resolveResumePoint(config: PlaybackController): ResumePoint? {
        val stored = activeConfig.value?.takeIf { it.first == config }
        if (stored != null) {
            val position = stored.second ?: return null
            return ResumePoint.Offset(position)
        }
        val duration = config.info()?.duration
        val requested = when (val start = config.startPosition()) {
            is PlaybackController.StartPosition.Offset -> {
                val offset = start.offset
                // With duration 20 min, an offset of 30 s gives Offset(30 s); zero, or 20 min and
                // more, gives null, and the cached timestamp is tried next. A Range is not checked
                // against the duration.
                if (offset > Duration.ZERO && (duration == null || offset < duration)) {
                    ResumePoint.Offset(offset)
                } else {
                    null
                }
            }
            is PlaybackController.StartPosition.Range -> ResumePoint.Range(start.start, start.end)
            null -> null
        }
        if (requested != null) {
            return requested
        }
        if (duration == null) {
            return null
        }
        val saved = cache.timestamps[config.getId()]?.position ?: return null
        // Saved positions too close to the start or the end are ignored
        if (saved < ResumeThresholds.minPosition || saved >= duration * 0.98 || saved + ResumeThresholds.endMargin >= duration) {
            return null
        }
        return ResumePoint.Offset(saved)
    }

    suspend fun selectTrack(config: PlaybackController, force: Boolean): PlaybackController.TrackOption {
        val list = config.tracks()
        val preference = config.trackPreference()
        // Specific or SignLanguage with no match gives null and so NoTrackException; Default falls
        // back to list.first(), which throws NoSuchElementException on an empty list.
        val track = when (preference) {
            is TrackPreference.Specific -> list.firstOrNull { it.variant() == preference.id }
            TrackPreference.SignLanguage -> list.firstOrNull { it.variant() == "dgs" }
            TrackPreference.Default -> list.firstOrNull { it.variant() == "default" } ?: list.first()
        } ?: throw NoTrackException()
        val audioOption = track as? PlaybackController.TrackOption.AudioOption
        // Tracks that are not audio options are checked under the format "none".
        val format = audioOption?.format ?: "none"
        // getOrThrow rethrows a failed Result, while a result with failed set becomes a
        // PlayerException, which the job handler maps to an Error state.
        val result = trackSource.check(format).getOrThrow()
        if (result.failed) {
            throw PlayerException(result.message)
        }
        // The track is stored on the config only after both checks pass.
        config.setSelectedTrack(track)
        return track
    }

    fun preparePlayback(config: PlaybackController, options: PrepareOptions) {
        launchPlayerPrepareJob(PlayerPrepareLambda(this, config, options, null))
    }

    suspend fun preparePlayer(config: PlaybackController, track: PlaybackController.TrackOption, options: PrepareOptions) {
        val player: PlayerController
        // Get-or-create runs under the pool's lock so two callers cannot both find no instance and
        // each create one.
        synchronized(playerPool) {
            player = playerPool.getInstance() ?: playerPool.createPlayer()
        }
        // A player already prepared for this config and track is not restarted; only its playback
        // parameters are reapplied, on Main.
        if (!player.isPreparedFor(config, track)) {
            startPlayer(player, config, track, options)
            player.player.playbackParameters = config.playbackParams()
        } else {
            withContext(Dispatchers.Main) {
                player.player.playbackParameters = config.playbackParams()
            }
        }
    }

    /**
     * The job is cancelled before the reset so a running prepare cannot mark the fresh player
     * Ready afterwards. releaseFactory also releases the pool itself.
     */
    fun releasePlayer(releaseFactory: Boolean) {
        val pool = playerPool
        launchJob?.cancel()
        launchJob = null
        pool.getInstance()?.reset()
        stateFlow.state.value = null
        activeConfig.value = null
        if (releaseFactory) {
            pool.release()
        }
    }

    fun registerConfig(owner: PlayerHolder2, config: VideoConfig?) {
        val holder = configHolder
        val configs = holder.configsByOwner
        val existing = configs[owner]
        if (existing != null) {
            val two = existing.configOwner
            // Same owner with an equal config only refreshes; any other case drops the old entry's
            // observer before replacing or removing it.
            if (two !== owner || existing.videoConfig != config) {
                two.lifecycleOwner.lifecycle.removeObserver(existing)
            } else {
                holder.refreshCurrentConfig()
                return
            }
        }
        if (config == null) {
            configs.remove(owner)
            if (existing != null && existing !== holder.currentConfig) {
                // On removal, the previous config is posted to the sink; the current one is
                // released when a refresh replaces it.
                existing.videoConfig?.let { holder.releasedConfigs.tryEmit(it) }
            }
        } else {
            val entry = holder.LifecycleAwareConfig(owner, config)
            configs[owner] = entry
            owner.lifecycleOwner.lifecycle.addObserver(entry)
        }
        // Listeners hear of the owner before the refresh picks the current config.
        holder.ownerEvents.tryEmit(owner)
        holder.refreshCurrentConfig()
    }

    fun launchPlayerPrepareJob(block: suspend CoroutineScope.() -> Unit) {
        launchJob?.cancel()
        // Cancelling a job does not reach this handler, since coroutines skip
        // CancellationException; AbortException subclasses give Cancelled, PlayerException gives
        // Error with its reason.
        val handler = CoroutineExceptionHandler { _, error ->
            val player = playerPool.getInstance()
            player?.stop()
            stateFlow.state.value = when (error) {
                is PlayerException -> PlayerState.Error(error.reason)
                is AbortException -> PlayerState.Cancelled()
                else -> PlayerState.Unknown
            }
            playerEvents.events.tryEmit(PlayerEvent.Failure(error))
            Timber.e(error)
        }
        launchJob = scope.launch(handler) { block() }
    }

    /**
     * Repeated selections with the same config are emitted once.
     */
    fun observeActiveConfig(): Flow<VideoConfig?> = configHolder.observeConfigChanges().map { it.second }.distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observePlayer(owner: PlayerHolder2): Flow<PlayerController?> = configHolder.observeConfigChanges().flatMapLatest { selection ->
        val config = selection.second
        if (selection.first == owner && config != null) {
            playerPool.instanceProvider.flatMapLatest { player ->
                if (player != null) {
                    player.observeReady(config).map { ready -> if (ready) player else null }
                } else {
                    flowOf<PlayerController?>(null)
                }
            }
        } else {
            flowOf<PlayerController?>(null)
        }
    }.distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observePreparationState(owner: PlayerHolder2): Flow<PlayerState?> = configHolder.observeConfigChanges().flatMapLatest { selection ->
        if (selection.first == owner && selection.second != null) {
            stateFlow.state
        } else {
            flowOf<PlayerState?>(null)
        }
    }.distinctUntilChanged()

    suspend fun startPlayer(player: PlayerController, config: PlaybackController, track: PlaybackController.TrackOption, options: PrepareOptions) {
        val holder = stateFlow
        holder.state.value = PlayerState.Loading
        // coroutineScope waits for the start block and all its children; if it throws, Ready and
        // activeConfig are never set and the state stays Loading for the handler to overwrite.
        coroutineScope(PlayerStartBlock(null, options, player, this, track, config))
        holder.state.value = PlayerState.Ready
        activeConfig.value = Pair(config, null)
    }

    fun storePreparationState(config: VideoConfig, state: PreparationState) {
        // Keyed by config id, so a later state for the same id replaces the earlier one.
        preparationManager.statesById[config.getId()] = state
    }

    fun updateConfig(owner: PlayerHolder2) {
        val holder = configHolder
        val config = holder.getConfig(owner)
        val configs = holder.configsByOwner
        // Owners without a registered config are ignored and no job is launched.
        if (config == null) {
            return
        }
        val current = holder.getConfig(owner)
        if (current != null) {
            val active = holder.currentConfig
            val activeOwner = active?.configOwner
            // When this owner sits under the active owner: a dialog is detached and this owner's
            // entry reapplied; otherwise a differing config is moved into the active owner's slot
            // with a fresh observer.
            if (owner.isChildOf(activeOwner)) {
                if (activeOwner is DialogHolder) {
                    activeOwner.onDetach?.invoke()
                    val entry = configs[owner]
                    if (entry != null) {
                        holder.reapplyConfig(entry)
                    }
                } else if (current != holder.currentVideoConfig) {
                    val previous = holder.currentConfig
                    if (previous != null) {
                        val previousOwner = previous.configOwner
                        val replacement = holder.LifecycleAwareConfig(previousOwner, current)
                        configs[previousOwner] = replacement
                        val lifecycle = previousOwner.lifecycleOwner.lifecycle
                        lifecycle.removeObserver(previous)
                        lifecycle.addObserver(replacement)
                        holder.ownerEvents.tryEmit(previousOwner)
                        holder.reapplyConfig(replacement)
                    }
                }
            } else {
                val entry = configs[owner]
                if (entry != null) {
                    holder.reapplyConfig(entry)
                }
            }
        }
        // The update job runs even when no branch above changed anything.
        launchPlayerPrepareJob(PlayerUpdateBlock(this, config, owner, null))
    }

    fun getPlayer(): PlayerController? = playerPool.getInstance()

    /**
     * Entries are keyed by config id and removed once onConfigChanged starts that config.
     */
    private val startOptions = mutableMapOf<String, PrepareOptions>()

    /** Keeps how a config starts when it becomes active: a teaser that the user picked plays. */
    fun load(config: VideoConfig, options: PrepareOptions) {
        startOptions[config.getId()] = options
    }

    /**
     * Only registers the config; stored start options apply when the config becomes active.
     */
    fun load(owner: PlayerHolder2, config: VideoConfig) = registerConfig(owner, config)

    fun configFlow(): Flow<VideoConfig?> = observeActiveConfig()

    /** Suspends until the owner's config is gone, as when another owner took its place. */
    suspend fun awaitClosed(owner: PlayerHolder2) {
        // Completes on the first null the owner's config flow emits.
        configHolder.observeVideoConfig(owner).first { it == null }
    }

    inner class ConfigCallback : PlayerConfigLifecycleManager.ConfigCallbacks<VideoConfig> {
        override fun onConfigChanged(old: VideoConfig?, new: VideoConfig?, owner: PlayerHolder2?) {
            // Another video resets the player and prepares the new one; the same video passing to
            // another owner, as into fullscreen, plays on where it is.
            if (new == null) {
                releasePlayer(false)
            } else if (old == null || new.isDifferentMedia(old)) {
                releasePlayer(false)
                // Stored options with playWhenReady true play even when the config's autoplay is
                // not ENABLED; without stored options only ENABLED autoplay plays.
                val play = startOptions.remove(new.getId())?.playWhenReady == true
                preparePlayback(new, PrepareOptions(play || new.getAutoPlay() == PlaybackController.AutoPlay.ENABLED))
            }
        }

        override fun onConfigReleased(config: VideoConfig, tryRestoreApply: Boolean, owner: PlayerHolder2) {
            if (tryRestoreApply) {
                // The player resumes only when the release asks to restore it.
                getPlayer()?.player?.play()
            }
        }

        /**
         * True only while a pooled player exists and is playing.
         */
        override fun shouldApply(config: PlayerHolder2, videoConfig: VideoConfig?): Boolean = getPlayer()?.player?.isPlaying == true

        override fun onCurrentCleared() {}
    }

    /**
     * Thrown by selectTrack when no track matches the preference.
     */
    class NoTrackException : Exception()

    /**
     * The reason becomes the Error state's message in the job handler.
     */
    class PlayerException(val reason: String) : Exception()

    /**
     * Any subclass thrown in a prepare job sets the state to Cancelled.
     */
    abstract class AbortException : Exception()
}
