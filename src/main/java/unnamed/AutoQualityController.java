/*
 * Moves playback to later (higher-index) entries of a VariantPlaylist when playback falls behind
 * or starts buffering. The constructor registers three listeners: pendingPositionHolder with the
 * bandwidth meter, PlayerStateListener with the player's listener list, and PositionMonitor with
 * the player's analytics. startPlayback must run first, because both listeners do nothing while
 * playlist is null. Both listeners share currentIndex, selectedVariants and the handler with the
 * outer class, and every variant change goes through switchToVariant. switchToVariant also resets
 * PositionMonitor's baseline so that the drift measurement starts fresh for each variant.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.List;

public final class AutoQualityController {
    /**
     * Mutable box that the bandwidth meter listener entry is given at construction;
     * PlayerStateListener reads its value when buffering starts and does nothing while it is null.
     */
    public final class PendingPosition {
        public Long value;
    }

    /**
     * Watches the player's position samples and calls switchToNextVariant when the average sample,
     * over the whole run or since a recorded baseline, is too negative.
     */
    public final class PositionMonitor implements AnalyticsListener {
        /**
         * Sum of totalPositionUs when the baseline was recorded; subtracted later so that only
         * newer samples count.
         */
        public long lastBufferedPosition;
        /**
         * Sample count when the baseline was recorded; despite the name it holds a count, not a
         * variant index.
         */
        public int lastVariantIndex;
        /**
         * Holds an elapsedRealtime timestamp, not a media position; Long.MIN_VALUE + 1 means no
         * baseline has been recorded yet.
         */
        public long lastPosition;

        public PositionMonitor() {
            this.lastPosition = -9223372036854775807L;
        }

        @Override
        public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        @Override
        public final void onAudioSessionChanged(EventTime eventTime, AudioAttributes audioAttributes) {
        }

        @Override
        public final void onDownstreamFormatChanged(EventTime eventTime, TrackFormat trackFormat) {
        }

        @Override
        public final void onDroppedVideoFrames(EventTime eventTime, int count, long elapsed) {
        }

        @Override
        public final void onEvents(Player player, Events events) {
        }

        @Override
        public final void onMetadata(Metadata metadata) {
        }

        @Override
        public final void onPlayerError(PlaybackError playbackError) {
        }

        /**
         * Runs two checks in order: first a whole-run average against STALL_THRESHOLD_US, then a
         * windowed average against the smaller DRIFT_THRESHOLD_US once a baseline exists and
         * SWITCH_COOLDOWN has passed. The baseline is not cleared here; only switchToVariant
         * resets it.
         */
        @Override
        public final void onPlaybackProgress(EventTime eventTime) {
            AutoQualityController autoQualityController = AutoQualityController.this;
            ClientInfoSource clientInfoSource = autoQualityController.clock;
            androidx.media3.exoplayer.e player = autoQualityController.player;
            player.D1();
            PositionSample positionSample = player.Y;
            if(positionSample != null) {
                long totalPosition = positionSample.totalPositionUs;
                int sampleCount = positionSample.sampleCount;
                // Average over all samples so far; switch down right away when it is far behind.
                if(totalPosition / (sampleCount < 1 ? 1 : sampleCount) < -AutoQualityController.STALL_THRESHOLD_US) {
                    AutoQualityController.switchToNextVariant(autoQualityController);
                    return;
                }
                // The baseline is only recorded once at least one sample exists, so an empty
                // sample keeps the monitor unarmed.
                if(this.lastPosition == -9223372036854775807L) {
                    if(sampleCount > 0) {
                        this.lastPosition = clientInfoSource.getClock().elapsedRealtime();
                        this.lastBufferedPosition = totalPosition;
                        this.lastVariantIndex = sampleCount;
                        return;
                    }
                }
                else if(clientInfoSource.getClock().elapsedRealtime() - this.lastPosition > AutoQualityController.SWITCH_COOLDOWN) {
                    // Average over the samples since the recorded start only.
                    long positionDelta = totalPosition - this.lastBufferedPosition;
                    int countDelta = sampleCount - this.lastVariantIndex;
                    // Example: the total drops from -200,000 to -1,400,000 while the count rises
                    // from 2 to 5. That gives -1,200,000 / 3 = -400,000, which is below -300,000,
                    // so the controller moves to the next variant.
                    if(positionDelta / (countDelta >= 1 ? countDelta : 1) < -AutoQualityController.DRIFT_THRESHOLD_US) {
                        AutoQualityController.switchToNextVariant(autoQualityController);
                    }
                }
            }
        }

        @Override
        public final void onPositionDiscontinuity(int reason) {
        }

        @Override
        public final void onPositionSample(PositionSample positionSample) {
        }
    }

    /**
     * Reacts to buffering and seek discontinuities by asking the playlist for a better variant
     * index, and passes the duration of a finished, non-live timeline to the playlist.
     */
    public final class PlayerStateListener implements Player.PlayerListener {
        /**
         * Makes sure only the first state-2 callback of a buffering spell acts; it is cleared by
         * any other state.
         */
        public boolean isBuffering;
        /**
         * Set by seek-type discontinuities and consumed by the next buffering start, where it
         * lowers the selection factor.
         */
        public boolean shouldSwitch;

        @Override
        public final void onAvailableCommandsChanged(Player.PlayerCommands playerCommands) {
        }

        @Override
        public final void onCueGroupChanged(CueGroup cueGroup) {
        }

        @Override
        public final void onCues(List list) {
        }

        @Override
        public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        @Override
        public final void onDrmInitData(DrmInitData drmInitData) {
        }

        @Override
        public final void onEvents(Player.PlayerEvents playerEvents) {
        }

        @Override
        public final void onIsLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
        }

        @Override
        public final void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onMediaItemTransition(int reason, PlayerState playerState) {
        }

        @Override
        public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public final void onMetadata(Metadata metadata) {
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        /**
         * Acts only on entering state 2. Any other state clears both flags, so the next entry into
         * state 2 is evaluated again.
         */
        @Override
        public final void onPlaybackStateChanged(int state) {
            if(state == 2) {
                if(!this.isBuffering) {
                    this.isBuffering = true;
                    boolean afterDiscontinuity = this.shouldSwitch;
                    AutoQualityController autoQualityController = AutoQualityController.this;
                    int currentIndex = autoQualityController.currentIndex;
                    VariantPlaylist playlist = autoQualityController.playlist;
                    // At the last variant there is nowhere further to go, so no selection is
                    // attempted.
                    if(playlist != null && currentIndex < playlist.size() - 1) {
                        Long pendingPosition = autoQualityController.pendingPositionHolder.value;
                        if(pendingPosition != null) {
                            long pendingValue = (long)pendingPosition;
                            // After a discontinuity the selection uses factor 0.7 instead of 1.0.
                            // The variants recorded in selectedVariants are passed along with it.
                            float factor = afterDiscontinuity ? 0.7f : 1.0f;
                            int variantIndex = playlist.selectVariant(autoQualityController.selectedVariants, pendingValue, factor);
                            // Only a move to a higher index is applied; an equal or lower result
                            // leaves the current variant playing.
                            if(variantIndex > autoQualityController.currentIndex) {
                                // Pending handler callbacks are dropped before switching; the
                                // switch time and count are recorded for this path only.
                                autoQualityController.handler.removeCallbacksAndMessages(null);
                                autoQualityController.lastSwitchTime = autoQualityController.clock.getClock().elapsedRealtime();
                                autoQualityController.switchCount++;
                                autoQualityController.switchToVariant(variantIndex, playlist);
                            }
                        }
                    }
                    // Cleared whether or not a switch happened, so one discontinuity affects at
                    // most one buffering start.
                    this.shouldSwitch = false;
                }
                return;
            }
            this.isBuffering = false;
            this.shouldSwitch = false;
        }

        @Override
        public final void onPlaybackSuppressionReasonChanged(int reason) {
        }

        @Override
        public final void onPlayerError(PlaybackError playbackError) {
        }

        @Override
        public final void onPlayerErrorChanged(PlaybackError playbackError) {
        }

        @Override
        public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        }

        @Override
        public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public final void onPositionDiscontinuity(int reason) {
        }

        @Override
        public final void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
            // Discontinuity reasons 1 and 2 arm shouldSwitch; other reasons leave it unchanged.
            if(reason == 1 || reason == 2) {
                this.shouldSwitch = true;
            }
        }

        @Override
        public final void onRenderedFirstFrame() {
        }

        @Override
        public final void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public final void onShuffleModeEnabledChanged(boolean enabled) {
        }

        @Override
        public final void onSkipSilenceEnabledChanged(boolean enabled) {
        }

        @Override
        public final void onSurfaceSizeChanged(int width, int height) {
        }

        /**
         * Only acts when the playlist exists and reports auto-quality enabled. Empty timelines,
         * placeholder windows, and dynamic or live windows are skipped, so only a settled,
         * fixed-length window passes its duration in milliseconds to updateStreamPosition.
         */
        @Override
        public final void onTimelineChanged(PlayerTimeline timeline, int reason) {
            AutoQualityController autoQualityController = AutoQualityController.this;
            VariantPlaylist playlist = autoQualityController.playlist;
            if(playlist != null) {
                if(!playlist.isAutoQualityEnabled()) {
                    playlist = null;
                }
                if(playlist != null) {
                    PlayerTimeline.Window window = new PlayerTimeline.Window();
                    androidx.media3.exoplayer.e player = autoQualityController.player;
                    int zeroIndex = PlayerStateKt.ZERO_INDEX;
                    PlayerTimeline currentTimeline = player.x();
                    boolean skipUpdate;
                    if(currentTimeline.isEmpty()) {
                        skipUpdate = true;
                    }
                    else {
                        currentTimeline.getWindow(player.u(), window);
                        skipUpdate = window.isPlaceholder;
                    }
                    if(!skipUpdate && !window.isDynamic && !window.isLive()) {
                        playlist.updateStreamPosition(AudioUtil.usToMs(window.durationUs));
                    }
                }
            }
        }

        @Override
        public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        }

        @Override
        public final void onTracksChanged(TrackGroupSnapshot trackGroupSnapshot) {
        }

        @Override
        public final void onVideoSizeChanged(VideoSize videoSize) {
        }

        @Override
        public final void onVolumeChanged(float volume) {
        }
    }

    /**
     * Five minutes in milliseconds (300,000).
     */
    public static final long LONG_INTERVAL;
    /**
     * One second in microseconds (1,000,000); used for the whole-run average check.
     */
    public static final long STALL_THRESHOLD_US;
    /**
     * 300 ms in microseconds (300,000); used for the windowed average check.
     */
    public static final long DRIFT_THRESHOLD_US;
    /**
     * Two seconds in milliseconds (2,000); compared against differences of elapsedRealtime values.
     */
    public static final long SWITCH_COOLDOWN;
    public VariantPlaylist playlist;
    public int currentIndex;
    public int switchCount;
    /**
     * Names of variants left by switchToNextVariant. As a LinkedHashSet it ignores duplicates and
     * keeps insertion order. It is cleared only in startPlayback.
     */
    public final LinkedHashSet selectedVariants;
    public Long lastSwitchTime;
    public final androidx.media3.exoplayer.e player;
    public final PlaybackSettingsStore controller;
    public final ChunkedBandwidthMeter bandwidthMeter;
    public final Handler handler;
    public final ClientInfoSource clock;
    public final PendingPosition pendingPositionHolder;
    public final PlayerStateListener playerListener;
    public final PositionMonitor positionMonitor;

    static {
        Duration.Companion companion = Duration.Companion;
        LONG_INTERVAL = Duration.toMillis(DurationFactory.of(5, DurationUnit.MINUTES));
        STALL_THRESHOLD_US = Duration.toLong(DurationFactory.of(1, DurationUnit.SECONDS), DurationUnit.MICROSECONDS);
        DRIFT_THRESHOLD_US = Duration.toLong(DurationFactory.of(300, DurationUnit.MILLISECONDS), DurationUnit.MICROSECONDS);
        SWITCH_COOLDOWN = Duration.toMillis(DurationFactory.of(2, DurationUnit.SECONDS));
    }

    public AutoQualityController(androidx.media3.exoplayer.e player, PlaybackSettingsStore controller, ChunkedBandwidthMeter bandwidthMeter) {
        this.player = player;
        this.controller = controller;
        this.bandwidthMeter = bandwidthMeter;
        this.clock = ClientInfoSource.ClientInfoSourceImpl.INSTANCE;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingPositionHolder = new PendingPosition();
        this.playerListener = new PlayerStateListener();
        this.positionMonitor = new PositionMonitor();
        this.selectedVariants = new LinkedHashSet();
        Handler listenerHandler = new Handler(Looper.getMainLooper());
        ChunkedBandwidthMeter.ListenerRegistry registry = bandwidthMeter.listeners;
        // The listener entry pairs a main-looper handler with pendingPositionHolder, so the
        // meter's callbacks for it can be posted to the main thread.
        registry.listeners.add(new ChunkedBandwidthMeter.ListenerRegistry.ListenerEntry(listenerHandler, this.pendingPositionHolder));
        player.l.a(this.playerListener);
        player.r.M(this.positionMonitor);
    }

    /**
     * Moves exactly one step forward, and does nothing at the last variant or without a playlist.
     * The current variant's name is read and recorded before the switch, so the set names the
     * variant being left. If that variant is "uhd", the settings store is told the decoder is too
     * slow for it. Unlike the buffering path, this does not touch lastSwitchTime or switchCount.
     */
    public static final void switchToNextVariant(AutoQualityController autoQualityController) {
        int currentIndex = autoQualityController.currentIndex;
        VariantPlaylist playlist = autoQualityController.playlist;
        if(playlist != null && currentIndex < playlist.size() - 1) {
            String variantName = playlist.getVariantName(autoQualityController.currentIndex);
            if(variantName != null) {
                autoQualityController.selectedVariants.add(variantName);
            }
            autoQualityController.handler.removeCallbacksAndMessages(null);
            autoQualityController.switchToVariant(currentIndex + 1, playlist);
            if(Intrinsics.areEqual(variantName, "uhd")) {
                autoQualityController.controller.setDecoderTooSlowForUhd(true);
            }
        }
    }

    /**
     * Resets all per-playlist state (selection history, monitor baseline, pending callbacks, index
     * and switch count) before choosing where the first item starts.
     */
    public final void startPlayback(VariantPlaylist playlist, StartMode mode) {
        this.playlist = playlist;
        this.selectedVariants.clear();
        this.positionMonitor.lastPosition = -9223372036854775807L;
        this.positionMonitor.lastBufferedPosition = 0L;
        this.positionMonitor.lastVariantIndex = 0;
        this.handler.removeCallbacksAndMessages(null);
        boolean notEnded = true;
        this.currentIndex = 0;
        this.switchCount = 0;
        PlayerState playerState = playlist.getItem(0);
        // 0x8000000000000001L marks an unset start position.
        long position = 0x8000000000000001L;
        if(mode instanceof StartMode.Resume) {
            // A resumed player in state 4 keeps the unset position, so playback restarts instead
            // of resuming from the end.
            if(this.player.b() == 4) {
                notEnded = false;
            }
            if(notEnded) {
                position = this.player.A();
            }
        }
        else if(mode instanceof StartMode.SeekTo) {
            position = Duration.toMillis(((StartMode.SeekTo)mode).position);
        }
        else if(mode instanceof StartMode.Start || mode instanceof StartMode.Idle) {
            position = 0x8000000000000001L;
        }
        else {
            // Any other StartMode subtype ends here without touching the player.
            FileHelpers.throwUnsupported();
            return;
        }
        // 0x8000000000000001L and -9223372036854775807L are the same value, so this branch runs
        // only when a position was chosen. That position is passed together with the item;
        // otherwise the item is set as a one-element list.
        if(position != -9223372036854775807L) {
            this.player.G(playerState, position);
            return;
        }
        this.player.T(TrackList.of(playerState), true);
    }

    /**
     * currentIndex is updated before the player gets the new item. The monitor baseline is cleared
     * afterwards, so the drift check needs a fresh sample and another cooldown before it can
     * switch again.
     */
    public final void switchToVariant(int index, VariantPlaylist playlist) {
        PlayerState playerState = playlist.getItem(index);
        this.currentIndex = index;
        this.player.B(playerState, false);
        this.positionMonitor.lastPosition = -9223372036854775807L;
        this.positionMonitor.lastBufferedPosition = 0L;
        this.positionMonitor.lastVariantIndex = 0;
    }
}
