/*
 * Keeps one observable Tracks value that merges the player's real track groups with synthetic
 * audio groups, and turns a chosen group into track-selector parameter changes. A Player listener
 * copies each onTracksChanged value into tracksState, setFakeAudioTracks replaces
 * fakeSourcesState, and currentSource combines both to back state. Choosing a synthetic group
 * leaves the selector untouched and emits on eventChannel, so some other collector must load that
 * media. release detaches both listeners and cancels the scope in which currentSource is shared.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Maintains state for track selection.
 * Owns state for ExoPlayer tracks.
 */
internal class LocalTrackController(
    private val exoPlayer: ExoPlayer,
    private val trackSelector: DefaultTrackSelector,
) : AudioDescriptionTracks() {

    /**
     * currentSource is shared in this scope on the main dispatcher, and SupervisorJob keeps a
     * failing child from cancelling its siblings until release cancels the whole scope.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineName("LocalTrackControllerScope")
    )

    /**
     * With a buffer of one, tryEmit in setListener does not wait for a collector, but with no
     * subscribers, or with the buffer full, the event is dropped.
     */
    val eventChannel = MutableSharedFlow<AudioTrackInfo>(extraBufferCapacity = 1)

    /**
     * Seeded with the player's tracks at construction, so state has a value before the first
     * onTracksChanged.
     */
    private val tracksState = MutableStateFlow(exoPlayer.currentTracks)

    /**
     * Holds only the synthetic groups built by setFakeAudioTracks and starts empty.
     */
    private val fakeSourcesState = MutableStateFlow(Tracks.EMPTY)

    /**
     * Real groups come first, so 2 player groups plus 3 fake ones give 5 groups, with the fake
     * ones at indices 2 to 4. WhileSubscribed(Long.MAX_VALUE) starts the merge at the first
     * subscriber and in effect never stops it, and until then the value is the player's tracks
     * alone.
     */
    private val currentSource: StateFlow<Tracks> =
        combine(tracksState, fakeSourcesState) { playerTracks, fakeTracks ->
            Tracks(playerTracks.groups + fakeTracks.groups)
        }
            .stateIn(
                scope,
                SharingStarted.WhileSubscribed(Long.MAX_VALUE),
                tracksState.value
            )

    private val trackListener = TrackListener(this)

    /**
     * Only mirrors the new tracks, and the merge with the fake groups happens in currentSource.
     */
    private val tracksListener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            tracksState.value = tracks
        }
    }

    /**
     * Both listeners stay attached for the object's lifetime and are removed only in release.
     */
    init {
        exoPlayer.addListener(trackListener)
        exoPlayer.addListener(tracksListener)
    }

    override val state: StateFlow<Tracks>
        get() = currentSource

    /**
     * After detaching and cancelling, the text track type is disabled in the selector, so no
     * subtitle track stays selected.
     */
    override fun release() {
        exoPlayer.removeListener(trackListener)
        exoPlayer.removeListener(tracksListener)
        scope.cancel()
        val parametersBuilder = trackSelector.parameters.buildUpon()
        parametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
        trackSelector.setParameters(parametersBuilder.build())
    }

    /**
     * Each handle gets a fresh cold flow, so collecting it starts a separate collection of the
     * player flow.
     */
    override fun createHandle(controller: PlaybackController): SourceOptionsFlow {
        val source = observeCurrentSource()
        return SourceOptionsFlow(source, controller)
    }

    /**
     * A group of the custom type is sent out as an event, and a group of any other type becomes a
     * selector override.
     */
    override fun setListener(trackGroup: Tracks.Group) {
        val mediaTrackGroup = trackGroup.mediaTrackGroup
        when (mediaTrackGroup.type) {
            // Custom track type of the fake audio tracks
            10001 -> {
                val audioTrackInfo = toAudioTrackInfo(trackGroup)
                // A group that is already selected, or one that toAudioTrackInfo turns into null,
                // emits nothing.
                if (!trackGroup.isSelected && audioTrackInfo != null) {
                    // Fake audio tracks are not selected through the track selector.
                    eventChannel.tryEmit(audioTrackInfo)
                }
            }

            else -> {
                val parametersBuilder2 = trackSelector.parameters.buildUpon()
                // The override lists every track index of the group, e.g. 0, 1 and 2 for a group
                // of length 3, and it replaces any earlier override for that type.
                parametersBuilder2.setOverrideForType(
                    TrackSelectionOverride(mediaTrackGroup, (0 until mediaTrackGroup.length).toList())
                )
                // Re-enables the type in case release or applyAudioTrackPair disabled it, as when
                // a text group is picked after text was turned off.
                parametersBuilder2.setTrackTypeDisabled(mediaTrackGroup.type, false)
                trackSelector.setParameters(parametersBuilder2.build())
            }
        }
    }

    /**
     * Text is disabled and the parameters are committed before the pair and selection state are
     * handed to AudioTrackPairSelection through awaitTracksThen.
     */
    fun applyAudioTrackPair(firstTrack: AudioTrackInfo, secondTrack: AudioTrackInfo, selectionState: TrackSelectionState) {
        val parametersBuilder = trackSelector.parameters.buildUpon()
        parametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
        trackSelector.setParameters(parametersBuilder.build())
        exoPlayer.awaitTracksThen(AudioTrackPairSelection(this, firstTrack, secondTrack, selectionState))
    }

    /**
     * Reads each player state's selection tag as a TrackOption and drops the nulls, so states with
     * no selection or with a tag of another type emit nothing.
     */
    fun observeCurrentSource(): Flow<PlaybackController.TrackOption> {
        return CurrentSourceFlow(playerPositionFlow(exoPlayer))
            .filterNotNull()
    }


    /**
     * Rebuilds all synthetic groups from the list, one single-track group per entry, and marks
     * only the entry at index i as selected, so an i outside the list leaves none selected.
     */
    fun setFakeAudioTracks(i: Int, list: List<AudioTrackInfo>) {
        val trackGroups = list.mapIndexed { index, trackOption ->
            Tracks.Group(
                TrackGroup(
                    /* id = */ "",
                    /* formats = */ Format.Builder()
                        .setId(trackOption.key).setLabel(trackOption.label)
                        .setLanguage(trackOption.language).setSampleMimeType("custom_zappp/fake_audio").build()),
                /* adaptiveSupported = */ false,
                /* trackSupport = */ intArrayOf(C.FORMAT_HANDLED),
                /* trackSelected = */ booleanArrayOf(index == i)
            )
        }
        // Replacing the value makes currentSource re-merge with the player's current tracks.
        fakeSourcesState.value = Tracks(trackGroups)
    }

    /**
     * Each collect subscribes to upstream again and converts every PlayerState through
     * SourceMapCollector.
     */
    private class CurrentSourceFlow(
        private val upstream: Flow<PlayerState?>
    ) : Flow<PlaybackController.TrackOption?> {

        override suspend fun collect(collector: FlowCollector<PlaybackController.TrackOption?>) {
            upstream.collect(SourceMapCollector(collector))
        }

        private class SourceMapCollector(
            private val collector: FlowCollector<PlaybackController.TrackOption?>,
        ) : FlowCollector<PlayerState?> {
            override suspend fun emit(value: PlayerState?) {
                // Null goes downstream when the state, its selection or a TrackOption tag is
                // missing, and filterNotNull in observeCurrentSource removes it.
                val s = value?.selection?.tag as? PlaybackController.TrackOption
                collector.emit(s)
            }
        }
    }
}
