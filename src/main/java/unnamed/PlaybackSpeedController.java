/*
 * Keeps the player at the speed the user picked while limiting speed changes on live or dynamic
 * windows. trySetPlaybackSpeed applies the speed the window allows and falls back to 1.0.
 * scheduleSpeedUpdate starts or cancels a coroutine through the shared SpeedChangeHandler.
 * onSpeedChanged and the registered player listener drive both methods. currentSpeed holds the
 * last requested speed, and the reused Window2 avoids allocating a window for each check.
 */
package unnamed;

import java.util.List;

public final class PlaybackSpeedController {
    /**
     * Set to 15 seconds in the static block; this is the headroom a live or dynamic window needs
     * before a non-1.0 speed is accepted.
     */
    public static final long MIN_ADJUSTMENT_INTERVAL;
    public final Timeline.Window2 window;
    /**
     * The speed the user last asked for, not necessarily the one the player is running at.
     */
    public float currentSpeed;
    public final androidx.media3.exoplayer.e player;
    public final SpeedChangeHandler speedChangeHandler;

    public PlaybackSpeedController(final androidx.media3.exoplayer.e p, final ScopeContext yp) {
        super();
        this.player = p;
        this.speedChangeHandler = new SpeedChangeHandler(yp, new SpeedChangeCallback(0, this), 1000L);
        this.currentSpeed = 1.0f;
        this.window = new Timeline.Window2();
        final PlayerListener listener = new PlayerListener();
        // The listener is registered once here; nothing in this class removes it.
        p.l.add(listener);
    }

