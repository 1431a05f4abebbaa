/*
 * Extends the ExoPlayer PlayerView with its own control bar and switches it between a live layout
 * and an on-demand layout. The constructor looks up the custom buttons and labels and adds this
 * view as an extra click listener, so onClick can forward clicks to a PlayerClickListener.
 * setPlayer swaps the player, resets the controls to the on-demand layout and applies the new
 * player's state. After that, onPlaybackStateChanged drives setUiForPlaybackState, which chooses
 * the layout and, through updateControlsVisibility, sets the seek controls. Seek discontinuities
 * set seekPending, which a(long) reads when it builds the offset label.
 */
package de.syvorix.mobile.ui.common.player;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import clicks.BackClickListener;
import clicks.FullscreenClickListener;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import databinding.PlayerControlsVideoInfoBinding;

import de.syvorix.common.model.remote.AspectRatio;
import de.syvorix.mobile.R;

import extensions.ContextExtensions;
import extensions.ViewExtensions;

import formatting.DurationFormatter;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.Logger;

import playback.PlayerClickListener;

/**
 * Custom {@code PlayerView} with live label, mute, fullscreen, picture in picture, share and back controls.
 */
public final class CustomPlayerView extends PlayerView implements Player.Listener,
    PlayerControlView.ProgressUpdateListener, View.OnClickListener {
  /**
   * Passed as the third argument to the PlayerView constructor, the default style attribute, where
   * zero means none.
   */
  public static final int DEFAULT_CODE = 0;
  /**
   * Row holding the live icon and label inside the controls; updateControlsVisibility shows it
   * only when isPlaybackStart is true.
   */
  public final LinearLayout liveLabelLayout;
  public final ConstraintLayout controlsLayout;
  // Live label icon
  public final ImageView liveIcon;
  public final TextView liveLabel;
  /**
   * Used as a format with one argument, the formatted offset, when showLiveLabel is false.
   */
  public final String liveLabelFormat;
  // Fullscreen button
  public final ExtraClickListenerImageView fullscreenButton;
  /**
   * Written by setInFullscreenMode; the share and back listeners are attached only while it is
   * true.
   */
  public boolean inFullscreen;
  // Mute button
  public final ExtraClickListenerImageView muteButton;
  /**
   * Mirrors the last setMuted call; onClick reads it to pick the unmute or mute callback but never
   * changes it.
   */
  public boolean muted;
  // Picture in picture button
  public final ExtraClickListenerImageView pipButton;
  // Group containing the player controls related to seeking
  public final Group seekButtonGroup;
  /**
   * On-demand position labels, hidden by the live branch of setUiForPlaybackState and shown again
   * for on-demand playback and by setPlayer.
   */
  public final Group vodPositionGroup;
  public final Group pipHintGroup;
  public final ImageView backButton;
  public final ImageView shareButton;
  /**
   * For an unseekable stream, played and buffered parts are both painted in unplayedColor, so the
   * bar shows no progress.
   */
  public final int playedColor;
  public final int unplayedColor;
  public final int bufferedColor;
  public final AspectRatioFrameLayout aspectRatioLayout;
  /**
   * The cast needs the layout's exo_progress view to be a CustomDefaultTimeBar, otherwise the
   * constructor throws ClassCastException.
   */
  public final CustomDefaultTimeBar timeBar;
  public final PlayerControlView playerControlView;
  /**
   * Set by a seek discontinuity; while set, a(long) shows the offset from 5 s behind instead of 30
   * s; cleared in a(long) and by resetSeekState.
   */
  public boolean seekPending;
  /**
   * When true, a(long) writes the bare offset, and updateControlsVisibility shows the video-info
   * live label in place of the live icon.
   */
  public boolean showLiveLabel;
  /**
   * Null when the inflated layout has no video info layout.
   */
  public final PlayerControlsVideoInfoBinding videoInfoLayout;
  public final LinearLayout videoInfoLiveLabel;

  /**
   * May be null; every branch of onClick checks it before calling.
   */
  public PlayerClickListener playerClickListener;

  public CustomPlayerView(Context context, AttributeSet attr) {
    super(context, attr, DEFAULT_CODE);

    // The Optional chains leave videoInfoLayout and videoInfoLiveLabel null when the included
    // layout is absent, instead of throwing.
    videoInfoLayout = (PlayerControlsVideoInfoBinding) Optional.ofNullable(
            findViewById(R.id.layoutPlayerControlsVideoInfoLayout))
        .map(PlayerControlsVideoInfoBinding::bind)
        .orElse(null);
    videoInfoLiveLabel = (LinearLayout) Optional.ofNullable(videoInfoLayout)
        .map(binding -> binding.rootView)
        .map(it -> it.findViewById(R.id.videoLiveLabelLl))
        .orElse(null);

    // The live views are searched inside controlsLayout because the video info layout uses the
    // same id videoLiveLabelLl, and a search from the root could return that one instead.
    controlsLayout = findViewById(R.id.layoutPlayerControlsCl);
    liveLabelLayout = controlsLayout.findViewById(R.id.videoLiveLabelLl);
    liveIcon = controlsLayout.findViewById(R.id.videoLiveLabelIv);
    liveLabel = controlsLayout.findViewById(R.id.videoLiveLabelTv);
    fullscreenButton = findViewById(R.id.layoutPlayerControlsFullscreenIv);
    muteButton = findViewById(R.id.layoutPlayerControlsMuteIv);
    pipButton = findViewById(R.id.layoutPlayerControlsPipIv);
    seekButtonGroup = findViewById(R.id.layoutPlayerControlsSeekBtnGr);
    vodPositionGroup = findViewById(R.id.layoutPlayerControlsVODPositionLabelGr);
    pipHintGroup = findViewById(R.id.layoutPlayerPictureInPictureHint);
    backButton = findViewById(R.id.layoutPlayerControlsBackIv);
    shareButton = findViewById(R.id.layoutPlayerControlsShareIv);
    liveLabelFormat = getResources().getString(2131955038);
    playedColor = ContextCompat.getColor(context, R.color.player_timebar_played_color);
    unplayedColor = ContextCompat.getColor(context, R.color.player_timebar_unplayed_color);
    bufferedColor = ContextCompat.getColor(context, R.color.player_timebar_buffered_color);
    View findViewById = findViewById(R.id.exo_content_frame);
    aspectRatioLayout = (AspectRatioFrameLayout) findViewById;
    View findViewById2 = findViewById(R.id.exo_progress);
    timeBar = (CustomDefaultTimeBar) findViewById2;
    playerControlView = (PlayerControlView) findViewById(R.id.exo_controller);

    // fullscreen button
    fullscreenButton.setImageResource(R.drawable.level_list_ic_fullscreen);

    // mute button
    muteButton.setImageResource(R.drawable.level_list_ic_mute);
    // The mute button gets its primary listener here and, further down, this view as an extra
    // listener as well.
    muteButton.setOnClickListener(new ForwardingClickListener(0, this));

    ((ExtraClickListenerImageView) controlsLayout.findViewById(R.id.exo_play)).addExtraClickListener(this);
    ((ExtraClickListenerImageView) controlsLayout.findViewById(R.id.exo_pause)).addExtraClickListener(this);
    ((ExtraClickListenerImageView) controlsLayout.findViewById(R.id.exo_ffwd)).addExtraClickListener(this);
    ((ExtraClickListenerImageView) controlsLayout.findViewById(R.id.exo_rew)).addExtraClickListener(this);
    muteButton.addExtraClickListener(this);
    fullscreenButton.addExtraClickListener(this);
    // pipButton is null-checked because it may be missing from the layout; the other buttons are
    // used directly and would throw NullPointerException if missing.
    ExtraClickListenerImageView extraClickListenerImageView = pipButton;
    if (extraClickListenerImageView != null) {
      extraClickListenerImageView.addExtraClickListener(this);
    }

    ExtraClickListenerImageView extraClickListenerImageView2 = pipButton;
    if (extraClickListenerImageView2 != null) {
      // 0 is View.VISIBLE, so the PiP button is visible only when ContextExtensions reports
      // support.
      extraClickListenerImageView2.setVisibility(
          ContextExtensions.isPictureInPictureSupported(context) ? 0 : View.GONE);
    }

    // Starts at 16:9 until a caller passes another ratio to setAspectRatio.
    setAspectRatio(AspectRatio.RATIO_16_9);
  }

  public final void setShowLiveLabelOfVideoInfo(boolean showLiveLabel) {
    this.showLiveLabel = showLiveLabel;
  }

  public final boolean getShowLiveLabelOfVideoInfo() {
    return this.showLiveLabel;
  }

  public final PlayerControlsVideoInfoBinding getLayoutPlayerControlsVideoInfoLayout() {
    return this.videoInfoLayout;
  }

  public final void setInFullscreenMode(boolean full) {
    inFullscreen = full;
    // Level 1 and level 0 choose between the two drawables of the level list set in the
    // constructor.
    fullscreenButton.setImageLevel(full ? 1 : 0);
  }

  public final void setMuted(final boolean muted) {
    this.muted = muted;
    // The icon level and the content description follow muted; muted selects the first of the two
    // string resources, unmuted the second.
    muteButton.setImageLevel(muted ? 1 : 0);
    final Resources resources = getResources();
    int i = 2131951736;
    if (!muted) {
      i = 2131951735;
    }
    muteButton.setContentDescription(resources.getString(i));
  }

  public final void setOnFullscreenClickListener(final Function0<Unit> listener) {
    Logger.instance.log("setOnFullscreenClickListener");
    fullscreenButton.setOnClickListener(new FullscreenClickListener(listener, 3, this));
  }

  public final void setOnShareClickListener(final Function0<Unit> listener) {
    // When inFullscreen is false, or the button is missing, the listener is dropped and not stored
    // for later.
    if (inFullscreen) {
      if (shareButton != null) {
        shareButton.setOnClickListener(new ShareClickListener(listener, 0));
      }
    }
  }

  public final void setOnBackClickListener(final Function0<Unit> listener) {
    if (inFullscreen) {
      if (backButton != null) {
        backButton.setOnClickListener(new BackClickListener(listener, 4, this));
      }
    }
  }

  public final void setOnPipClickListener(Function0<Unit> listener) {
    ExtraClickListenerImageView extraClickListenerImageView = pipButton;
    if (extraClickListenerImageView != null) {
      extraClickListenerImageView.setOnClickListener(new PipClickListener(listener, 0));
    }
  }

  public final void setPlayerClickListener(PlayerClickListener listener) {
    playerClickListener = listener;
  }

  public final PlayerClickListener getPlayerClickListener() {
    return playerClickListener;
  }

  /**
   * Dispatches by view id; a null view, or an id with no branch such as the fullscreen button
   * (also added as an extra listener), does nothing.
   */
  @Override
  public final void onClick(View view) {
    Integer num;
    if (view != null) {
      num = Integer.valueOf(view.getId());
    } else {
      num = null;
    }
    if (num != null && num.intValue() == R.id.exo_play) {
      PlayerClickListener listener = playerClickListener;
      if (listener != null) {
        listener.onPlayClick();
      }
    } else if (num != null && num.intValue() == R.id.exo_pause) {
      PlayerClickListener listener = playerClickListener;
      if (listener != null) {
        listener.onPause();
      }
    } else if (num != null && num.intValue() == R.id.exo_ffwd) {
      PlayerClickListener listener = playerClickListener;
      if (listener != null) {
        listener.onFastForwardClick();
      }
    } else if (num != null && num.intValue() == R.id.exo_rew) {
      PlayerClickListener listener = playerClickListener;
      if (listener != null) {
        listener.onRewindClick();
      }
    } else if (num != null && num.intValue() == R.id.layoutPlayerControlsMuteIv) {
      // Reports the opposite of the current muted flag; the flag changes only when a caller then
      // calls setMuted.
      if (this.muted) {
        PlayerClickListener listener = playerClickListener;
        if (listener != null) {
          listener.onUnmuteClick();
        }
      } else {
        PlayerClickListener listener = playerClickListener;
        if (listener != null) {
          listener.onMuteClick();
        }
      }
    } else if (num != null && num.intValue() == R.id.layoutPlayerControlsPipIv) {
      PlayerClickListener listener = playerClickListener;
      if (listener != null) {
        listener.onPipClick();
      }
    }
  }

  @Override
  public final void f(AspectRatioFrameLayout aspectRatioFrameLayout, float f) {
  }

  /**
   * Skips the superclass c() when ContextExtensions says the controller must always stay visible;
   * setUiForPlaybackState calls c() for idle, buffering and ended states.
   */
  @Override
  public final void c() {
    Context context = getContext();
    if (!ContextExtensions.isControllerAlwaysVisible(context)) {
      super.c();
    }
  }

  @Override
  public final void g() {
    // Runs the superclass g() first, then calls x(this) on the current player, if any; h() below
    // is the counterpart and calls w(this).
    super.g();
    Player player = getPlayer();
    if (player != null) {
      player.x(this);
    }
  }

  @Override
  public final void h() {
    super.h();
    Player player = getPlayer();
    if (player != null) {
      player.w(this);
    }
    Context context = getContext();
    // A timeout of 0 keeps the controller visible until it is hidden explicitly; otherwise it
    // hides after 5000 ms.
    setControllerShowTimeoutMs(ContextExtensions.isControllerAlwaysVisible(context) ? 0 : 5000);
  }

  @Override
  public void setPlayer(Player player) {
    Logger.instance.log("listenToPlayerState " + player);
    // The outgoing player has to be read before super.setPlayer replaces it, so that x(this)
    // reaches the old player and w(this) the new one.
    Player player2 = getPlayer();
    if (player2 != null) {
      player2.x(this);
    }
    super.setPlayer(player);
    if (player != null) {
      player.w(this);
    }
    // Resets to the on-demand layout with seeking allowed; with a null player it stays like that.
    updateControlsVisibility(false, true);
    ViewExtensions.show(vodPositionGroup);
    resetSeekState();
    if (player == null) {
      resetSeekState();
    } else {
      setUiForPlaybackState(player.f());
    }
  }

  @Override
  public final void onAvailableCommandsChanged(Player.Commands commands) {
  }

  @Override
  public final void onCues(List list) {
  }

  @Override
  public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
  }

  @Override
  public final void onDeviceVolumeChanged(int i, boolean z) {
  }

  @Override
  public final void onEvents(Player player, Player.Events events) {
  }

  @Override
  public final void onFocusChanged(boolean z, int i, Rect rect) {
    super.onFocusChanged(z, i, rect);
    // On gaining focus it passes j() to k(), just as the READY branch of setUiForPlaybackState
    // does.
    if (z) {
      k(j());
    }
  }

  /**
   * Shows how far the current position lies behind the end of the stream in the live label.
   */
  @Override
  public final void a(final long currentPosition) {
    // Both times are truncated to whole seconds before subtracting. Example: Q() of 3,700,000 ms
    // and position 3,600,000 ms give deltaSeconds 100, and value -100 is formatted with hours
    // because 3700 s is at least one hour. With no player, durationSeconds is 0, the delta is not
    // positive and the else branch runs.
    final int positionSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(currentPosition);
    Player player2 = getPlayer();
    int durationSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(player2 != null ?
        player2.Q() :
        0L);
    int deltaSeconds = durationSeconds - positionSeconds;
    // Example: after a seek with deltaSeconds 10, showRewLabel is true and -10 is shown; without a
    // seek, 10 s is below the 30 s threshold.
    boolean showRewLabel = this.seekPending && deltaSeconds >= 5;
    boolean showLiveLabel = deltaSeconds >= 30;

    TextView liveLabel = this.liveLabel;

    if (showRewLabel || showLiveLabel) {
      final int value = -deltaSeconds;
      String formattedDuration;
      // Whether hours are shown depends on the total duration, not on the offset, so a 2-minute
      // offset in a 2-hour stream still gets an hour field.
      if (TimeUnit.SECONDS.toHours(durationSeconds) > 0) {
        formattedDuration = DurationFormatter.formatWithHours(value);
      } else {
        formattedDuration = DurationFormatter.formatWithoutHours(value);
      }
      if (this.showLiveLabel) {
        liveLabel.setText(formattedDuration);
      } else {
        Object[] arrayOfObjects = new Object[1];
        if (TimeUnit.SECONDS.toHours(durationSeconds) > 0) {
          formattedDuration = DurationFormatter.formatWithHours(value);
        } else {
          formattedDuration = DurationFormatter.formatWithoutHours(value);
        }
        arrayOfObjects[0] = formattedDuration;
        String labelText = String.format(liveLabelFormat, Arrays.copyOf(arrayOfObjects, arrayOfObjects.length));
        liveLabel.setText(labelText);
      }
    } else {
      // The position is back within 5 s (or within 30 s with no seek pending), so the seek is
      // treated as finished.
      this.seekPending = false;
      if (this.showLiveLabel) {
        this.liveLabel.setText(null);
      } else {
        // The same fixed string resource that setUiForPlaybackState shows for unseekable live
        // streams.
        liveLabel.setText(2131955037);
      }
    }
  }

  @Override
  public final void onIsLoadingChanged(boolean z) {
  }

  @Override
  public final void onIsPlayingChanged(boolean z) {
  }

  @Override
  public final void onLoadingChanged(boolean z) {
  }

  @Override
  public final void onMediaItemTransition(MediaItem mediaItem, int i) {
  }

  @Override
  public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
  }

  @Override
  public final void onMetadata(Metadata metadata) {
  }

  @Override
  public final void onPlayWhenReadyChanged(boolean z, int i) {
  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
  }

  @Override
  public final void onPlaybackStateChanged(final int playbackState) {
    Logger.instance.log("onPlayerStateChanged, playbackState = " + playbackState);
    setUiForPlaybackState(playbackState);
  }

  @Override
  public final void onPlaybackSuppressionReasonChanged(int i) {
  }

  /**
   * Maps a Player.STATE_* value to the control layout; any other value changes nothing.
   */
  private void setUiForPlaybackState(int playbackState) {
    switch (playbackState) {
      case Player.STATE_IDLE:
      case Player.STATE_BUFFERING:
        c();
        break;
      case Player.STATE_READY:
        // READY re-enables the controller that the ENDED branch turns off.
        setUseController(true);
        k(j());

        Player player2 = getPlayer();
        // A true N() result selects the live layout; otherwise control falls through to the
        // on-demand layout below.
        boolean isLiveStream = player2 != null && player2.N();
        if (isLiveStream) {
          ViewExtensions.hide(vodPositionGroup);

          // a live stream is seekable unless it is shorter than one minute
          boolean isSeekable;
          Player player3 = getPlayer();
          if (player3 != null && player3.N()) {
            Player player4 = getPlayer();
            if (player4 != null && player4.N()) {
              Player player5 = getPlayer();
              // Seekable when Q() is at least 60,000 ms; for example, 45,000 ms gives false, so
              // the bar is force-disabled and the fixed label shown.
              isSeekable = (player5 != null ? player5.Q() : 0L) >= TimeUnit.MINUTES.toMillis(1);
            } else {
              isSeekable = true;
            }
          } else {
            isSeekable = false;
          }
          if (isSeekable) {
            updateControlsVisibility(true, true);
            PlayerControlView controlView = playerControlView;
            if (controlView != null) {
              // Registers this view as the control view's progress update listener; the else
              // branch clears it again through resetSeekState.
              controlView.setProgressUpdateListener(this);
            }
          } else {
            updateControlsVisibility(true, false);
            liveLabel.setText(2131955037);
            resetSeekState();
          }
          break;
        }
        // On-demand playback: no live label row, seeking enabled, position labels visible.
        updateControlsVisibility(false, true);
        ViewExtensions.show(vodPositionGroup);
        resetSeekState();

        break;
      case Player.STATE_ENDED:
        // ENDED turns off the controller, so play and seek controls stay unavailable until a later
        // READY.
        c();
        setUseController(false);
        resetSeekState();
    }
  }

  @Override
  public final void onPlayerError(PlaybackException error) {
    // A playback error drops any pending seek and detaches the progress listener.
    resetSeekState();
  }

  @Override
  public final void onPlayerErrorChanged(PlaybackException error) {
  }

  @Override
  public final void onPlayerStateChanged(final boolean z, final int playbackState) {
  }

  @Override
  public final void onPositionDiscontinuity(int i) {
  }

  @Override
  public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
      int reason) {
    // Only discontinuities caused by a seek set the flag; other reasons leave it unchanged.
    if (reason == Player.DISCONTINUITY_REASON_SEEK) {
      seekPending = true;
    }
  }

  @Override
  public final void onRenderedFirstFrame() {
  }

  @Override
  public final void onRepeatModeChanged(int i) {
  }

  @Override
  public final void onSeekProcessed() {
  }

  @Override
  public final void onShuffleModeEnabledChanged(boolean z) {
  }

  @Override
  public final void onSkipSilenceEnabledChanged(boolean z) {
  }

  @Override
  public final void onSurfaceSizeChanged(int i, int i2) {
  }

  @Override
  public final void onTimelineChanged(Timeline timeline, int i) {
  }

  @Override
  public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
  }

  @Override
  public final void onTracksInfoChanged(TracksInfo tracksInfo) {
  }

  @Override
  public final void onVideoSizeChanged(VideoSize videoSize) {
  }

  @Override
  public final void onVolumeChanged(float f) {
  }

  /**
   * Called from the constructor with 16:9; the ratio is applied to the content frame before the
   * resize mode is set.
   */
  public final void setAspectRatio(AspectRatio aspectRatio) {
    aspectRatioLayout.setAspectRatio(aspectRatio.getWidthHeightRatio());
    setResizeMode(1);
  }

  /**
   * Stops the progress updates of the controls and clears the pending seek.
   */
  public final void resetSeekState() {
    PlayerControlView controlView = playerControlView;
    if (controlView != null) {
      controlView.setProgressUpdateListener(null);
    }
    seekPending = false;
  }

  /**
   * Example: a live stream under one minute calls (true, false), which shows the live row,
   * force-disables the bar, paints it in unplayedColor and hides the seek buttons.
   */
  public final void updateControlsVisibility(final boolean isPlaybackStart, final boolean isSeekable) {
    LinearLayout liveLabelViewLayout = this.liveLabelLayout;
    LinearLayout videoInfoLabel = this.videoInfoLiveLabel;

    if (isPlaybackStart) {
      ViewExtensions.show(liveLabelViewLayout);
      if (this.showLiveLabel) {
        if (videoInfoLabel != null) {
          ViewExtensions.show(videoInfoLabel);
        }
        ViewExtensions.hide(this.liveIcon);
      } else {
        if (videoInfoLabel != null) {
          ViewExtensions.hide(videoInfoLabel);
        }
        ViewExtensions.show(this.liveIcon);
      }
    } else {
      if (videoInfoLabel != null) {
        ViewExtensions.hide(videoInfoLabel);
      }
      ViewExtensions.hide(liveLabelViewLayout);
    }

    Group group = this.seekButtonGroup;
    CustomDefaultTimeBar bar = this.timeBar;
    if (isSeekable) {
      // setForceDisabled(false) reapplies the last requested enabled state through
      // CustomDefaultTimeBar.setEnabled instead of enabling the bar outright.
      bar.setForceDisabled(false);
      bar.setPlayedColor(this.playedColor);
      bar.setBufferedColor(this.bufferedColor);
      group = this.seekButtonGroup;
      ViewExtensions.show(group);
    } else {
      bar.setForceDisabled(true);
      int color = this.unplayedColor;
      bar.setPlayedColor(color);
      bar.setBufferedColor(color);
      group = this.seekButtonGroup;
      ViewExtensions.hide(group);
    }
  }
}
