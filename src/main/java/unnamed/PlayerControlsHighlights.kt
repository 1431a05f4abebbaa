/*
 * Hosts the handheld video player controls: builds per-item state holders, turns the highlights
 * controller's progress and highlight data into one PlayerControlsState, and lays out title,
 * toggle, overlay, controls, skip button, settings sheet, toasts and highlight sheets in one Box.
 * Live progress is shifted into the time base of the highlight range, and the controller's
 * offsetMs carries that shift on to marker building. Two event buses connect the pieces: the outer
 * bus drives highlight-sheet requests and toasts, while an internal bus records user interaction
 * and delivers highlight playlists. Controls visibility combines the chosen mode, a user toggle,
 * keyboard focus changes and an auto-hide condition.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shows the highlights sheet while the showHighlights flag is true; the sheet's dismiss callback
 * clears the flag, and the collector launched below sets it from the event bus. The flag is held
 * with remember, so it survives recomposition but starts false again when this composable
 * re-enters composition.
 */
@Composable
fun HighlightEffects(
    player: VideoPlayer,
    context: PlaybackContext,
    highlightsController: HighlightsController,
    controlsState: () -> PlayerControlsState,
    eventBus: ControlsEventBus,
) {
    val showHighlights = remember { mutableStateOf(false) }
    if (showHighlights.value) {
        // Highlights are collected only while the sheet is open; the null initial value and any
        // state other than Loaded leave items null, so the sheet receives an empty persistent list
        // instead.
        val highlightsState = highlightsController.highlights.collectAsState(null).value
        val data = (highlightsState as? HighlightsState.Loaded)?.data
        val items = data?.allHighlights?.toImmutableList()
        // The same action value goes both to the sheet and to the onAction callback, so the button
        // the sheet shows and the work it triggers always agree.
        val action = controlsState().highlightsAction
        HighlightsSheet(
            items ?: persistentListOf(),
            action,
            Modifier.composed { Modifier.safeDrawingPadding() },
            { showHighlights.value = false },
            { highlight -> highlightsController.play(player, context, highlight) },
            { highlightsController.onAction(action, player, context) },
        )
    }
    // Opens the highlights sheet when it is requested through the event bus
    LaunchedEffect(eventBus) {
        // Keyed on eventBus: passing a new bus cancels and restarts the collection, while
        // recompositions with the same bus keep the single running collector.
        eventBus.events.collect(HighlightRequestCollector(showHighlights))
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PlayerControlsHandheldHost(
    holder: PlayerHolder,
    context: PlaybackContext,
    title: String?,
    progress: Float?,
    callbacks: ControlsCallbacks,
    alignStart: Boolean,
    canSeek: Boolean,
    isCasting: Boolean,
    showSettingsButton: Boolean,
    showFullscreenButton: Boolean,
    skipMarker: SkipMarker?,
    layoutConfig: PlayerLayoutConfig,
    controlsMode: ControlsVisibilityMode,
    item: MutableState<PlaybackItem?>,
    modifier: Modifier,
    eventBus: ControlsEventBus,
) {
    // Passed to ControlsState, SeekPreviewState and SeekPreviewLoader; rememberCoroutineScope
    // cancels this scope when the host leaves composition.
    val scope = rememberCoroutineScope()
    val inputMode = LocalInputModeManager.current.inputMode
    // Rebuilt whenever the playing item, holder or context changes, so state tied to one item is
    // not carried over to the next.
    val controlsState = remember(item.value, holder, context) {
        ControlsState(holder, context, item.value, scope)
    }
    // Preview state exists only when there is an item and it yields a preview source; otherwise it
    // is null and both preview flags below fall back to false.
    val seekPreview = remember(holder, context, item.value) {
        val current = item.value
        val source = current?.previewSource()
        if (current != null && source != null) {
            SeekPreviewState(scope, SeekPreviewLoader(scope, holder, source, context), holder.previewRepository)
        } else {
            null
        }
    }
    // Ready means the loader has a non-null previews value and the downloader state passes
    // preview.isReady; distinctUntilChanged on each input suppresses repeated equal values before
    // they are combined, and remembering the flow per seekPreview keeps a single subscription for
    // collectAsState.
    val previewsReady = remember(seekPreview) {
        seekPreview?.let { preview ->
            val loader = preview.loader
            combine(
                loader.previews.map { it != null }.distinctUntilChanged(),
                loader.downloader.state.map { state -> preview.isReady(state) }.distinctUntilChanged(),
            ) { available, ready -> available && ready }
        }
    }?.collectAsState(false)?.value ?: false
    // The loading flag is the inverse signal, true while the loader's previews value is null;
    // before the first emission collectAsState reports false.
    val previewLoadingFlow = remember(seekPreview) {
        seekPreview?.loader?.previews?.map { it == null }
    }
    val previewLoading = previewLoadingFlow
        ?.collectAsState(false)?.value ?: false
    // Items supply their own seek configuration; with no item the default handler is used. The
    // handler is rebuilt when the item or holder changes.
    val seekHandler: SeekHandler = remember(item.value, holder) {
        val current = item.value
        if (current != null) {
            ItemSeekHandler(holder, context, current.seekConfig())
        } else {
            DefaultSeekHandler(holder, context)
        }
    }
    val settingsState = remember(holder) { SettingsState(holder.trackSelector) }
    // Keyed on seekHandler as well, so replacing the handler also replaces the controller and the
    // flows collected from it below.
    val highlightsController = remember(item.value, holder, context, seekHandler) {
        HighlightsController(holder, item.value, context, seekHandler, 300.milliseconds)
    }
    // Declared var because the live branch below may replace it with a shifted Live state or an
    // OnDemand state; ProgressState.Idle is used until the progress flow emits.
    var progressState = highlightsController.progress.collectAsState(ProgressState.Idle()).value
    val highlightsState = highlightsController.highlights.collectAsState(null)
    val data = (highlightsState.value as? HighlightsState.Loaded)?.data
    // showGroups is nullable; when it is null, groups are treated as hidden in every check below.
    val showGroupsState = highlightsController.showGroups?.collectAsState()
    val rangeStart = data?.range?.start
    val rangeEnd = data?.range?.end

    // Live positions are shifted so that they start at the beginning of the highlight range
    val windowStartMs: Long?
    val highlightWindowDurationMs: Long?
    if (progressState is ProgressState.Live && rangeEnd != null && rangeStart != null) {
        val live = progressState
        val bufferedPosition = live.bufferedPosition
        val duration = live.duration
        val windowStart = live.windowStartTimeMs
        // -9223372036854775807 marks an unset window start time
        if (windowStart != -9223372036854775807L) {
            val windowStartInstant = Instant.fromEpochMilliseconds(windowStart)
            // Worked example: window start 1,000,000 ms, range start 1,060,000 ms and range end
            // 1,360,000 ms give startOffset 60,000 and endOffset 360,000.
            val startOffset = (rangeStart - windowStartInstant).inWholeMilliseconds
            val endOffset = (rangeEnd - windowStartInstant).inWholeMilliseconds
            windowStartMs = windowStart
            // Both offsets must be non-negative, with the end strictly after the window start;
            // otherwise the offset is reset to 0 and the progress is left unshifted.
            if (startOffset >= 0L && endOffset > 0L) {
                // offsetMs is written during composition and read back when the markers are built,
                // so markers and progress share the same shift.
                highlightsController.offsetMs = startOffset
                val position = live.position
                // While the live duration has not passed the range end the state stays Live but
                // shifted: with the numbers above, a duration of 200,000 and position of 150,000
                // become 140,000 and 90,000, and the full range length of 300,000 is reported
                // separately as highlightWindowDurationMs.
                if (duration <= endOffset) {
                    highlightWindowDurationMs = endOffset - startOffset
                    progressState = live.copy(
                        position = position - startOffset,
                        duration = duration - startOffset,
                        bufferedPosition = bufferedPosition - startOffset,
                        offset = startOffset,
                    )
                } else {
                    // Once the live duration exceeds the range end, the range is presented as
                    // on-demand content: its arguments are the shifted position, the range length
                    // (300,000 in the example) and the shifted buffered position, in that order.
                    progressState = ProgressState.OnDemand(
                        position - startOffset,
                        endOffset - startOffset,
                        bufferedPosition - startOffset,
                    )
                    highlightWindowDurationMs = null
                }
            } else {
                highlightsController.offsetMs = 0L
                highlightWindowDurationMs = null
            }
        } else {
            highlightsController.offsetMs = 0L
            windowStartMs = null
            highlightWindowDurationMs = null
        }
    } else {
        // Every branch assigns offsetMs, so a shift left over from an earlier live range never
        // carries into a non-live state.
        highlightsController.offsetMs = 0L
        windowStartMs = null
        highlightWindowDurationMs = null
    }

    // Markers use the same shifted time base as progressState by subtracting the controller's
    // offset from every start and end.
    val markers: HighlightMarkers? = if (data != null) {
        val groupsShown = showGroupsState != null && showGroupsState.value
        val offset = highlightsController.offsetMs
        // In group mode each marker runs from its first item's start to the group's end, so every
        // group must hold at least one item, since first() throws on an empty list.
        if (groupsShown) {
            HighlightMarkers.Grouped(
                data.groups.map { group ->
                    val items = group.items
                    val start = highlightStartMs(items.first(), windowStartMs) - offset
                    val end = groupEndMs(group, windowStartMs) - offset
                    HighlightMarker(start, end, items.toImmutableList())
                }.toImmutableList()
            )
        } else {
            // Only highlights passing isShownOnTimeline are kept. The start comes from the
            // absolute timestamp measured from the window start when both are known (timestamp
            // 1,120,000 with window start 1,000,000 and offset 60,000 gives 60,000), otherwise
            // from the offset field read as whole seconds (90 gives 90,000 ms); the end is start
            // plus highlight.length.
            HighlightMarkers.Single(
                data.highlights.filter { it.isShownOnTimeline() }.map { highlight ->
                    val startMs = if (windowStartMs != null && highlight.timestamp() != null) {
                        highlight.timestamp()!!.toEpochMilliseconds() - windowStartMs
                    } else {
                        highlight.offset.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                    }
                    val start = startMs - offset
                    HighlightMarker(start, start + highlight.length, persistentListOf(highlight))
                }.toImmutableList()
            )
        }
    } else {
        null
    }
    val allHighlights = data?.allHighlights?.toImmutableList()
    // Highlights count as available once any state other than Unavailable has been emitted; the
    // initial null counts as unavailable.
    val highlightsAvailable = highlightsState.value != null && highlightsState.value !is HighlightsState.Unavailable
    val showingGroups = showGroupsState != null && showGroupsState.value
    val groups = data?.groups
    val noGroups = groups == null || groups.isEmpty()
    val currentItem = highlightsController.item
    // The action stays HIDE unless the item reports highlightsEnabled and groups are either being
    // shown or exist. Shown groups yield a way back to VOD or live, hidden groups yield playing
    // VOD or live highlights. Liveness is judged on the adjusted progressState, so a range already
    // turned into OnDemand above yields the VOD variants.
    var action = HighlightsAction.HIDE
    if (currentItem != null) {
        val capabilities = currentItem.capabilities()
        if (capabilities != null && capabilities.highlightsEnabled) {
            val isLive = progressState is ProgressState.Live
            if (showingGroups || !noGroups) {
                action = when {
                    !showingGroups && !isLive -> HighlightsAction.PLAY_VOD_HIGHLIGHTS
                    !showingGroups && isLive -> HighlightsAction.PLAY_LIVE_HIGHLIGHTS
                    showingGroups && !isLive -> HighlightsAction.BACK_TO_VOD
                    else -> HighlightsAction.BACK_TO_LIVE
                }
            }
        }
    }
    val controlsUiState = PlayerControlsState(
        progressState,
        markers,
        allHighlights,
        highlightWindowDurationMs,
        highlightsAvailable,
        action,
    )
    // isSeekable checks only for the Seekable type, while hasSeekableWindow is true for any
    // OnDemand state and, for Live, only when windowDuration exceeds 10,000 ms, so a window of
    // exactly 10,000 ms does not qualify.
    val isSeekable = progressState is ProgressState.Seekable
    val hasSeekableWindow = when (progressState) {
        is ProgressState.OnDemand -> true
        else -> {
            val live = progressState as? ProgressState.Live
            if (live != null) live.windowDuration > 10.seconds.inWholeMilliseconds else false
        }
    }

    // Starts visible; NEVER mode hides the controls whatever this flag says, but the flag still
    // records the user's toggles.
    val controlsVisibleState = remember { mutableStateOf(true) }
    val controlsVisible = controlsVisibleState.value && controlsMode != ControlsVisibilityMode.NEVER
    val internalEvents: ControlsEventBus = remember { DefaultControlsEventBus() }
    // Incremented on focus changes only in keyboard input mode; as a LaunchedEffect key, each
    // increment restarts the effect that calls hideControlsWhenIdle.
    val focusChanges = remember { mutableIntStateOf(0) }
    Box(
        modifier = modifier
            .onFocusChanged { if (inputMode == InputMode.Keyboard) focusChanges.intValue++ }
            .semantics { testTagsAsResourceId = true },
    ) {
        AnimatedVisibility(
            visible = title != null && !controlsState.titleHidden.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            PlayerTitle(controlsState, layoutConfig, progress, title)
        }

        val controlsShown = controlsVisibleState.value
        // Branches on the enum's ordinal rather than its constants, so the mapping follows the
        // declaration order of ControlsVisibilityMode; with ordinal 2 the toggle is present only
        // while the controls are hidden.
        val showToggle = when (controlsMode.ordinal) {
            0 -> true
            1 -> false
            2 -> !controlsShown
            else -> throw NoWhenBranchMatchedException()
        }
        if (showToggle) {
            // The toggle fills the box and can take focus only while the controls are hidden;
            // gaining focus shows them, and its callback flips the visibility flag.
            ControlsToggle(
                controlsVisibleState.value,
                { controlsVisibleState.value = !controlsVisibleState.value },
                Modifier
                    .fillMaxSize()
                    .focusable(enabled = !controlsVisibleState.value)
                    .onFocusEvent { if (it.isFocused) controlsVisibleState.value = true },
            )
        }

        val playingItem = controlsState.item
        // A non-null itemOverlay marks the overlay box and also blocks auto-hide below, since
        // playing is then treated as false.
        val itemOverlay = playingItem?.overlayState()?.collectAsState()?.value
        if (controlsState.isOverlayVisible()) {
            val overlay = controlsState.overlay.collectAsState().value
            PlayerOverlayBox(overlay, itemOverlay != null, Modifier.align(layoutConfig.overlayAlignment))
        }

        AnimatedVisibility(
            visible = controlsVisible,
            modifier = Modifier.semantics { isTraversalGroup = true },
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            PlayerControlsOverlay(
                layoutConfig,
                controlsState,
                highlightsController,
                isSeekable,
                hasSeekableWindow,
                controlsUiState,
                callbacks,
                alignStart,
                previewsReady,
                previewLoading,
                canSeek,
                showSettingsButton,
                showFullscreenButton,
                eventBus,
                internalEvents,
            )
        }

        // The bottom inset from system bars and display cutout is added only in edge-to-edge
        // layouts, where content is drawn beneath them.
        val insets = WindowInsets.systemBars.union(WindowInsets.displayCutout).asPaddingValues()
        val bottomInset = if (layoutConfig.layout.edgeToEdge) insets.calculateBottomPadding() else 0.dp
        if (controlsMode != ControlsVisibilityMode.NEVER) {
            val widthClass = LocalWindowSizeClass.current.widthSizeClass
            // Keeps the skip button above the controls bar: a Compact width in an edge-to-edge
            // layout with a 24 dp bottom inset gives a bottom padding of 60 + 24 = 84 dp.
            val controlsHeight = if (widthClass == WindowWidthSizeClass.Compact) 60.dp else 88.dp
            SkipButtonHost(
                { progressState },
                skipMarker,
                highlightsController,
                alignStart,
                controlsState.isOverlayVisible(),
                Modifier
                    .padding(start = if (alignStart) 16.dp else 0.dp, bottom = controlsHeight + bottomInset)
                    .sizeIn(minHeight = 32.dp)
                    .composed { Modifier.navigationBarsPadding() },
            )
        }

        // Any event on the internal bus marks the user as interacting, which turns auto-hide off;
        // the shown code only ever sets this flag to true.
        val userInteracting = remember { mutableStateOf(false) }
        LaunchedEffect(internalEvents) {
            internalEvents.events.collect { userInteracting.value = true }
        }
        val highlightPlaylist = remember { mutableStateOf<HighlightPlaylist?>(null) }
        // Auto-hide needs AUTO_HIDE mode, no user interaction and no open highlight playlist; it
        // then also requires content playing with no item overlay, a play/pause state other than
        // Paused, and a playback state that is neither buffering nor ended.
        val autoHide = if (
            controlsMode == ControlsVisibilityMode.AUTO_HIDE &&
            !userInteracting.value &&
            highlightPlaylist.value == null
        ) {
            val playing = if (itemOverlay == null) controlsState.isContentPlaying() else false
            // 2 is the buffering and 4 the ended playback state
            val hideAllowed = if (playing) {
                controlsState.playPauseState.collectAsState().value !is PlayPauseState.Paused &&
                    controlsState.playbackState.value != 2
            } else {
                false
            }
            hideAllowed && controlsState.playbackState.value != 4
        } else {
            false
        }
        // The trailing lambda is the hide action handed to ControlsVisibilityEffects; it only
        // clears the visibility flag.
        ControlsVisibilityEffects(controlsVisible, eventBus, controlsState) {
            controlsVisibleState.value = false
        }
        // Restarts whenever visibility, auto-hide eligibility or the keyboard focus counter
        // changes, so each such change makes hideControlsWhenIdle start over with the current
        // values.
        LaunchedEffect(controlsVisibleState.value, autoHide, focusChanges.intValue) {
            hideControlsWhenIdle(controlsVisibleState, autoHide)
        }
        SettingsSheetHost(
            settingsState,
            seekPreview,
            eventBus,
            Modifier.composed { Modifier.safeDrawingPadding() },
            null,
            null,
        )
        ControlsToastHost(eventBus, Modifier.composed { Modifier.safeDrawingPadding() })
        // controlsUiState is passed through a lambda, so HighlightEffects reads the action
        // computed in this same composition.
        HighlightEffects(holder.player, context, highlightsController, { controlsUiState }, eventBus)
        // The playlist player stays on screen while a playlist from the internal bus is held;
        // picking a highlight plays it through the controller and then closes the player, and the
        // dismiss callback just closes it.
        highlightPlaylist.value?.let { playlist ->
            HighlightPlayer(
                playlist.items,
                playlist.startPositionMs,
                layoutConfig.layout,
                { highlight ->
                    highlightsController.play(holder.player, context, highlight)
                    highlightPlaylist.value = null
                },
                { highlightPlaylist.value = null },
            )
        }
        // Only HighlightPlaylist events are taken from the internal bus here, and each one
        // replaces the playlist currently shown.
        LaunchedEffect(internalEvents) {
            internalEvents.events.filterIsInstance<HighlightPlaylist>().collect { highlightPlaylist.value = it }
        }
        PlayerEventEffects(holder.player, context, eventBus, highlightsController)
    }
}

/**
 * Shows at most one TimedToast: each ToastEvent on the bus stores its duration and the dismiss
 * callback clears it. Because mutableStateOf compares by equality, an event with the same duration
 * as the toast on screen leaves the state unchanged. Events raised from inside the toast are
 * posted back to the same bus.
 */
@Composable
fun ControlsToastHost(
    eventBus: ControlsEventBus,
    modifier: Modifier,
    anchor: ToastAnchor = ToastAnchor.BottomSheet,
    colors: ToastColors = ToastDefaults.colors(PlayerColors.toastBackground),
) {
    val (toastDuration, setToastDuration) = remember { mutableStateOf<Duration?>(null) }
    if (toastDuration != null) {
        TimedToast(
            toastDuration,
            modifier,
            colors,
            { setToastDuration(null) },
            { event -> eventBus.post(event) },
            anchor,
        )
    }
    LaunchedEffect(eventBus) {
        eventBus.events.filterIsInstance<ToastEvent>().collect { setToastDuration(it.duration) }
    }
}

/**
 * Visibility starts Pending and stays Pending while progress is Idle; every other state is Hidden
 * unless a skip marker exists and the state is OnDemand, and there a negative position keeps it
 * Pending. The button is shown only for Visible.
 */
@Composable
fun BoxScope.SkipButtonHost(
    progress: () -> ProgressState,
    skipMarker: SkipMarker?,
    highlightsController: HighlightsController,
    alignStart: Boolean,
    overlayVisible: Boolean,
    modifier: Modifier,
) {
    val state = progress()
    var visibility = SkipButtonVisibility.Pending
    if (state !is ProgressState.Idle) {
        visibility = if (skipMarker != null && state is ProgressState.OnDemand) {
            val position = state.position
            when {
                position >= 0L && position < 0L -> SkipButtonVisibility.Visible
                position < 0L -> SkipButtonVisibility.Pending
                else -> SkipButtonVisibility.Hidden
            }
        } else {
            SkipButtonVisibility.Hidden
        }
    }
    // Aligned bottom-start when the controls align to the start, otherwise bottom-center; the
    // caller's modifier already carries the start and bottom padding.
    AnimatedVisibility(
        visible = visibility == SkipButtonVisibility.Visible,
        modifier = modifier.align(if (alignStart) Alignment.BottomStart else Alignment.BottomCenter),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        SkipButton(skipMarker, overlayVisible, highlightsController)
    }
}