    /**
     * Returns true only when the requested speed itself was applied. An empty timeline or a
     * placeholder window returns false without touching the player.
     */
    public final boolean trySetPlaybackSpeed(final float n) {
        final androidx.media3.exoplayer.e player = this.player;
        final Timeline timeline = player.x();
        timeline.getClass();
        if (timeline.getWindowCount() != 0) {
            final Timeline.Window2 window = timeline.getWindow(player.u(), this.window, 0L);
            window.getClass();
            if (!window.placeholder) {
                float targetSpeed = 1.0f;
                // Live or dynamic windows only take the speed with enough headroom.
                if (n != 1.0f && (window.isLive() || window.dynamic)) {
                    final long r = player.r();
                    final long min_ADJUSTMENT_INTERVAL = PlaybackSpeedController.MIN_ADJUSTMENT_INTERVAL;
                    // Speeding up needs the window start time to be set and the value
                    // currentTimeMs(offset) - windowStart - r to exceed 15000 ms.
                    if (n > 1.0f) {
                        final long f = window.windowStartTimeMs;
                        Long value = f;
                        // -9223372036854775807L marks an unset time
                        if (f == -9223372036854775807L) {
                            value = null;
                        }
                        if (value != null) {
                            final long longValue = value;
                            // Example: a gap of 10000 ms is not above 15000, so targetSpeed stays
                            // 1.0, the player is reset to 1.0, and the method returns false.
                            if (AudioUtil.currentTimeMs(window.elapsedRealtimeEpochOffsetMs) - longValue - r > Duration.inWholeMilliseconds(min_ADJUSTMENT_INTERVAL)) {
                                targetSpeed = n;
                            }
                        }
                    }
                    else if (r > Duration.inWholeMilliseconds(min_ADJUSTMENT_INTERVAL)) {
                        targetSpeed = n;
                    }
                }
                else {
                    targetSpeed = n;
                }
                // The player's speed is set only when it differs, so a repeated call causes no
                // change request.
                if (targetSpeed != player.e().speed) {
                    player.h0(targetSpeed);
                }
                // Comparing against n rather than the player shows whether the request was capped
                // to 1.0.
                if (n == targetSpeed) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void onSpeedChanged(final VideoSpeed videoSpeed) {
        videoSpeed.getClass();
        final float currentSpeed = this.currentSpeed;
        final float b = videoSpeed.speed;
        // An equal speed is ignored, so neither the player nor the scheduled job is touched.
        if (currentSpeed == b) {
            return;
        }
        this.currentSpeed = b;
        this.trySetPlaybackSpeed(b);
        this.scheduleSpeedUpdate();
    }

    /**
     * Keeps at most one speed-update job running. It is replaced when all of these hold: x0() is
     * true, the speed is not 1.0, the timeline is not empty, and the window is seekable, not a
     * placeholder, and either live beyond the threshold or non-live but dynamic. In every other
     * case an existing job is cancelled.
     */
    public final void scheduleSpeedUpdate() {
        final androidx.media3.exoplayer.e player = this.player;
        final Timeline timeline = player.x();
        timeline.getClass();
        final boolean x0 = player.x0();
        final SpeedChangeHandler handler = this.speedChangeHandler;
        if (x0 && this.currentSpeed != 1.0f && !timeline.isEmpty()) {
            final Timeline.Window2 m = timeline.getWindow(player.u(), this.window, 0L);
            m.getClass();
            // The two clauses together admit a live window only when it exceeds the live
            // threshold, and a non-live window only when it is dynamic.
            if (!m.placeholder && m.seekable && (!m.isLive() || PlayerStateKt.isLongerThanLiveThreshold(m)) && (m.isLive() || m.dynamic)) {
                final Job job = handler.job;
                if (job != null) {
                    // The old job is cancelled before a new one is launched, so two update loops
                    // never run at once.
                    job.cancel(null);
                }
                handler.job = CoroutineBuilders.launch(handler.scope, null, null, new SpeedUpdateCoroutine(handler, null), 3);
                return;
            }
            final Job job2 = handler.job;
            if (job2 != null) {
                job2.cancel(null);
                final Unit a = Unit.INSTANCE;
                return;
            }
        }
        else {
            final Job job3 = handler.job;
            if (job3 != null) {
                job3.cancel(null);
                final Unit a2 = Unit.INSTANCE;
            }
        }
    }

    /**
     * Reacts to three player events: a position discontinuity and a timeline change re-apply the
     * current speed, and timeline and playing-state changes reschedule the job. The other
     * callbacks are empty.
     */
    public final class PlayerListener implements Player.Listener {
        @Override
        public final void onShuffleModeEnabledChanged(final boolean enabled) {
        }

        @Override
        public final void onCues(final CueGroup cueGroup) {
        }

        @Override
        public final void onTrackSelectionParametersChanged(final TrackSelectionParameters parameters) {
        }

        @Override
        public final void onPlayerErrorChanged(final PlaybackException error) {
        }

        @Override
        public final void onPositionDiscontinuity(final int reason, final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition) {
            final PlaybackSpeedController xc = PlaybackSpeedController.this;
            xc.trySetPlaybackSpeed(xc.currentSpeed);
        }

        @Override
        public final void onMediaMetadataChanged(final MediaMetadata metadata) {
        }

        @Override
        public final void onPlaylistMetadataChanged(final MediaMetadata metadata) {
        }

        @Override
        public final void onTimelineChanged(final Timeline timeline, final int reason) {
            timeline.getClass();
            final PlaybackSpeedController xc = PlaybackSpeedController.this;
            xc.trySetPlaybackSpeed(xc.currentSpeed);
            xc.scheduleSpeedUpdate();
        }

        @Override
        public final void onPlaybackParametersChanged(final PlaybackParameters parameters) {
        }

        @Override
        public final void onAvailableCommandsChanged(final Player.Commands commands) {
        }

        @Override
        public final void onVideoSizeChanged(final VideoSize videoSize) {
        }

        @Override
        public final void onMetadata(final Metadata metadata) {
        }

        @Override
        public final void onPlayerError(final PlaybackException error) {
        }

        @Override
        public final void onRepeatModeChanged(final int repeatMode) {
        }

        @Override
        public final void onEvents(final Player.Events events) {
        }

        @Override
        public final void onAudioAttributesChanged(final AudioAttributes audioAttributes) {
        }

        @Override
        public final void onTracksChanged(final Tracks tracks) {
        }

        @Override
        public final void onCues(final List cues) {
        }

        @Override
        public final void onIsLoadingChanged(final boolean isLoading) {
        }

        @Override
        public final void onIsPlayingChanged(final boolean b) {
            PlaybackSpeedController.this.scheduleSpeedUpdate();
        }

        @Override
        public final void onLoadingChanged(final boolean isLoading) {
        }

        @Override
        public final void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
        }

        @Override
        public final void onPlaybackStateChanged(final int playbackState) {
        }

        @Override
        public final void onPlaybackSuppressionReasonChanged(final int reason) {
        }

        @Override
        public final void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
        }

        @Override
        public final void onPositionDiscontinuity(final int reason) {
        }

        @Override
        public final void onRenderedFirstFrame() {
        }

        @Override
        public final void onSkipSilenceEnabledChanged(final boolean skipSilenceEnabled) {
        }

        @Override
        public final void onSurfaceSizeChanged(final int width, final int height) {
        }

        @Override
        public final void onVolumeChanged(final float volume) {
        }

        @Override
        public final void onMediaItemTransition(final int reason, final MediaItem mediaItem) {
        }
    }

    static {
        final Duration.Companion companion = Duration.Companion;
        // 15 seconds, read back in milliseconds by the live-window checks.
        MIN_ADJUSTMENT_INTERVAL = DurationFactory.toDuration(15, DurationUnit.SECONDS);
    }
}
