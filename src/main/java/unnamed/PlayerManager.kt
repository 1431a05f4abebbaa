package unnamed

import android.content.Context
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerManager<VideoConfig : PlaybackController>(context: Context, w: ProviderHolder, private val cache: PlaybackSettingsStore, private val eventSink: PlayerEventSink, builder: HighlightDataController, private val trackSource: TypedSource, private val timer: ValueConverter, providers: Array<PlayerFactory.Provider>) {
    private var launchJob: Job? = null
    /**
     * The SupervisorJob keeps one failed prepare job from cancelling the scope. Main.immediate
     * starts launched blocks at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineName("PlayerScope"))
    private val playerEvents = PlayerEvents()
    private val playerHolder = builder.build()
    private val playerPool: PlayerPool

    init {
        val fetcher = SeamlessPositionUpdater(cache, scope)
        val watcher = PlayerConfigWatcher(this)
        val provider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ValueConverterHolder(w))
        val wrapper = PlayerSourceWrapper(provider)
        val defaultFactory = DefaultPlayerFactory(context, wrapper, fetcher, eventSink, playerHolder, playerEvents)
        val extraFactories = ArrayList<PlayerFactory>(providers.size)
        // Additional factory providers cannot build a factory
        if (providers.isNotEmpty()) {
            throw NullPointerException()
        }
        playerPool = PlayerPool(scope, watcher, *(arrayOf<PlayerFactory>(defaultFactory) + extraFactories))
    }

    val configHolder = PlayerConfigManager<VideoConfig>(ConfigCallback())
    val stateFlow = PreparationStateHolder()
    val eventEmitter = EventEmitter(configHolder)
    /**
     * Properties and init blocks run in the order they are written, so this must stay below the
     * init block that assigns playerPool and below configHolder and eventEmitter.
     */
    private val preparationManager = PlayerPreparationManager(eventEmitter, playerPool.instanceProvider, observeActiveConfig(), configHolder.eventSink, eventSink, scope)
    private val activeConfig = MutableStateFlow<Pair<PlaybackController, Duration?>?>(null)

    suspend fun resolveResumePoint(config: PlaybackController): ResumePoint? {
        // startPlayer stores Pair(config, null), so a config that is already prepared returns null
        // here instead of using its start position or its saved position.
        val stored = activeConfig.value?.takeIf { it.first == config }
        if (stored != null) {
            val position = stored.second ?: return null
            return ResumePoint.Offset(position)
        }
        val duration = config.info()?.duration
        val requested = when (val start = config.startPosition()) {
            is PlaybackController.StartPosition.Offset -> {
                val offset = start.offset
                // The offset must be above zero and before the end. When the duration is unknown,
                // any positive offset is accepted.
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
        // Without a known duration there is no end to measure against, so saved positions are not
        // used.
        if (duration == null) {
            return null
        }
        val saved = cache.positions[config.getId()]?.position ?: return null
        // Saved positions too close to the start or the end are ignored
        if (saved < ResumeThresholds.minPosition || saved >= duration * 0.98 || saved + ResumeThresholds.endMargin >= duration) {
            return null
        }
        return ResumePoint.Offset(saved)
    }

    suspend fun selectTrack(config: PlaybackController, force: Boolean): PlaybackController.TrackOption {
        val list = config.tracks()
        val preference = config.trackPreference()
        val track = when (preference) {
            is TrackPreference.Specific -> list.firstOrNull { it.variant() == preference.id }
            TrackPreference.SignLanguage -> list.firstOrNull { it.variant() == "dgs" }
            // Only Default falls back to the first track. On an empty list, first() throws
            // NoSuchElementException rather than NoTrackException.
            TrackPreference.Default -> list.firstOrNull { it.variant() == "default" } ?: list.first()
        } ?: throw NoTrackException()
        val audioOption = track as? PlaybackController.TrackOption.AudioOption
        // Tracks that are not audio are checked under the format "none".
        val format = audioOption?.format ?: "none"
        val result = trackSource.check(format).getOrThrow()
        // A PlayerException raised here is shown by the job handler as PlayerState.Error with this
        // message.
        if (result.failed) {
            throw PlayerException(result.message)
        }
        // The track is recorded only after the format check has passed.
        config.setSelectedTrack(track)
        return track
    }

    fun preparePlayback(config: PlaybackController, options: PrepareOptions) {
        launchPlayerPrepareJob(PlayerPrepareLambda(this, config, options, null))
    }

    suspend fun preparePlayer(config: PlaybackController, track: PlaybackController.TrackOption, options: PrepareOptions) {
        playerHolder.start(config.highlights())
        val player: PlayerController
        // The lookup and the fallback createPlayer share the pool lock, so concurrent callers do
        // not interleave the check and the creation.
        synchronized(playerPool) {
            player = playerPool.getInstance() ?: playerPool.providerState.factory.value.createPlayer()
        }
        // A player that is already prepared skips startPlayer, so the state and activeConfig keep
        // their current values and only the playback params are applied.
        if (!player.isPreparedFor(config, track)) {
            startPlayer(player, config, track, options)
            player.controls().configure(null, null, config.playbackParams())
        } else {
            withContext(Dispatchers.Main) {
                player.controls().configure(null, null, config.playbackParams())
            }
        }
    }

    fun releasePlayer(releaseFactory: Boolean) {
        val pool = playerPool
        // The job is cancelled before state is cleared, so that a prepare still in flight does not
        // write Ready or activeConfig after the reset.
        launchJob?.cancel()
        launchJob = null
        pool.getInstance()?.reset()
        stateFlow.state.value = null
        val tracker = playerHolder
        tracker.currentData = null
        tracker.state.value = HighlightState.None
        tracker.updateJob?.cancel()
        tracker.updateJob = null
        activeConfig.value = null
        if (releaseFactory) {
            pool.providerState.factory.value.release()
        }
    }

    fun registerConfig(owner: PlayerHolder2, config: VideoConfig?) {
        val holder = configHolder
        val configs = holder.configsByOwner
        val existing = configs[owner]
        if (existing != null) {
            val two = existing.configOwner
            // Observers are replaced only when the owner or the config differs. An identical
            // registration only triggers reselection.
            if (two !== owner || existing.videoConfig != config) {
                two.lifecycleOwner().lifecycle().removeObserver(existing)
            } else {
                holder.updateSelection()
                return
            }
        }
        if (config == null) {
            configs.remove(owner)
            if (existing != null) {
                // On removal, the previous config is posted to the sink.
                existing.videoConfig?.let { holder.eventSink.post(it) }
            }
        } else {
            val entry = unnamed.LifecycleAwareConfig(owner, config)
            configs[owner] = entry
            owner.lifecycleOwner().lifecycle().addObserver(entry)
        }
        holder.removedConfigs.post(owner)
        holder.updateSelection()
    }

    fun launchPlayerPrepareJob(block: suspend CoroutineScope.() -> Unit) {
        // Only one prepare job runs at a time, and starting a new one cancels the old.
        launchJob?.cancel()
        // This handler is not invoked for cancellation, so a cancelled job leaves the state as it
        // was.
        val handler = CoroutineExceptionHandler { _, error ->
            val player = playerPool.getInstance()
            player?.activeSession()?.stop()
            stateFlow.state.value = when (error) {
                is PlayerException -> PlayerState.Error(error.reason)
                is AbortException -> PlayerState.Cancelled()
                else -> PlayerState.Unknown
            }
            playerEvents.events.post(PlayerEvent.Failure(error))
            Logger2.minSeverity.compareTo(Logger2.Severity.ERROR)
        }
        launchJob = scope.launch(handler) { block() }
    }

    fun observeActiveConfig(): Flow<VideoConfig?> = configHolder.observeSelection().map { it.second }.distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observePlayer(owner: PlayerHolder2): Flow<PlayerController?> = configHolder.observeSelection().flatMapLatest { selection ->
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
    fun observePreparationState(owner: PlayerHolder2): Flow<PlayerState?> = configHolder.observeSelection().flatMapLatest { selection ->
        if (selection.first == owner && selection.second != null) {
            stateFlow.state
        } else {
            flowOf<PlayerState?>(null)
        }
    }.distinctUntilChanged()

    suspend fun startPlayer(player: PlayerController, config: PlaybackController, track: PlaybackController.TrackOption, options: PrepareOptions) {
        val holder = stateFlow
        // Ready and activeConfig are set only if the start block completes. On failure the state
        // stays Loading until the job handler replaces it.
        holder.state.value = PlayerState.Loading
        coroutineScope(PlayerStartBlock(null, options, player, this, track, config))
        holder.state.value = PlayerState.Ready
        activeConfig.value = Pair(config, null)
    }

    fun storePreparationState(config: VideoConfig, state: PreparationState) {
        preparationManager.statesById[config.getId()] = state
    }

    fun updateConfig(owner: PlayerHolder2) {
        val holder = configHolder
        val config = holder.getVideoConfig(owner)
        val configs = holder.configsByOwner
        // An owner with no config gets no prepare job.
        if (config == null) {
            return
        }
        val current = holder.getVideoConfig(owner)
        if (current != null) {
            val active = holder.activeConfig
            val activeOwner = active?.configOwner
            if (owner.matches(activeOwner)) {
                // A dialog owner is dismissed first, and then its own entry becomes active.
                if (activeOwner is DialogHolder) {
                    activeOwner.onDismiss?.invoke()
                    val entry = configs[owner]
                    if (entry != null) {
                        holder.updateActiveConfig(entry)
                    }
                } else if (current != holder.currentConfig) {
                    val previous = holder.activeConfig
                    if (previous != null) {
                        val previousOwner = previous.configOwner
                        // The previous owner keeps its slot but is rebound to the current config,
                        // and its lifecycle observer is swapped to match.
                        val replacement = unnamed.LifecycleAwareConfig(previousOwner, current)
                        configs[previousOwner] = replacement
                        val lifecycle = previousOwner.lifecycleOwner().lifecycle()
                        lifecycle.removeObserver(previous)
                        lifecycle.addObserver(replacement)
                        holder.removedConfigs.post(previousOwner)
                        holder.updateActiveConfig(replacement)
                    }
                }
            } else {
                val entry = configs[owner]
                if (entry != null) {
                    holder.updateActiveConfig(entry)
                }
            }
        }
        launchPlayerPrepareJob(PlayerUpdateBlock(this, config, owner, null))
    }

    inner class ConfigCallback

    class NoTrackException : Exception()

    class PlayerException(val reason: String) : Exception()

    abstract class AbortException : Exception()
}
