/*
 * Player listener bound to one VideoImageSequenceView that reacts to only two callbacks. On a
 * player error it hides the player view, shows the image sequence and releases the player. When
 * the older state callback reports play-when-ready with state 3, it makes the player view visible.
 * Every other callback is an empty override.
 */
package unnamed;

import de.syvorix.mobile.ui.common.VideoImageSequenceView;

import java.util.List;

public final class PlayerListener implements PlayerListener2.PlayerListener {
    /**
     * The listener changes only this view's player surface, its image sequence and its player.
     */
    public final VideoImageSequenceView view;

    public PlayerListener(VideoImageSequenceView view) {
        this.view = view;
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public final void onCueGroupChanged(CueGroup cueGroup) {}

    @Override
    public final void onTracksChanged(TrackGroupSnapshot tracks) {}

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {}

    @Override
    public final void onPositionDiscontinuity(int reason, PlayerListener2.PositionInfo oldPosition, PlayerListener2.PositionInfo newPosition) {}

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public final void onAvailableCommandsChanged(PlayerListener2.PlayerCommands commands) {}

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {}

    @Override
    public final void onMetadata(Metadata metadata) {}

    @Override
    public final void onPlayerError(PlaybackException error) {
        // getClass works as a null check, so a null error throws NullPointerException before any
        // view changes.
        error.getClass();
        VideoImageSequenceView videoImageSequenceView = this.view;
        // 4 is View.INVISIBLE, so the player view keeps its layout space while hidden.
        videoImageSequenceView.playerView.setVisibility(4);
        // The image sequence is shown in place of the video.
        videoImageSequenceView.imageSequenceHolder.sequenceView.setShowSequence(true);
        // The player is released last, after both views have been switched.
        videoImageSequenceView.releasePlayer();
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onEvents(PlayerListener2.PlayerEvents events) {}

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    @Override
    public final void onCues(List cues) {}

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public final void onLoadingChanged(boolean isLoading) {}

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public final void onPlaybackStateChanged(int playbackState) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {}

    /**
     * This older two-argument callback is the only one that drives visibility;
     * onPlaybackStateChanged and onPlayWhenReadyChanged are left empty.
     */
    @Override
    @UnstableApi
    public final void onPlayerStateChanged(boolean z, int i) {
        // The view is revealed only when the flag is true and the state is 3; nothing here hides
        // it again, which only onPlayerError does.
        if (z && i == 3) {
            // 0 is View.VISIBLE.
            this.view.playerView.setVisibility(0);
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {}

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public final void onVolumeChanged(float volume) {}

    @Override
    public final void onMediaItemTransition(int reason, MediaItem mediaItem) {}
}
