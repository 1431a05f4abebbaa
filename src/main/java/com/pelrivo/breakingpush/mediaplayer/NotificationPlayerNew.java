/*
 * Plays one media URL at a time through a single shared ExoPlayer and reports the stream's state
 * to one registered PlayerListener, while also reacting to audio focus. play(url, listener, ...)
 * stops any active stream, builds a new MediaInfos and can match the music volume to the
 * notification volume. It then goes through playStart, playAudio and preparePlayer, which gets
 * audio focus before setting the media item and starting. Player callbacks pass through
 * maybeReportPlayerState, which drops repeated state pairs and turns changes into listener events,
 * and HTTP failures are retried through delayed handler messages up to a limit. init or initialize
 * must run before any playback, because mAudioManager is set only there and requestAudioFocus,
 * stop and destroy use it directly.
 */
package com.pelrivo.breakingpush.mediaplayer;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.PlayerView;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.R;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.Collections;
import java.util.UUID;

import unnamed.NullSafeStrings;

/**
 * Single shared ExoPlayer that also follows audio focus. The playback states compared
 * throughout are 1 idle, 2 buffering, 3 ready and 4 ended, as marked in playAudio.
 */
public class NotificationPlayerNew implements Player.Listener,
        AudioManager.OnAudioFocusChangeListener {

    private static final String TAG = NotificationPlayerNew.class.getSimpleName();
    /**
     * tryReconnect retries while the incremented count is at most 10, so ten retries get scheduled
     * and the eleventh failure is reported as an error.
     */
    private static final int MAX_RECONNECT_TRY_COUNT = 10;
    /**
     * Delay in milliseconds before each retry message is handled, so 10 retries span at least 50
     * seconds.
     */
    private static final int RECONNECT_TRY_DELAY = 5000;

    /**
     * Item most recently requested through play; prepare builds the MediaItem from it and pause,
     * releasePlayer and tryReconnect write its start position.
     */
    private MediaInfos mCurrentMediaInfos;
    /**
     * Item last handed to the player after audio focus was granted; stop sets it to null, and
     * focus loss checks it to choose between pause and stop.
     */
    private MediaInfos mPlayingMediaInfos = null;
    private DataSource.Factory mediaDataSourceFactory;
    /**
     * Set whenever the player is new, stopped, failed or ended; preparePlayer calls prepare only
     * while it is set and clears it afterwards.
     */
    private boolean playerNeedsPrepare;
    private ExoPlayer player;
    /**
     * The only listener that gets stream events; play and registerListener replace it, and
     * stopNoEvent and unregisterListener clear it.
     */
    private PlayerListener currentNotification;
    /**
     * Music volume captured before the first volume sync; mVolumeSaved keeps a second playStart
     * from overwriting it with the already synced level.
     */
    private int volumeBeforeNotificationSync;
    private boolean syncNotificationVolume;
    /**
     * Set when ducking lowered the music volume by one step, so that the next focus gain raises it
     * by one step.
     */
    private boolean mVolumeWasLowered;
    /**
     * Records whether the player was ready when focus was lost temporarily; the next focus gain
     * restarts playback only if it is true.
     */
    private boolean mWasPlayingWhenTransientLoss;
    private boolean mVolumeSaved;
    /**
     * True only while a temporary focus loss is being handled, so that stop keeps the focus and
     * the later gain callback can still arrive.
     */
    private boolean mKeepFocusOnStop;
    private AudioManager mAudioManager;
    /**
     * Created eagerly when the class loads; getInstance ignores its context argument and always
     * returns this object.
     */
    private static NotificationPlayerNew instance = new NotificationPlayerNew();

    public static NotificationPlayerNew getInstance(Context context) {
        return instance;
    }

    /**
     * Counts consecutive reconnect attempts; set back to 0 once the player is ready and playing,
     * or after the limit is passed.
     */
    private int reconnectTryCount;

    /**
     * Handler(Callback) binds to the looper of the thread that creates it, which here is the
     * thread that first loads this class. Messages with what 1 mark a pending retry, which
     * isBuffering checks and stop and destroy remove.
     */
    private Handler retryHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // onPlayerError has already set playerNeedsPrepare, so this call sets the media item
            // again and prepares it, resuming from any start position that tryReconnect saved.
            preparePlayer(true);
            return false;
        }
    });

    /**
     * Returns null for an empty URL. Otherwise the item carries the MediaInfos as its tag and the
     * MediaInfos id as its media id, so two requests for the same URL are still different items.
     */
    private MediaItem buildMediaItem(MediaInfos mediaInfos) {
        if (NullSafeStrings.isNullOrEmpty(mediaInfos.getUrl()))
            return null;

        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaInfos.mediaInfoId)
                .setUri(mediaInfos.getUrl())
                .setTag(mediaInfos);
        // A start position of 0 or more becomes the clipping start. Builder.startPosition defaults
        // to 0, so items built without one take this branch too; only a negative value skips it.
        if (mediaInfos.getStartPosition() >= 0) {
            builder.setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder()
                    .setStartPositionMs(mediaInfos.getStartPosition()).build());
        }
        return builder.build();
    }

    /**
     * Builds the player only when none exists, for example on first use or after releasePlayer set
     * it to null, and marks it as needing prepare. Each call attaches the current item's view,
     * even when the player already exists.
     */
    private void createExoPlayer() {
        if (player == null) {
            BreakingPush bp = BreakingPush.getInstance();
            Context context = bp.getContext();

            String applicationName = context.getString(R.string.app_name);
            // Remains "?" when the package lookup fails, and the user agent is still built.
            String appVersion = "?";
            try {
                String packageName = context.getPackageName();
                appVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            String osVersion = Build.VERSION.RELEASE; // "Android version" (4.1, 4.2, ...)

            // For example, app name "App", version "1.0" and OS release "12" give "App/1.0
            // (Linux;Android 12) ExoPlayerLib/2.16.1".
            String userAgent = applicationName + "/" + appVersion + " (Linux;Android " + osVersion
                    + ") ExoPlayerLib/2.16.1";

            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
            // DefaultDataSource sends http and https URIs to the HTTP factory above and reads
            // local schemes such as file, asset and content itself.
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, httpDataSourceFactory);
            mediaDataSourceFactory = dataSourceFactory;

            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, new DefaultExtractorsFactory());

            player = new ExoPlayer.Builder(BreakingPush.getInstance().getContext())
                    .setMediaSourceFactory(mediaSourceFactory).build();
            // Holds a WakeLock and a WifiLock while playing; releasePlayer releases them.
            player.setWakeMode(C.WAKE_MODE_NETWORK);

            player.addListener(this);
            // A new player has no media item, so the next preparePlayer must call prepare to give
            // it one.
            playerNeedsPrepare = true;
        }
        if (mCurrentMediaInfos != null && mCurrentMediaInfos.getView() != null) {
            mCurrentMediaInfos.getView().setPlayer(player);
        }
    }

    private MediaInfos getCurrentMediaInfos() {
        return mCurrentMediaInfos;
    }

    private MediaInfos getPlayingMediaInfos() {
        return mPlayingMediaInfos;
    }

    /**
     * Also counts a pending retry message as buffering, so play treats a reconnect wait as active
     * playback and stops it, which also cancels the retry.
     */
    private boolean isBuffering() {
        // state 2: buffering
        return player != null && (player.getPlaybackState() == 2 || retryHandler.hasMessages(1));
    }

    /**
     * A null listener makes stop(PlayerListener) act whatever stream is playing.
     */
    private void stop() {
        stop(null);
    }

    public void clean() {
        destroy();
    }

    /**
     * Pauses by clearing playWhenReady only, so the player stays prepared and keeps audio focus.
     * The position is also stored as the item's start position for the case where the item is
     * rebuilt later.
     */
    private void pause() {
        if (player != null) {
            if (mCurrentMediaInfos != null)
                Log.d(TAG, "called stop: " + mCurrentMediaInfos + " (" + player.getPlaybackState() + ")");
            else Log.d(TAG, "called preparePlayer: null (" + player.getPlaybackState() + ")");
            if (player.getPlaybackState() == 1) {
                Log.i(TAG, "stop called in state '" + player.getPlaybackState() + "' => do nothing");
            }
            if (player != null) {
                Log.d(TAG, "called stop while playing with MediaPlayer => set state to READY & playWhenReady to false");
                player.setPlayWhenReady(false);
                if (mCurrentMediaInfos != null)
                    mCurrentMediaInfos.setStartPosition((int) player.getCurrentPosition());
                if (currentNotification != null) {
                    currentNotification.onStreamPause();
                }
            }
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Passes the player's current state, so that a play-when-ready change and a state change
        // are judged together as one pair.
        maybeReportPlayerState(playWhenReady, getPlaybackState());
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The player is idle after an error, so any later start must set the media item and
        // prepare again.
        playerNeedsPrepare = true;

        // Only an HttpDataSourceException cause is offered to tryReconnect. If the cause is not one, or tryReconnect
        // returns false, the listener gets the error here.
        if (!(error.getCause() instanceof HttpDataSource.HttpDataSourceException && tryReconnect((Exception) error.getCause()))) {
            if (currentNotification != null) {
                currentNotification.onStreamError(error);
            }
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Only logs speed and pitch; playback is not affected.
        Log.d(TAG, "playbackParameters " + String.format("[speed=%.2f, pitch=%.2f]", playbackParameters.speed,
                playbackParameters.pitch));
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        maybeReportPlayerState(getPlayWhenReady(), playbackState);
    }

    /**
     * Picks the start path from the playback state. Items created by play(url) have needsSeek
     * false, so in the ready state they always take the else branch and are prepared again from
     * the new item rather than resumed in place.
     */
    private void playAudio(boolean playWhenReady) {
        Log.d(TAG, "called playAudio: " + mCurrentMediaInfos + " (" + player.getPlaybackState() + ")");
        switch (player.getPlaybackState()) {
            case 1: // idle
                preparePlayer(playWhenReady);
                break;
            case 4: // ended
            case 2: // buffering
                Log.i(TAG, "called playInternal in playing state => call stop, set state to playStart after stopping and return");
                // Ended and buffering players are forced to take the full set-item-and-prepare
                // path in preparePlayer.
                playerNeedsPrepare = true;
                preparePlayer(playWhenReady);
                break;
            case 3: // ready
                // A seekable item with the same URL, compared without regard to case, as the one
                // already playing is only resumed, keeping its position; if focus is refused
                // nothing changes.
                if (mCurrentMediaInfos != null && mPlayingMediaInfos != null && mCurrentMediaInfos.needsSeek() && mCurrentMediaInfos.getUrl().equalsIgnoreCase(mPlayingMediaInfos.getUrl())) {
                    if (requestAudioFocus()) {
                        player.setPlayWhenReady(playWhenReady);
                        mPlayingMediaInfos = mCurrentMediaInfos;
                    }
                } else {
                    if (mCurrentMediaInfos != null && mCurrentMediaInfos.needsSeek()) {
                        // Rewinds a seekable item to 0 before it is prepared again, so it does not
                        // continue from the previous item's position.
                        player.seekTo(player.getCurrentMediaItemIndex(), 0L);
                    }
                    playerNeedsPrepare = true;
                    preparePlayer(playWhenReady);
                }
                break;
            default:
                Log.i(TAG, "playInternal called in state '" + player.getPlaybackState() + "' => do nothing");
        }
    }

    private void play(boolean playWhenReady) {
        playStart(playWhenReady);
    }

    /**
     * Does nothing but log when no item has been requested. The volume sync maps the notification
     * level onto the music scale, e.g. notification 5 of max 7 and music max 15 give 15 * 5 / 7 =
     * 10 by integer division.
     */
    private void playStart(boolean playWhenReady) {
        if (mCurrentMediaInfos != null) {
            createExoPlayer();

            playAudio(playWhenReady);

            if (syncNotificationVolume) {
                // The saved volume is taken only on the first sync, so restoreVolume returns to
                // the level from before any alert, not an already synced one.
                if (!mVolumeSaved) {
                    volumeBeforeNotificationSync = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mVolumeSaved = true;
                }

                int notificationVolumeWanted = mAudioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                int notificationMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
                int musicMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        (musicMax * notificationVolumeWanted) / notificationMax,
                        0 // no flags
                );
            }
        } else {
            Log.e(TAG, "called playStart without mCurrentMediaInfos => return");
        }
    }

    private void prepare() {
        // Needs both an item and a player; prepare is only called from preparePlayer, which
        // creates the player first.
        if (mCurrentMediaInfos != null && player != null) {

            // buildMediaItem returns null for an empty URL. The player then keeps its
            // previous item.
            MediaItem mediaItem = buildMediaItem(mCurrentMediaInfos);
            // Set the media source to be played.
            if (mediaItem != null) {
                player.setMediaItems(Collections.singletonList(mediaItem));
                // only an idle player gets prepared again
                player.prepare();
            }
        }
    }

    /**
     * Creates the player if it was released, then starts only if audio focus is granted. On
     * refusal playerNeedsPrepare stays set and mPlayingMediaInfos is unchanged, so the next call
     * tries the full path again.
     */
    private void preparePlayer(boolean playWhenReady) {
        createExoPlayer();

        if (mCurrentMediaInfos != null) {
            Log.d(TAG, "called preparePlayer: " + mCurrentMediaInfos + " (" + player.getPlaybackState() + ")");
        } else {
            Log.d(TAG, "called preparePlayer: null (" + player.getPlaybackState() + ")");
        }

        if (requestAudioFocus()) {
            if (mCurrentMediaInfos != null) {

                if (playerNeedsPrepare) {
                    prepare();
                    playerNeedsPrepare = false;
                }

                player.setPlayWhenReady(playWhenReady);

                // Recorded only after focus was granted and the player was told to play, so it
                // names the item the player actually holds.
                mPlayingMediaInfos = mCurrentMediaInfos;
            }
        }
    }

    /**
     * Saves the position before release, because a released player can no longer be read; setting
     * the field to null makes createExoPlayer build a fresh player.
     */
    private void releasePlayer() {
        if (player != null) {
            if (mCurrentMediaInfos != null)
                mCurrentMediaInfos.setStartPosition((int) player.getCurrentPosition());

            player.release();
            player = null;
        }
    }

    /**
     * Turns a new state pair into listener events: buffering gives onStreamBuffering, ready gives
     * start or pause depending on playWhenReady, and ended releases the player before reporting
     * completion.
     */
    private void reportPlayerStateChange(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 2: // buffering
                Log.d(TAG, "entered player state STATE_BUFFERING");
                if (currentNotification != null) {
                    currentNotification.onStreamBuffering();
                }
                break;
            case 4: // ended
                Log.d(TAG, "entered player state STATE_ENDED");
                // destroy releases the player and abandons focus, so a listener handling
                // onStreamComplete finds no player, and getPlaybackState returns -1.
                player.stop();
                destroy();
                playerNeedsPrepare = true;
                if (currentNotification != null) currentNotification.onStreamComplete();
                break;
            case 1: // idle
                Log.d(TAG, "entered player state STATE_IDLE");
                break;
            case 3: // ready
                Log.d(TAG, "entered player state STATE_READY with playWhenReady " + playWhenReady);
                if (playWhenReady) {
                    // Reaching ready while playing counts as a successful (re)connect, so the
                    // retry budget begins again from 0.
                    reconnectTryCount = 0;
                    // onStreamStart is posted to the main looper and runs after this callback
                    // returns, while the other events here are delivered directly.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (currentNotification != null) currentNotification.onStreamStart();
                        }
                    });
                } else if (currentNotification != null) {
                    currentNotification.onStreamPause();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts every call, including ones that are not retried. For seekable items it first saves a
     * positive position as the start position, so the retried item is clipped to resume there.
     */
    private boolean tryReconnect(Exception exception) {
        reconnectTryCount++;
        if (getCurrentMediaInfos() != null && getCurrentMediaInfos().needsSeek()) {
            try {
                long pos = player.getCurrentPosition();
                if (pos > 0 && getCurrentMediaInfos() != null) {
                    getCurrentMediaInfos().setStartPosition((int) pos);
                }
            } catch (Exception me) {
                Log.e(TAG, me.getMessage());
            }

        }
        if (exception instanceof HttpDataSource.HttpDataSourceException) {
            int rendererName = ((HttpDataSource.HttpDataSourceException) exception).type;
            // Only exception types 1 and 2 are retried; other types return false, and
            // onPlayerError then reports the error.
            if (rendererName == 1 || rendererName == 2) {
                if (reconnectTryCount <= MAX_RECONNECT_TRY_COUNT) {
                    Log.d(TAG, "tryReconnect - reconnectTryCount:" + reconnectTryCount);
                    if (currentNotification != null) {
                        currentNotification.onStreamBuffering();
                    }
                    // Each attempt sends onStreamBuffering and waits RECONNECT_TRY_DELAY before
                    // handleMessage prepares again; after ten attempts the next call reports the
                    // error and resets the count.
                    retryHandler.sendEmptyMessageDelayed(1, RECONNECT_TRY_DELAY);
                } else {
                    reconnectTryCount = 0;

                    if (currentNotification != null) {
                        currentNotification.onStreamError(exception);
                    }
                }
                // Returns true even after giving up, because the error has already been reported
                // here, and onPlayerError must not report it a second time.
                return true;
            }
        }
        return false;
    }

    /**
     * No-op; the only player callbacks with an effect are play-when-ready changes, playback-state
     * changes and errors.
     */
    @Deprecated
    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onTimelineChanged(androidx.media3.common.Timeline timeline, int reason) {

    }

    @Deprecated
    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    /**
     * Reports only when the pair differs from the last reported pair. The stored values start at
     * false and 0, and 0 is not a player state, so the first callback is always reported; for
     * example, (true, 3) after (false, 3) gives onStreamStart.
     */
    private void maybeReportPlayerState(boolean playWhenReady, int playbackState) {
        if (lastReportedPlayWhenReady != playWhenReady || lastReportedPlaybackState != playbackState) {
            reportPlayerStateChange(playWhenReady, playbackState);
            lastReportedPlayWhenReady = playWhenReady;
            lastReportedPlaybackState = playbackState;
        }
    }

    /**
     * Sets the audio manager and builds the player at once on the calling thread, unlike
     * initialize, which defers both to the main looper.
     */
    public void init(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        createExoPlayer();
    }

    /**
     * Gets the audio manager and creates the player on the main thread.
     */
    public void initialize(final Context context) {
        PushLog.d(TAG, "Player created");

        // The posted task runs later, so mAudioManager and the player are still unset when
        // initialize returns.
        if (Looper.getMainLooper() == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                createExoPlayer();
            }
        });
    }

    /**
     * Returns 0 when there is no requested item, no player, or the player is idle.
     */
    public long getCurrentPosition() {
        long result = 0;

        if (mCurrentMediaInfos != null && this.player != null) {
            if (player.getPlaybackState() != 1) {
                result = player.getCurrentPosition();
            }
        }

        return result;
    }

    /**
     * Returns 0 for the same cases as getCurrentPosition; ExoPlayer reports an unknown duration as
     * C.TIME_UNSET, a negative value, which is clamped to 0 here.
     */
    public long getDuration() {
        if (this.player == null || mCurrentMediaInfos == null || player.getPlaybackState() == 1) {
            return 0;
        }
        long duration = player.getDuration();
        return Math.max(0L, duration);
    }

    public boolean getPlayWhenReady() {
        return player != null && player.getPlayWhenReady();
    }

    public int getPlaybackState() {
        // -1 means no player exists; it differs from the player's own states 1 to 4.
        return player == null ? -1 : player.getPlaybackState();
    }

    public boolean isPlaying() {
        if (player != null) {
            // ready, play when ready and no playback suppression
            return (player.getPlaybackState() == 3 && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == 0);
        }
        return false;
    }

    /**
     * True only if playback is active and the given listener equals the current one, which lets
     * stop(listener) and stopNoEvent act only on their own stream.
     */
    public boolean isPlaying(PlayerListener listener) {
        return isPlaying() && listener != null && currentNotification != null && currentNotification.equals(listener);
    }

    public void play(String url, PlayerListener listener) {
        play(url, listener, false);
    }

    /**
     * Cancels any pending retry, stops a ready player (which sends onStreamStop), abandons focus
     * and releases the player; a later play builds a new one. With no player, mAudioManager is not
     * touched.
     */
    public void destroy() {

        PushLog.d(TAG, "enter destroy()");
        retryHandler.removeMessages(1);

        if (player != null) {
            if (player.getPlaybackState() == 3) {
                stop();
            }
            mAudioManager.abandonAudioFocus(this);

            releasePlayer();
        }
    }

    /**
     * The listener is replaced only after stop, so the previous listener receives onStreamStop and
     * then onStreamStart or onStreamStop, the second only when the new request is not an alert.
     * restoreVolume runs before syncNotificationVolume is overwritten, so it still sees the
     * previous request's mode.
     */
    public void play(String url, PlayerListener listener, boolean isNotificationAlert) {

        PushLog.d(TAG, "Play - url:" + url + " isNotificationAlert:" + isNotificationAlert);

        // The URL must not be empty. Otherwise only a warning is logged and the current playback
        // continues.
        if (NullSafeStrings.isNotEmpty(url)) {
            if (isBuffering() || isPlaying()) {
                PushLog.d(TAG, "Play - isPreparing() || isPlaying()");
                stop();

                if (!isNotificationAlert && this.currentNotification != null) {
                    if (this.syncNotificationVolume) {
                        this.currentNotification.onStreamStart();
                    } else {
                        this.currentNotification.onStreamStop();
                    }
                }
            }
            // A fresh item per call with builder defaults: needsSeek false, start position 0, no
            // view, and a new random id.
            mCurrentMediaInfos = new MediaInfos(new MediaInfos.Builder(url));
            this.currentNotification = listener;

            if (!isNotificationAlert) {
                // When an alert follows an alert, the volume is not restored, and mVolumeSaved
                // keeps the level saved before the first alert.
                restoreVolume();
            }
            this.syncNotificationVolume = isNotificationAlert;

            PushLog.d(TAG, "Play - play Internal");
            play(true);
            return;
        }

        PushLog.w(TAG, "Play called with an empty URL");

    }

    /**
     * The replaced listener gets onStreamStop, but the player keeps running for the new listener.
     */
    public void registerListener(PlayerListener listener) {
        if (currentNotification != null) {
            currentNotification.onStreamStop();
        }
        currentNotification = listener;
    }


    /**
     * Does nothing unless a sync is active; clearing both flags makes the next alert save a fresh
     * volume.
     */
    public void restoreVolume() {
        if (this.syncNotificationVolume) {
            mAudioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volumeBeforeNotificationSync,
                    0 // no flags
            );
            this.syncNotificationVolume = false;
            mVolumeSaved = false;
        }
    }

    /**
     * Refuses items with needsSeek false, which includes every item started through play(url).
     * isPartial moves relative to the current position: at 30000 ms, seek(true, 10000) targets
     * 40000, capped to a 35000 ms duration.
     */
    public void seek(boolean isPartial, int position) {
        if (mCurrentMediaInfos != null && !mCurrentMediaInfos.needsSeek()) {
            Log.w(TAG, "seek is only supported, if 'needsSeek' in media infos is set to true");
            return;
        }
        if (isPlaying()) {
            // android mediaplayer only allows seeking while playing/prepared/completed
            Log.d(TAG, "seek " + (isPartial ? "by " : "to ") + position + " milliseconds");
            if (getDuration() > 0) {
                long seek = isPartial ? player.getCurrentPosition() + position : position;
                seek = Math.min(seek, getDuration());

                player.seekTo(player.getCurrentMediaItemIndex(), seek);
            } else {
                try {
                    long seek = isPartial ? player.getCurrentPosition() + position : position;
                    player.seekTo(player.getCurrentMediaItemIndex(), seek);
                } catch (Exception exception) {
                    player.stop();
                    Log.d(TAG, "seekTo out of bounds");
                }
            }
        } else {
            Log.w(TAG, "android MediaPlayer supports seek only while playing/prepared/completed");
        }
    }

    /**
     * A null listener stops whatever is playing; otherwise only a playing stream owned by that
     * listener is stopped. The player goes idle but is not released, so the next start must
     * prepare it again.
     */
    public void stop(PlayerListener listener) {
        if (player != null && (listener == null || isPlaying(listener))) {
            Log.d(TAG, "called stop: " + mCurrentMediaInfos + " (" + player.getPlaybackState() + ")");
            retryHandler.removeMessages(1);

            if (player.getPlaybackState() == 1) {
                Log.i(TAG, "stop called in state '" + player.getPlaybackState() + "' => do nothing");
            }
            if (player != null) {
                Log.d(TAG, "called stop while playing with MediaPlayer => set state to IDLE");
                player.stop();
                // Focus is kept only during a temporary loss, so that the matching gain callback
                // can restart playback.
                if (!mKeepFocusOnStop) mAudioManager.abandonAudioFocus(this);
                playerNeedsPrepare = true;
                mPlayingMediaInfos = null;

                if (currentNotification != null) {
                    currentNotification.onStreamStop();
                }
            }
        }
    }

    /**
     * The listener is cleared before stop, so stop sends it no onStreamStop; both steps happen
     * only while that listener's stream is playing.
     */
    public void stopNoEvent(PlayerListener listener) {
        if (isPlaying(listener)) {
            currentNotification = null;
            stop();
        }
    }

    /**
     * Only detaches a matching listener; playback continues with no one receiving events.
     */
    public void unregisterListener(PlayerListener listener) {
        if (currentNotification != null && listener != null && currentNotification.equals(listener)) {
            currentNotification = null;
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    /**
     * Requests lasting focus for the music stream; any result other than granted returns false,
     * and callers then skip starting.
     */
    private boolean requestAudioFocus() {
        int result = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.w(TAG, "can't start stream/audio as we can't get the audio focus");
            return false;
        }

        return true;
    }

    /**
     * Permanent loss pauses a seekable playing item, which keeps its position and focus, and stops
     * anything else. Temporary loss does the same but remembers whether to resume, ducking lowers
     * the volume one step, and gain undoes whichever of these happened.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d(TAG, "onAudioFocusChange: " + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS: {
                Log.d(TAG, "lost audio focus => stop");

                if (getPlayingMediaInfos() != null && getPlayingMediaInfos().needsSeek()) {
                    pause();
                } else {
                    stop();
                }

                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                if (player != null) {
                    Log.d(TAG, "transient loss of audio focus => pause");
                    // Set before pause or stop, and mKeepFocusOnStop is cleared straight after, so
                    // it affects only this one stop call.
                    mWasPlayingWhenTransientLoss = player.getPlaybackState() == 3;
                    mKeepFocusOnStop = mWasPlayingWhenTransientLoss;

                    if (getPlayingMediaInfos() != null && getPlayingMediaInfos().needsSeek()) {
                        pause();
                    } else {
                        stop();
                    }
                    mKeepFocusOnStop = false;
                }
                break;
            }
            case AudioManager.AUDIOFOCUS_GAIN: {
                if (mWasPlayingWhenTransientLoss) {
                    Log.d(TAG, "gain audio focus after transient loss => playStart again");
                    mWasPlayingWhenTransientLoss = false;
                    // playStart goes back through playAudio; a stopped non-seekable stream is
                    // prepared again from its saved start position, while a paused seekable one
                    // resumes in place.
                    playStart(true);
                } else if (mVolumeWasLowered) {
                    Log.d(TAG, "gain audio focus after transient loss with duck => increase volume");
                    mVolumeWasLowered = false;
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
                } else {
                    Log.d(TAG, "gain audio focus with no transient loss or lowered volume => do nothing");
                }
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                // Ducks only a ready player, so a duck on an idle or buffering player leaves no
                // volume to raise on gain.
                if (player != null && player.getPlaybackState() == 3) {
                    Log.d(TAG, "transient loss of audio focus with duck => lower volume");
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
                    mVolumeWasLowered = true;
                }
                break;
            }
            default:
        }
    }

    /**
     * Like the other empty callbacks below, has no effect on playback or listener events.
     */
    public void onRepeatModeChanged(int repeatMode) {

    }

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    public void onAudioAttributesChanged(androidx.media3.common.AudioAttributes audioAttributes) {

    }

    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    /**
     * Last pair passed to reportPlayerStateChange; it persists across player releases because it
     * belongs to this shared instance.
     */
    private int lastReportedPlaybackState;
    private boolean lastReportedPlayWhenReady;

    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onMediaMetadataChanged(androidx.media3.common.MediaMetadata mediaMetadata) {

    }

    public void onPlaylistMetadataChanged(androidx.media3.common.MediaMetadata mediaMetadata) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    @Deprecated
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public void onCues(java.util.List<androidx.media3.common.text.Cue> cues) {

    }

    @Override
    public void onDeviceInfoChanged(androidx.media3.common.DeviceInfo deviceInfo) {

    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    @Override
    public void onMetadata(androidx.media3.common.Metadata metadata) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    public void onTrackSelectionParametersChanged(androidx.media3.common.TrackSelectionParameters parameters) {

    }

    /**
     * Callbacks for the state of the played stream.
     */
    public interface PlayerListener {

        /**
         * No caller in the class sends this event.
         */
        void onAudioTrackCreated(AudioTrack audioTrack);

        /**
         * Sent when the player reaches ready with playWhenReady, posted to the main looper, and
         * also sent directly by play when a new non-alert request interrupts a synced stream.
         */
        void onStreamStart();

        /**
         * Sent by stop, by registerListener to the listener being replaced, and by play when it
         * interrupts a stream.
         */
        void onStreamStop();

        /**
         * Sent after the player reached ended and was already released.
         */
        void onStreamComplete();

        /**
         * Sent by pause and whenever the player reaches ready with playWhenReady false.
         */
        void onStreamPause();

        /**
         * Receives the PlaybackException for non-retried errors, or the HTTP exception once the
         * retry limit is passed.
         */
        void onStreamError(Exception exception);

        /**
         * No caller in the class sends this event.
         */
        void onMetaDataUpdate(String key, String metaData);

        /**
         * Sent when the player enters buffering and once for each scheduled reconnect.
         */
        void onStreamBuffering();
    }

    /**
     * Holds the data for showing a notification; T bounds the target activity class accepted by
     * the builder, while both constructors take a raw Class.
     */
    public static class NotifactionInfos<T extends Activity> {
        private int smallIcon;
        private String title;
        private String text;
        private Bitmap largeIcon;
        private Class<T> targetIntentClass;

        /**
         * Same as the full constructor with no large icon.
         */
        public NotifactionInfos(int smallIcon, String title, String text, Class c) {
            this(smallIcon, null, title, text, c);
        }

        public NotifactionInfos(int smallIcon, Bitmap largeIcon, String title, String text, Class c) {
            this.smallIcon = smallIcon;
            this.largeIcon = largeIcon;
            this.title = title;
            this.text = text;
            this.targetIntentClass = c;
        }

        public NotifactionInfos(Builder builder) {
            this.title = builder.title;
            this.text = builder.text;
            this.smallIcon = builder.smallIcon;
            this.largeIcon = builder.largeIcon;
            this.targetIntentClass = builder.targetIntentClass;
        }

        /**
         * Title and text are required by the constructor; the small icon stays 0 and the other
         * values null unless set.
         */
        public static class Builder<T extends Activity> {
            private int smallIcon;
            private String title;
            private String text;
            private Bitmap largeIcon;
            private Class targetIntentClass;

            public Builder(String title, String text) {
                this.title = title;
                this.text = text;
            }

            public Builder targetIntentClass(Class<T> targetIntentClass) {
                this.targetIntentClass = targetIntentClass;
                return this;
            }

            public Builder smallIcon(int smallIcon) {
                this.smallIcon = smallIcon;
                return this;
            }

            public Builder largeIcon(Bitmap largeIcon) {
                this.largeIcon = largeIcon;
                return this;
            }

            public NotifactionInfos build() {
                return new NotifactionInfos<T>(this);
            }
        }


    }


    /**
     * Describes what is needed to play a media item: its URL, the view and its ads.
     */
    public static class MediaInfos {
        /**
         * A random UUID per instance, used as the MediaItem media id, so two MediaInfos objects
         * are never equal by id even for the same URL.
         */
        private final String mediaInfoId;

        private String url;
        private boolean needsSeek;
        private NotifactionInfos notifactionInfos;
        private boolean playInBackground;
        private Notification customNotification;
        private ViewGroup companionView;
        private PlayerView playerView;
        private String adsURL;
        private int startPosition;
        private boolean isLocal;

        /**
         * Copies every builder value without checking the URL, unlike build(); play checks the URL
         * before calling this directly.
         */
        public MediaInfos(Builder builder) {
            this.mediaInfoId = UUID.randomUUID().toString();
            this.url = builder.url;
            this.needsSeek = builder.needsSeek;
            this.startPosition = builder.startPosition;
            this.notifactionInfos = builder.notifactionInfos;
            this.playInBackground = builder.playInBackground;
            this.isLocal = builder.isLocal;
            this.playerView = builder.playerView;
            this.companionView = builder.companionView;
            this.customNotification = builder.customNotification;
            this.adsURL = builder.adsURL;
        }

        /**
         * This and the static methods below read or write the same fields as the instance
         * accessors, with the object passed as an argument.
         */
        public static PlayerView getPlayerView(MediaInfos mediaInfos) {
            return mediaInfos.playerView;
        }

        public static String getMediaInfoId(MediaInfos mediaInfos) {
            return mediaInfos.mediaInfoId;
        }

        public static void setStartPositionOf(MediaInfos mediaInfos, int startPosition) {
            mediaInfos.startPosition = startPosition;
        }

        public static boolean isNeedsSeek(MediaInfos mediaInfos) {
            return mediaInfos.needsSeek;
        }

        public static String getUrlOf(MediaInfos mediaInfos) {
            return mediaInfos.url;
        }

        public static int getStartPositionOf(MediaInfos mediaInfos) {
            return mediaInfos.startPosition;
        }

        public String getAdsURL() {
            return adsURL;
        }

        public ViewGroup getCompanionView() {
            return companionView;
        }

        /**
         * @return the customNotification
         */
        public Notification getCustomNotification() {
            return customNotification;
        }


        /**
         * @return the notifactionInfos
         */
        public NotifactionInfos getNotifactionInfos() {
            return notifactionInfos;
        }

        public int getStartPosition() {
            return startPosition;
        }

        public String getUrl() {
            return url;
        }

        /**
         * @return the view
         */
        public PlayerView getView() {
            return playerView;
        }

        public boolean isLocal() {
            return isLocal;
        }

        public boolean needsSeek() {
            return needsSeek;
        }

        /**
         * @return the playInBackground
         */
        public boolean playInBackground() {
            return playInBackground;
        }

        /**
         * @param customNotification the customNotification to set
         */
        public void setCustomNotification(Notification customNotification) {
            this.customNotification = customNotification;
        }

        /**
         * Written by pause, releasePlayer and tryReconnect; buildMediaItem reads it as the
         * clipping start the next time the item is prepared.
         */
        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }

        @Override
        public String toString() {
            // Used in log lines; lists the URL and whether seeking is enabled.
            return url + " | " + needsSeek + " | ";
        }

        /**
         * Defaults are isLocal false, needsSeek false, start position 0 and null for the other
         * values.
         */
        @SuppressWarnings("rawtypes")
        public static class Builder {
            private boolean isLocal = false;
            private String url;
            private boolean needsSeek;
            private NotifactionInfos notifactionInfos;
            private boolean playInBackground;
            private Notification customNotification;
            private ViewGroup companionView;
            private PlayerView playerView;
            private String adsURL;
            private int startPosition;

            public Builder(String url) {
                this.url = url;
            }

            /**
             * Static readers of the builder's fields, with the builder passed as an argument.
             */
            public static String getAdsURL2(Builder builder) {
                return builder.adsURL;
            }

            public static ViewGroup getCompanionView2(Builder builder) {
                return builder.companionView;
            }

            /**
             * @return the customNotification
             */
            public static Notification getCustomNotification2(Builder builder) {
                return builder.customNotification;
            }

            public static boolean isLocalOf(Builder builder) {
                return builder.isLocal;
            }

            public static boolean needsSeekOf(Builder builder) {
                return builder.needsSeek;
            }

            /**
             * @return the notifactionInfos
             */
            public static NotifactionInfos getNotifactionInfos2(Builder builder) {
                return builder.notifactionInfos;
            }

            /**
             * @return the playInBackground
             */
            public static boolean isPlayInBackground(Builder builder) {
                return builder.playInBackground;
            }

            /**
             * @return the view
             */
            public static PlayerView getPlayerView(Builder builder) {
                return builder.playerView;
            }

            public static int getStartPosition2(Builder builder) {
                return builder.startPosition;
            }

            public static String getUrl2(Builder builder) {
                return builder.url;
            }

            public Builder adsURL(String adsURL) {
                this.adsURL = adsURL;
                return this;
            }

            public MediaInfos build() {
                // Returns null for an empty URL, so callers must check the result.
                if (NullSafeStrings.isNotEmpty(url)) {
                    return new MediaInfos(this);
                }

                Log.w(TAG, "url must be set");

                return null;
            }

            public Builder companionAdView(ViewGroup companionView) {
                this.companionView = companionView;
                return this;
            }

            /**
             * @param customNotification the customNotification to set
             */
            public Builder customNotification(Notification customNotification) {
                this.customNotification = customNotification;
                return this;
            }

            public Builder isLocal(boolean isLocal) {
                this.isLocal = isLocal;
                return this;
            }

            /**
             * Enables seek, pausing instead of stopping on focus loss, resuming in place in
             * playAudio, and saving the position before a reconnect.
             */
            public Builder needsSeek(boolean needsSeek) {
                this.needsSeek = needsSeek;
                return this;
            }

            public Builder notifactionInfos(NotifactionInfos notifactionInfos) {
                this.notifactionInfos = notifactionInfos;
                return this;
            }

            /**
             * @param playInBackground the playInBackground to set
             */
            @Deprecated
            public Builder playInBackground(boolean playInBackground) {
                this.playInBackground = playInBackground;
                return this;
            }

            /**
             * A negative value makes buildMediaItem skip clipping; 0 or more becomes the clipping
             * start in milliseconds.
             */
            public Builder startPosition(int startPosition) {
                this.startPosition = startPosition;
                return this;
            }

            /**
             * createExoPlayer attaches the player to this view whenever it runs while this item is
             * the current one.
             */
            public Builder videoPlayerView(PlayerView playerView) {
                this.playerView = playerView;
                return this;
            }

        }
    }
}
