/*
 * Connects a player to a list of session items that track playback. The constructor builds a scope
 * from the caller's job, a clock and a player listener. It registers the listener on the player
 * and launches collectors for the event channel, track selection, track options and, when UI items
 * exist, UI tracking. The listener turns player callbacks into lifecycle calls on every item
 * (start, first play, pause, resume, buffering, end, track change), using flags that only it
 * updates. The clock reads the listener's offset to build positions for live items, so the clock
 * and the listener depend on each other.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PlayerSession {
    public final PlayerManager playerState;
    public final ScopeContext scope;
    public final PlayerListener listenerHolder;
    public final ClockImpl clock;

    public PlayerSession(CoroutineScope coroutineScope, UiTrackingFlow uiTrackingFlow, boolean playWhenReady, float f2, PlayerManager playerState, List sessionItems, List uiItems) {
        // The getClass() calls reject null arguments with NullPointerException before any state is
        // built.
        coroutineScope.getClass();
        playerState.getClass();
        sessionItems.getClass();
        uiItems.getClass();
        this.playerState = playerState;
        // The caller's job is looked up by its key. It is null when the caller's context has no
        // job, and either way it seeds the session scope's context.
        ContextJob parentJob = coroutineScope.getCoroutineContext().get(ContextJob.Key.INSTANCE);
        this.scope = ScopeFactory.createScope(coroutineScope, new ScopeContextImpl(parentJob));
        // ClockImpl reads listenerHolder on every position query, so the clock only works once the
        // listener field below has been assigned.
        this.clock = new ClockImpl(playerState.getPlayer());
        this.listenerHolder = new PlayerListener(this.scope, playerState, this.clock, playWhenReady, sessionItems);
        playerState.getPlayer().addListener(this.listenerHolder);
        // Each collector runs in its own child scope of the session scope, on the immediate main
        // dispatcher, so values emitted on the main thread are handled without being dispatched
        // again.
        UseCaseKt.launchIn(new ObserverFlow(playerState.getEventChannel(), new SessionCollector(sessionItems, this, this.listenerHolder, null)), ScopeFactory.createScope(this.scope, MainDispatcherLoader.mainDispatcher.getImmediate()));
        UseCaseKt.launchIn(new ObserverFlow(playerState.getPlaybackController().getTrackSelectionProvider(), new TrackSelectionCollector(null, this, sessionItems)), ScopeFactory.createScope(this.scope, MainDispatcherLoader.mainDispatcher.getImmediate()));
        UseCaseKt.launchIn(new ObserverFlow(new TrackOptionMapper(new NotNullFlow(playerState.getPlaybackController().getTrackOptions())), new SessionTracker(sessionItems, null)), ScopeFactory.createScope(this.scope, MainDispatcherLoader.mainDispatcher.getImmediate()));
        // With no UI items, the UI tracking flow is never collected.
        if (!uiItems.isEmpty()) {
            UseCaseKt.launchIn(new ObserverFlow(uiTrackingFlow, new UiTrackingCollector(null, this, uiItems)), ScopeFactory.createScope(this.scope, MainDispatcherLoader.mainDispatcher.getImmediate()));
        }
        // Every item is attached at the starting speed with the started flag false, after all
        // collectors have been launched.
        for (SessionItem sessionItem : (List<SessionItem>) sessionItems) {
            sessionItem.attach(this.clock, f2, false);
        }
    }

    /**
     * Player callback handler that holds the session state for all items. Most callbacks do
     * nothing. Playback state, is-playing, play-when-ready, suppression, discontinuity, timeline,
     * speed and media item transitions drive the session.
     */
    public static final class PlayerListener implements Player.PlayerListener {
        public final ClockImpl clock;
        public final boolean playWhenReady;
        public final List<SessionItem> sessionItems;
        public final PlayerManager playerState;
        public final DebouncedJob debouncer;
        /**
         * Set by endSession and cleared by startSession. onPlaybackParametersChanged reports
         * "started" only while this is false.
         */
        public boolean stopped;
        /**
         * Position offset added by ClockImpl for live windows that have no duration.
         * onTimelineChanged computes it.
         */
        public long offsetMs;
        /**
         * True from the first play of a session until endSession. It chooses between onFirstPlay
         * and onResume.
         */
        public boolean hasStarted;
        /**
         * Stops startSession from starting twice, and gates the ending, track-change and
         * suppression handling.
         */
        public boolean isActive;
        public boolean isPlaying;
        /**
         * Set when buffering begins and cleared at the next ready state, so a ready state that
         * follows buffering does not start the session again.
         */
        public boolean wasBuffering;
        /**
         * Track option carried by the current media item. Transitions compare it by id to decide
         * whether the session ends.
         */
        public PlaybackController.TrackOption currentOption;

        public PlayerListener(ScopeContext scopeContext, PlayerManager playerState, ClockImpl clock, boolean playWhenReady, List sessionItems) {
            playerState.getClass();
            sessionItems.getClass();
            this.playerState = playerState;
            this.clock = clock;
            this.playWhenReady = playWhenReady;
            this.sessionItems = sessionItems;
            // The debounced job waits 500 ms and is restarted or cancelled by onIsPlayingChanged.
            this.debouncer = new DebouncedJob(scopeContext, new FunctionAdapter(3, this), 500L);
        }

        public final void startSession(boolean playWhenReady) {
            // Calls made while a session is active are ignored, so each item gets onStart once per
            // session. The media id is read from the player's current item for each item and is
            // null when there is no current item.
            if (!this.isActive) {
                this.stopped = false;
                for (SessionItem sessionItem : this.sessionItems) {
                    PlayerState currentItem = this.playerState.getPlayer().getCurrentItem();
                    String mediaId = currentItem != null ? currentItem.mediaId : null;
                    sessionItem.onStart(this.clock, playWhenReady, mediaId);
                }
                this.isActive = true;
            }
        }

        /**
         * Always ends the session. It clears every flag and marks the session stopped before any
         * item gets onEnd. Callers that need a guard check isActive themselves.
         */
        public final void endSession() {
            this.isActive = false;
            this.hasStarted = false;
            this.isPlaying = false;
            this.wasBuffering = false;
            this.stopped = true;
            for (SessionItem sessionItem : this.sessionItems) {
                sessionItem.onEnd(this.clock);
            }
        }

        public final void pauseSession() {
            // Items get onPause only when playback goes from playing to paused. isPlaying is
            // cleared in every case, so repeated pause calls notify items only once.
            if (this.isPlaying) {
                for (SessionItem sessionItem : this.sessionItems) {
                    sessionItem.onPause(this.clock);
                }
            }
            this.isPlaying = false;
        }

        @Override
        public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public final void onCues(CueGroup cues) {
        }

        @Override
        public final void onTracksChanged(TrackGroupSnapshot trackGroups) {
        }

        @Override
        public final void onPlayerError(PlaybackException playerError) {
        }

        @Override
        public final void onPositionDiscontinuity(int reason, Player.PositionInfo old, Player.PositionInfo newPosition) {
            // Only reasons 1 and 2 pass the old and new positions to the items. Other
            // discontinuity reasons are ignored.
            if (reason == 1 || reason == 2) {
                for (SessionItem sessionItem : this.sessionItems) {
                    sessionItem.onPositionChanged(old.positionMs, newPosition.positionMs);
                }
            }
        }

        @Override
        public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        }

        /**
         * Reason 0 clears offsetMs. Reason 1 computes it only while it is still zero: the
         * first window's durationUs if set, otherwise windowStartTimeMs minus the
         * position in the first period. It falls back to 0 on an empty timeline or a placeholder
         * window. Other reasons leave it unchanged.
         */
        @Override
        public final void onTimelineChanged(Timeline timeline, int reason) {
            timeline.getClass();
            long j = 0;
            if (reason != 0) {
                if (reason == 1 && this.offsetMs == 0) {
                    boolean isEmpty = timeline.isEmpty();
                    Long offset = null;
                    if (!isEmpty) {
                        Timeline.Window2 window = timeline.getWindow(timeline.getFirstWindowIndex(false),
                                new Timeline.Window2(), 0L);
                        window.getClass();
                        long durationUs = window.durationUs;
                        // The value -9223372036854775807L (Long.MIN_VALUE + 1) is the unset case
                        // the method comment describes. ClockImpl tests for the same value.
                        if (durationUs == -9223372036854775807L) {
                            if (!window.isPlaceholder &&
                                    AudioUtil.usToMs(window.positionInFirstPeriodUs) != -9223372036854775807L) {
                                offset = window.windowStartTimeMs - AudioUtil.usToMs(window.positionInFirstPeriodUs);
                            }
                        } else {
                            offset = durationUs;
                        }
                    }
                    // A null offset stores 0. Because reason 1 recomputes only while the offset is
                    // 0, a later timeline change can still fill it in.
                    this.offsetMs = offset != null ? offset.longValue() : j;
                }
                return;
            }
            this.offsetMs = 0L;
        }

        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            playbackParameters.getClass();
            // Every item is attached again at the new speed. The flag is true only when a session
            // has started and has not been stopped.
            for (SessionItem sessionItem : this.sessionItems) {
                float speed = playbackParameters.speed;
                boolean z = this.hasStarted && !this.stopped;
                sessionItem.attach(this.clock, speed, z);
            }
        }

        @Override
        public final void onAvailableCommandsChanged(Player.PlayerCommands playerCommands) {
        }

        @Override
        public final void onVideoSizeChanged(VideoSize videoSize) {
        }

        @Override
        public final void onMetadata(Metadata metadata) {
        }

        @Override
        public final void onPlayerErrorChanged(PlaybackException playerError) {
        }

        @Override
        public final void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public final void onEvents(Player.PlayerEvents playerEvents) {
        }

        @Override
        public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        @Override
        public final void onTrackSelectionParametersChanged(TrackSelectionParams parameters) {
        }

        @Override
        public final void onCues(List cues) {
        }

        @Override
        public final void onIsLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
            DebouncedJob debouncer = this.debouncer;
            // When playback starts, the running debounce job is cancelled and a new one is
            // launched, so only one is pending at a time. When it stops, the job is only cancelled
            // and items are not paused here; pausing comes from the play-when-ready, suppression
            // and buffering callbacks.
            if (isPlaying) {
                Job job = debouncer.job;
                if (job != null) {
                    job.cancel(null);
                }
                debouncer.job = CoroutineBuilders.launch(debouncer.scope, null, null,
                        new DebounceAction(debouncer, null), 3);
                this.isPlaying = true;
                boolean hasStarted = this.hasStarted;
                ClockImpl clock = this.clock;
                List<SessionItem> sessionItems = this.sessionItems;
                // The first play of a session sends onFirstPlay and sets hasStarted. Every later
                // play sends onResume.
                if (!hasStarted) {
                    for (SessionItem sessionItem : sessionItems) {
                        this.playerState.getPlayer().getCurrentPosition();
                        sessionItem.onFirstPlay(clock);
                    }
                    this.hasStarted = true;
                    return;
                }
                for (SessionItem sessionItem2 : sessionItems) {
                    sessionItem2.onResume(clock);
                }
            } else {
                Job job = debouncer.job;
                if (job != null) {
                    job.cancel(null);
                }
            }
        }

        @Override
        public final void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            // Only the listed reasons pause the session, and only when playWhenReady became false.
            // Turning it back on starts nothing here.
            if ((reason == 1 || reason == 2 || reason == 3 || reason == 4 || reason == 6) && !playWhenReady) {
                pauseSession();
            }
        }

        @Override
        public final void onPlaybackStateChanged(int playbackState) {
            // Every item receives the raw state, with a snapshot of the position and flags taken
            // before this method changes them.
            Iterator<SessionItem> iterator = this.sessionItems.iterator();
            while (iterator.hasNext()) {
                iterator.next().onPlaybackState(playbackState,
                        new PlaybackSnapshot(this.playerState.getPlayer().getCurrentPosition(),
                                this.isActive, this.hasStarted, this.wasBuffering), this.clock);
            }
            // State 2 starts the session if needed, pauses it and reports buffering. State 3
            // starts it unless buffering came just before. States 1 and 4 reach the end check
            // below, and any other value returns. Example: for 2 then 3, the first call starts,
            // pauses and sets wasBuffering; the second call skips startSession and clears the
            // flag, so playback resumes through onIsPlayingChanged.
            if (playbackState != 1) {
                if (playbackState == 2) {
                    startSession(this.playWhenReady);
                    pauseSession();
                    Iterator<SessionItem> it = this.sessionItems.iterator();
                    while (it.hasNext()) {
                        it.next().onBuffering(this.clock);
                    }
                    this.wasBuffering = true;
                    return;
                }
                if (playbackState == 3) {
                    if (!this.wasBuffering) {
                        startSession(this.playWhenReady);
                    }
                    this.wasBuffering = false;
                    return;
                } else if (playbackState != 4) {
                    return;
                }
            }
            // Ending happens only for an active session, so a repeated idle or ended state does
            // not send onEnd twice.
            if (this.isActive) {
                endSession();
            }
        }

        @Override
        public final void onPlaybackSuppressionReasonChanged(int reason) {
            // Any nonzero suppression reason pauses an active session.
            if (this.isActive && reason != 0) {
                pauseSession();
            }
        }

        @Override
        public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public final void onPositionDiscontinuity(int reason) {
        }

        @Override
        public final void onRenderedFirstFrame() {
        }

        @Override
        public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        @Override
        public final void onSurfaceSizeChanged(int width, int height) {
        }

        @Override
        public final void onVolumeChanged(float volume) {
        }

        @Override
        public final void onMediaItemTransition(int reason, PlayerState mediaItem) {
            PlayerState.Item item;
            Object payload;
            if (mediaItem != null && (item = mediaItem.item) != null) {
                payload = item.payload;
            } else {
                payload = null;
            }
            // The new item's payload counts as a track option only when it has that type.
            // Otherwise the option is null.
            PlaybackController.TrackOption trackOption = payload instanceof PlaybackController.TrackOption
                    ? (PlaybackController.TrackOption) payload : null;
            PlaybackController.TrackOption previousOption = this.currentOption;
            // currentOption is updated even when no session is active, so the next comparison is
            // made against the latest item.
            this.currentOption = trackOption;
            if (this.isActive && mediaItem != null) {
                // An active session ends only if there was a previous option whose id differs from
                // the new one's, or from null when the new item has no option. Items still get
                // onTrackChanged after that end.
                if (previousOption != null && !Intrinsics.areEqual(previousOption.getId(),
                        trackOption != null ? trackOption.getId() : null)) {
                    endSession();
                }
                for (SessionItem sessionItem : this.sessionItems) {
                    sessionItem.onTrackChanged(this.clock);
                }
            }
        }
    }

    /**
     * Gives player positions in milliseconds and adjusts them for live items using the listener's
     * offset.
     */
    public final class ClockImpl implements Clock {
        public final Player player;

        public ClockImpl(Player player) {
            player.getClass();
            this.player = player;
        }

        public final long getCurrentPositionMs() {
            PlayerListener listener = PlayerSession.this.listenerHolder;
            Player player = listener.playerState.getPlayer();
            long offsetMs = listener.offsetMs;
            int zeroIndex = PlayerStateKt.ZERO_INDEX;
            player.getClass();
            // For a live item, the first window decides the sum. If durationUs is set, the result
            // is the position plus that duration; for example, position 5,000 and durationUs
            // 60,000 give 65,000. If it is unset, the result is the position plus offsetMs plus
            // the window's default position passed through usToMs. Items that are not live return
            // the plain position.
            if (player.isCurrentMediaItemLive()) {
                Timeline timeline = player.getCurrentTimeline();
                Timeline.Window2 window = timeline.getWindow(timeline.getFirstWindowIndex(false),
                        new Timeline.Window2(), 0L);
                window.getClass();
                long j = window.durationUs;
                long position;
                if (j != -9223372036854775807L) {
                    position = player.getCurrentPositionMs();
                } else {
                    j = player.getCurrentPositionMs() + offsetMs;
                    position = AudioUtil.usToMs(window.defaultPositionUs);
                }
                return position + j;
            }
            return player.getCurrentPositionMs();
        }
    }
}
