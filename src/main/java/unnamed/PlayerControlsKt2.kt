/*
 * Wires the player controls UI to a shared PlayerControlsEvents stream and renders its status and
 * progress widgets. ControlsInteractionsCollector turns incoming interactions into PlayerHolder
 * calls, and it re-emits OpenSettingsInteraction onto the same source so that
 * ShowBottomSheetOptions, listening on that source, opens the settings sheet. ShowAndFocusEffects
 * publishes show and hide events as visibility changes and remembers interactions that arrive
 * while the controls are hidden. ShowProgressBar maps each PlaybackProgress variant to slider
 * values, a range and an accessibility description.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@Composable
fun ControlsInteractionsCollector(
    tracker: ControlsTracker,
    trackingContext: TrackingContext,
    messageSource: PlayerControlsEvents,
    playerHolder: PlayerHolder,
) {
    // Keyed on both the source and the holder, so replacing either cancels this collector and
    // starts a new one against the new pair.
    LaunchedEffect(messageSource, playerHolder) {
        messageSource.interactions.collect { interaction ->
            when (interaction) {
                PlayPauseInteraction -> playerHolder.togglePlayPause()
                RewindInteraction -> playerHolder.rewind()
                FastForwardInteraction -> playerHolder.fastForward()
                is PreviousInteraction -> playerHolder.skipToPrevious()
                is NextInteraction -> playerHolder.skipToNext()
                is CloseInteraction -> {
                    // Close and settings clicks are tracked before their effect runs; the other
                    // interactions go straight to the player without tracking.
                    tracker.trackAction(trackingContext, TrackingAction.Close)
                    playerHolder.close()
                }
                is SettingsClickInteraction -> {
                    tracker.trackAction(trackingContext, TrackingAction.Settings)
                    // Settings are not opened here: the request goes back onto the same stream,
                    // where ShowBottomSheetOptions reacts to OpenSettingsInteraction.
                    messageSource.tryEmit(OpenSettingsInteraction)
                }
                else -> Unit
            }
        }
    }
}

@Composable
fun ShowPlaybackIndicator(
    modifier: Modifier,
    enabled: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both the label text and the trailing mark depend on `enabled`: an icon drawn in its own
        // colors when true, and a 6dp circle in the accent color otherwise.
        ShowTextLabel(stringResource(if (enabled) 2132020874 else 2132020886))
        if (enabled) {
            Icon(
                painter = painterResource(2131231325),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified,
            )
        } else {
            IndicatorDot(
                LocalPlayerColors.current.accent,
                Modifier
                    .padding(start = 4.dp)
                    .size(6.dp)
                    .clip(CircleShape),
                Color.Unspecified,
            )
        }
    }
}

@Composable
fun ShowBottomSheetOptions(
    settings: PlaybackSettings,
    options: PlaybackOptions?,
    messageSource: PlayerControlsEvents,
    modifier: Modifier,
    presentation: OverlayPresentation = OverlayPresentation.BottomSheet,
    overlayState: OverlayState = rememberOverlayState(OverlayDefaults.Hidden),
) {
    // Each flag drives one sheet; the collector below sets them to true, and the sheet's callbacks
    // set them back to false.
    var showPlaybackOptions by remember { mutableStateOf(false) }
    var showSelectionOptions by remember { mutableStateOf(false) }
    var showTrackOptions by remember { mutableStateOf(false) }

    if (showPlaybackOptions) {
        PlaybackSettingsSheet(
            settings.state.selection,
            settings.state.options,
            { option ->
                settings.select(option)
                // Choosing a playback option both applies it and closes the sheet, so one
                // selection dismisses it.
                showPlaybackOptions = false
            },
            modifier,
        )
    }

    // Without options, an open request sets the flag but shows nothing until options become
    // non-null.
    if (showSelectionOptions && options != null) {
        PlaybackSelectionSheet(
            options,
            modifier,
            overlayState,
            { showSelectionOptions = false },
            options::applyOption,
            presentation,
        )
    }

    if (showTrackOptions && options != null) {
        // Rebuilt only when a different options instance arrives, so reopening the sheet for the
        // same options reuses the same TrackOptions.
        val trackOptions = remember(options) { TrackOptions(options.source.tracks) }
        TrackSelectionSheet(
            trackOptions,
            modifier,
            overlayState,
            { showTrackOptions = false },
            options::applyOption,
            presentation,
        )
    }

    // Keyed on Unit, so it starts once when this composable enters composition and runs until it
    // leaves.
    LaunchedEffect(Unit) {
        messageSource.interactions.collect { interaction ->
            when (interaction) {
                OpenSettingsInteraction -> showPlaybackOptions = true
                OpenSelectionOptionsInteraction -> showSelectionOptions = true
                OpenTrackOptionsInteraction -> showTrackOptions = true
                else -> Unit
            }
        }
    }
}

@Composable
fun ShowAndFocusEffects(
    visible: Boolean,
    messageSource: PlayerControlsEvents,
    controls: PlayerControls,
    onFocus: () -> Unit,
) {
    // Set when an interaction arrives while the controls are hidden; consumed once they are shown.
    var isFocused by remember { mutableStateOf(false) }

    // Restarts on every change of `visible`. A pending focus request is emitted right after
    // ShowControlsInteraction, and only when the controls become visible.
    LaunchedEffect(visible) {
        if (visible) {
            messageSource.emit(ShowControlsInteraction)
            if (isFocused) {
                messageSource.emit(FocusControlsInteraction)
                // Cleared after one emission, so several hidden-state interactions still produce a
                // single FocusControlsInteraction.
                isFocused = false
            }
        } else {
            messageSource.emit(HideControlsInteraction)
        }
    }

    // Keeps the collector below from restarting on each visibility change while still letting it
    // see the current value.
    val currentVisible by rememberUpdatedState(visible)

    LaunchedEffect(messageSource) {
        messageSource.interactions
            .filter { it is UserInteraction }
            .onEach {
                // This reads the latest `visible` value, even though the effect is keyed only on
                // messageSource.
                if (!currentVisible) {
                    isFocused = true
                    // Example: while hidden, a UserInteraction sets the flag and calls onFocus;
                    // when `visible` later turns true, the effect above emits Show and then Focus.
                    onFocus()
                }
            }
            .collect()
    }

    ShowEffects(controls, onFocus)
}

@Composable
fun ShowEffects(
    controls: PlayerControls,
    onFocus: () -> Unit
) {
    // Each show request from the controls calls onFocus; the collector restarts if a different
    // controls instance is passed.
    LaunchedEffect(controls) {
        controls.showRequests
            .onEach { onFocus() }
            .collect()
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // The observer is added per lifecycle owner and removed on dispose or owner change, so
    // returning to the resumed state calls onFocus once per resume.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onFocus()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun ShowProgressBar(
    progress: PlaybackProgress,
    progressInfo: () -> ProgressInfo?,
    onValueChange: (Float) -> Unit,
    enabled: Boolean,
    messageSource: PlayerControlsEvents,
    modifier: Modifier,
    onDragEnd: () -> Unit,
    showThumb: Boolean = true,
    trackHeight: Float = 3f,
) {
    val resources = LocalResources.current

    val positionText = when (progress) {
        PlaybackProgress.Unavailable, PlaybackProgress.Ad.Pending -> resources.getString(2132020872)
        is PlaybackProgress.Live -> {
            // liveOffsetMs is how far playback sits behind the live edge; below ten seconds the
            // same text as the unavailable case is used.
            val offset = progress.liveOffsetMs.milliseconds
            // Close to the live edge the position is announced as live.
            if (offset < 10.seconds) {
                resources.getString(2132020872)
            } else {
                // Otherwise the offset is shown as a negative time, e.g. 30000 ms behind formats
                // -30s.
                formatDuration(resources, -offset)
            }
        }
        is PlaybackProgress.Seekable -> formatDuration(resources, progress.positionMs.milliseconds)
        is PlaybackProgress.Ad -> {
            // Only a playing ad has a position; any other ad state reads as 0.
            val playing = progress as? PlaybackProgress.Ad.Playing
            formatDuration(resources, (playing?.positionMs ?: 0L).milliseconds)
        }
    }

    // The position text is inserted into a formatted resource string and later attached to the
    // slider as its content description.
    val contentDescription = resources.getString(2132020892, positionText)

    val value: Float
    val secondaryValue: Float
    val segments: ProgressSegments?
    val valueRange: ClosedFloatingPointRange<Float>
    val seekable: Boolean
    when (progress) {
        PlaybackProgress.Ad.Pending, PlaybackProgress.Unavailable -> {
            valueRange = 0f..1f
            segments = null
            seekable = false
            // A full bar (1 of 0..1) that cannot be seeked stands in for an unknown position.
            value = 1f
            secondaryValue = 0f
        }
        is PlaybackProgress.Seekable -> {
            val info = progressInfo()
            // Extra progress info overrides the range: with info duration 120000 and progress
            // duration 90000, the range is 0..120000 and the secondary value becomes 90000 instead
            // of the buffered amount.
            val maxValue = info?.durationMs ?: progress.durationMs
            secondaryValue = (if (info?.durationMs != null) progress.durationMs else progress.bufferedMs).toFloat()
            value = progress.positionMs.toFloat()
            valueRange = 0f..maxValue.toFloat()
            segments = info?.segments
            seekable = true
        }
        is PlaybackProgress.Ad -> {
            val playing = progress as? PlaybackProgress.Ad.Playing
            value = (playing?.positionMs ?: 0L).toFloat()
            // An ad that is not playing gets the range 0..1 with value 0, so the bar shows empty
            // rather than dividing by a missing duration.
            valueRange = 0f..(playing?.durationMs?.toFloat() ?: 1f)
            segments = null
            seekable = false
            secondaryValue = 0f
        }
    }

    // Applying the semantics to the caller's modifier keeps their layout modifiers while adding
    // the description.
    val sliderModifier = modifier.semantics { this.contentDescription = contentDescription }

    // Only seekable progress reacts to drags.
    PlayerSlider(
        value,
        if (seekable) onValueChange else { _ -> },
        sliderModifier,
        secondaryValue,
        segments,
        enabled,
        false,
        if (seekable) onDragEnd else null,
        null,
        messageSource,
        trackHeight,
        null,
        null,
        null,
        valueRange,
    )
}

@Composable
fun ShowTextLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Color and style come from the controls theme locals, so every label in these controls looks
    // the same.
    Text(
        text = text,
        modifier = modifier,
        color = LocalControlsColors.current.text,
        style = ControlsLabelStyle,
    )
}

@Composable
fun ShowTimeRange(
    progress: PlaybackProgress.Elapsed,
    modifier: Modifier,
    below: Boolean,
) {
    val text = formatTimeRange(
        progress.positionMs.milliseconds,
        progress.durationMs.milliseconds,
        below,
    )
    ShowTextLabel(
        text = text,
        modifier = modifier.alpha(LocalControlsAlpha.current),
    )
}

@Composable
fun formatTimeRange(current: Duration, duration: Duration, below: Boolean): String {
    val formatted = formatDurationRange(current, duration)
    return if (below) {
        // The `below` layout combines the current range with the duration formatted the same way,
        // passing duration as both arguments.
        stringResource(2132020899, formatted, formatDurationRange(duration, duration))
    } else {
        formatted
    }
}
