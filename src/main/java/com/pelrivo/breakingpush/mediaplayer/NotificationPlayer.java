/*
 * Plays a notification's audio stream through one lazily created player and a single current
 * PlayerListener, while managing audio focus and an optional temporary match of the music volume
 * to the notification volume. Callers get the shared object from getInstance and call initialize
 * with a Context before playback, because play, stop, pause and the focus handling all use the
 * AudioManager that initialize stores. play(url, listener, sync) records a MediaInfos, creates the
 * player on first use, and then prepares, resumes or restarts it depending on the player state.
 * Player state callbacks and audio focus changes arrive through the two implemented listener
 * interfaces and drive the same stop, pause and reset steps, which report to the current listener.
 * mCurrentMediaInfos holds what should play, mPlayingMediaInfos what was last started, and
 * playerNeedsPrepare whether a new media source must be built.
 */
package com.pelrivo.breakingpush.mediaplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.utils.PushLog;

import java.util.Map;

import p.e.a.c.f1.f;
import p.e.a.c.i1.f0;
import p.e.a.c.i1.j0.g;
import p.e.a.c.i1.j0.j.c;
import p.e.a.c.i1.l0.b;
import p.e.a.c.i1.q_2;
import p.e.a.c.i1.s_2;
import p.e.a.c.i1.v_2;
import p.e.a.c.k1.h;
import p.e.a.c.m1.k;
import p.e.a.c.m1.p_2;
import p.e.a.c.m1.r_2;
import p.e.a.c.m1.t_2;
import p.e.a.c.m1.u_2;
import p.e.a.c.m1.x_2;
import p.e.a.c.n0;
import p.e.a.c.n1.c0;
import p.e.a.c.w_2;
import p.e.a.c.x0;
import p.e.a.c.y;
import p.e.a.c.y0;
import p.e.a.c.z;
import p.e.a.f.d.q.j;

/**
 * Wrapper for the exo player.
 */
public class NotificationPlayer implements ExoPlayer.EventListener, AudioManager.OnAudioFocusChangeListener {

    public static final String LOGTAG = NotificationPlayer.class.getSimpleName();

    /**
     * Shared object created on the first getInstance call; there is no locking around its
     * creation.
     */
    public static NotificationPlayer instance;
    /**
     * Built in createExoPlayer with the bandwidth meter; buildMediaSource uses it for HLS,
     * progressive and chunk loading, so it must be set before any prepare.
     */
    public k.a mediaDataSourceFactory;
    /**
     * Null until createExoPlayer runs and set back to null by releasePlayer, so the next playback
     * builds a fresh player.
     */
    public x0 player;
    public Handler mainHandler;
    public p_2 bandwidthMeter;
    public AudioManager mAudioManager;
    /**
     * True while the music stream volume is driven from the notification volume; restoreVolume
     * clears it.
     */
    public boolean syncNotificationVolume;
    /**
     * Music stream volume saved when the sync is first applied, written back by restoreVolume.
     */
    public int volumeBeforeNotificationSync;
    /**
     * Guards the save so that repeated sync plays do not overwrite the saved volume with an
     * already synced value.
     */
    private boolean volumeSyncApplied;
    /**
     * Set only during transient focus loss handling so stop or pause keeps audio focus, and reset
     * right after.
     */
    private boolean mKeepFocusOnHalt;
    /**
     * True when the player needs a new media source through prepare before playing; set on
     * creation, stop, stream end and error.
     */
    public boolean playerNeedsPrepare;
    /**
     * Media last started by preparePlayer or resumed in playAudio; null after stop or error.
     */
    public MediaInfos mPlayingMediaInfos = null;
    public PlayerListener currentNotification;
    /**
     * Media requested for playback, written by play or setCurrentMediaInfos; pause and
     * releasePlayer store the position in it.
     */
    public MediaInfos mCurrentMediaInfos;
    public boolean mVolumeWasLowered;
    public boolean mWasPlayingWhenTransientLoss;
    /**
     * Start as 0 and false, so the first state callback with any other pair is reported.
     */
    public int lastReportedPlaybackState;
    public boolean lastReportedPlayWhenReady;

    /**
     * The first call creates the object, but initialize must still be called before playback.
     */
    public static NotificationPlayer getInstance() {
        if (instance == null) {
            instance = new NotificationPlayer();
        }
        return instance;
    }

    /**
     * Handler() binds to the looper of the calling thread, so this must run on a thread that has
     * one.
     */
    public void initialize(Context context) {
        PushLog.d(LOGTAG, "Player created");
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.mainHandler = new Handler();
    }

    /**
     * Builds the manifest data source factory for DASH and SmoothStreaming; with false, neither
     * layer gets the bandwidth meter, which is how buildMediaSource calls it.
     */
    private k.a buildDataSourceFactory(boolean useBandwidthMeter) {
        return new r_2(BreakingPush.getInstance().getContext(),
                useBandwidthMeter ? bandwidthMeter : null, buildHttpDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null));
    }

    /**
     * The user agent comes from c0.a with the system http.agent property; each call builds a new
     * factory.
     */
    public x_2.b buildHttpDataSourceFactory(p_2 bandwidthMeter) {
        String userAgent = c0.a(BreakingPush.getInstance().getContext(), System.getProperty("http.agent"));
        return new t_2(userAgent, bandwidthMeter, 8000, 8000, false);
    }

    /**
     * The type code that c0.c derives from the last path segment selects the source. DASH and
     * SmoothStreaming load manifests through a separate factory but chunks through
     * mediaDataSourceFactory.
     */
    private v_2 buildMediaSource(Uri uri) {
        int type = c0.c(uri.getLastPathSegment());
        // 0 = DASH, 1 = SmoothStreaming, 2 = HLS, 3 = other
        switch (type) {
            case 0:
                return new DashMediaSource(null, uri, buildDataSourceFactory(false),
                        new c(), new g.a(mediaDataSourceFactory),
                        new q_2(), new u_2(3), 30000L, false, null);
            case 1:
                return new SsMediaSource(null, uri, buildDataSourceFactory(false),
                        new p.e.a.c.i1.l0.e.b(), new b.a(mediaDataSourceFactory),
                        new q_2(), new u_2(3), 30000L, null);
            case 2:
                return new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, null);
            case 3:
                return new s_2(uri, mediaDataSourceFactory, new f(),
                        new u_2(), null, 1048576, null);
            default: {
                // Any other code throws here, and the exception propagates through prepare out of
                // the play call.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Does nothing while a player exists, so every play path can call it. The meter is created
     * first because both data source factories and the track selection factory take it.
     */
    private void createExoPlayer() {
        if (player == null) {
            mainHandler = new Handler();
            bandwidthMeter = new p_2(null, new SparseArray<Long>(), 2000, p.e.a.c.n1.f.a, false);
            mediaDataSourceFactory = new r_2(BreakingPush.getInstance().getContext(),
                    bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
            p.e.a.c.k1.a.d_2 videoTrackSelectionFactory =
                    new p.e.a.c.k1.a.d_2(bandwidthMeter);
            p.e.a.c.k1.c trackSelector = new p.e.a.c.k1.c(videoTrackSelectionFactory);
            w_2 loadControl = new w_2();
            Context context = BreakingPush.getInstance().getContext();
            player = m.a0.u_2.a(context, new y(context),
                    trackSelector, loadControl);
            player.F();
            player.c.h.addIfAbsent(new p.e.a.c.r_2.a(this));
            // A new player has no media source, so the first preparePlayer must call prepare.
            playerNeedsPrepare = true;
        }
    }

    /**
     * Compares by URL only. Both null gives false, exactly one null gives true, and the same URL
     * with a different needsSeek gives false. The comparison is case sensitive, while playAudio
     * compares URLs ignoring case.
     */
    public boolean hasMediaInfosChanged() {
        PushLog.d(LOGTAG, "hasMediaInfosChanged: " + mCurrentMediaInfos + ", " + mPlayingMediaInfos);
        if (mCurrentMediaInfos == null && mPlayingMediaInfos == null) {
            // both still NULL => no change
            return false;
        } else if (mCurrentMediaInfos == null) {
            return true;
        } else if (mPlayingMediaInfos == null) {
            return true;
        } else {
            PushLog.d(LOGTAG, "hasMediaInfosChanged: "
                    + mCurrentMediaInfos.getUrl() + ", "
                    + mPlayingMediaInfos.getUrl() + " = "
                    + mCurrentMediaInfos.getUrl().equals(mPlayingMediaInfos.getUrl()));
            return !mCurrentMediaInfos.getUrl().equals(mPlayingMediaInfos.getUrl());
        }
    }

    /**
     * Same as the three-argument play without volume sync, so any earlier sync volume is restored.
     */
    public void play(String url, PlayerListener notification) {
        play(url, notification, false);
    }

    /**
     * Handles an already active stream first, then stores the new request and listener, settles
     * the volume sync state, and starts playback through play(false). When j.k rejects the url,
     * only a warning is logged.
     */
    public void play(String url, final PlayerListener notification,
                     boolean syncNotificationVolume) {
        PushLog.d(LOGTAG, "Play - url:" + url + " isNotificationAlert:" + syncNotificationVolume);

        if (j.k(url)) {
            // if previous player still alive, call finish manual
            if (isBuffering() || isPlaying()) {
                PushLog.d(LOGTAG, "Play - isPreparing() || isPlaying()");

                // A sync alert arriving while something plays does not replace the stream: the new
                // listener gets onStreamStart after 1000 ms on the main thread, and no state
                // changes.
                if (syncNotificationVolume) {

                    // keep the current stream and notify the new listener with a delay
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    notification.onStreamStart();
                                }
                            }, 1000);

                    return;
                }

                // Otherwise the old listener is told before it is replaced: onStreamStart if the
                // running stream was in sync mode, onStreamStop if not.
                if (NotificationPlayer.this.syncNotificationVolume) {
                    this.currentNotification.onStreamStart();
                } else {
                    // finish manually stream
                    this.currentNotification.onStreamStop();
                }
            }

            // The constructor is used directly, so Builder.build's url check is skipped; needsSeek
            // stays false and startPosition stays 0.
            MediaInfos.Builder builder = new MediaInfos.Builder(url);
            builder.playInBackground(true);

            mCurrentMediaInfos = new MediaInfos(builder);

            this.currentNotification = notification;

            // Leaving sync mode restores the saved music volume before the flag is overwritten;
            // staying in sync mode keeps the saved volume.
            if (!syncNotificationVolume) {
                restoreVolume();
            }
            this.syncNotificationVolume = syncNotificationVolume;
            PushLog.d(LOGTAG, "Play - play Internal");
            play(false);
        } else {
            PushLog.w(LOGTAG, "Play called with an empty URL");
        }
    }

    private void play(boolean finishCurrent) {

        // The request must be set first by play(String...) or setCurrentMediaInfos.
        if (mCurrentMediaInfos == null) {
            PushLog.w(LOGTAG, "called play without mCurrentMediaInfos => return");
            return;
        }

        createExoPlayer();

        // play(String...) always sets playInBackground, so that path always goes to playAudio.
        if (mCurrentMediaInfos.playInBackground) {
            playAudio();
        } else {
            playVideo();
        }

        // Scales the notification volume onto the music range, multiplying before dividing to keep
        // precision. With a music maximum of 15, a notification maximum of 7 and a notification
        // volume of 5, the music volume becomes 15*5/7 = 10 by integer division.
        if (syncNotificationVolume) {
            if (!volumeSyncApplied) {
                volumeBeforeNotificationSync = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                volumeSyncApplied = true;
            }
            int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    (mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            * streamVolume) / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), 0);
        }
    }

    /**
     * return whether stream from parameters is currently buffering.
     */
    public boolean isBuffering(PlayerListener notification) {
        // True only while buffering and the given listener equals the current one; a null argument
        // gives false.
        return isBuffering() && currentNotification != null && notification != null
                && currentNotification.equals(notification);
    }

    /**
     * Also needs a registered listener, so buffering with no listener counts as false.
     */
    public boolean isBuffering() {
        // 2 = buffering
        return player != null
                && player.h() == 2
                && currentNotification != null;
    }

    /**
     * return whether stream from parameters is currently playing.
     */
    public boolean isPlaying(PlayerListener notification) {
        // isPlaying() already requires currentNotification to be non-null, so equals always has a
        // receiver here.
        return isPlaying() && notification != null
                && currentNotification.equals(notification);
    }

    /**
     * Needs state 3, player.g() true and a registered listener.
     */
    public boolean isPlaying() {
        // 3 = ready
        return player != null
                && player.h() == 3
                && player.g()
                && currentNotification != null;
    }

    /**
     * Stops only in state 3, then releases the player (which saves the position into
     * mCurrentMediaInfos) and abandons focus; nothing happens when no player exists.
     */
    public void destroy() {
        PushLog.d(LOGTAG, "enter destroy()");
        if (player != null) {
            if (player.h() == 3) {
                stop();
            }
            releasePlayer();
            mAudioManager.abandonAudioFocus(this);
        }
    }

    /**
     * Clears the listener before stop, so stop's onStreamStop reaches nobody; acts only if the
     * given listener is the one playing.
     */
    public void stopNoEvent(PlayerListener notification) {
        if (isPlaying(notification)) {
            // remove listener so no event is created
            currentNotification = null;
            stop();
        }
    }

    public void stop() {
        stop(null);
    }

    /**
     * stop the playback and reset the player to its start position.
     */
    public void stop(PlayerListener notification) {
        //if parameter is null or currently playing notification is identical to the given
        //notification we do a stop.
        if (player == null || (notification != null && !isPlaying(notification))) {
            return;
        }
        PushLog.d(LOGTAG, "called stop: " + mCurrentMediaInfos + " (" + player.h() + ")");

        // 1 = idle
        if (player.h() == 1) {
            PushLog.i(LOGTAG, "stop called in state '" + player.h() + "' => do nothing");
        }

        if (player != null) {

            PushLog.d(LOGTAG, "called stop while playing with MediaPlayer => set state to IDLE");

            // Resets the player and sets playerNeedsPrepare so the next play rebuilds the source;
            // clearing mPlayingMediaInfos makes hasMediaInfosChanged report a change.
            player.c(false);
            player.a(0L);
            playerNeedsPrepare = true;

            mPlayingMediaInfos = null;
            if (currentNotification != null) {
                currentNotification.onStreamStop();
            }
            // mKeepFocusOnHalt is true only inside transient focus loss handling, so other stops
            // give up focus.
            if (!mKeepFocusOnHalt) {
                mAudioManager.abandonAudioFocus(this);
            }
        }
    }

    /**
     * Unlike stop, leaves playerNeedsPrepare and mPlayingMediaInfos untouched, so a later
     * playAudio in state 3 with needsSeek resumes instead of rebuilding.
     */
    public void pause() {

        if (player == null) {
            return;
        }
        PushLog.d(LOGTAG, "called stop: " + mCurrentMediaInfos + " (" + player.h() + ")");

        // 1 = idle
        if (player.h() == 1) {
            PushLog.i(LOGTAG, "stop called in state '" + player.h() + "' => do nothing");
        }

        if (player != null) {

            PushLog.d(LOGTAG, "called stop while playing with MediaPlayer => set state to READY & playWhenReady to false");

            player.a(false);
            // Stores the position so the resume seeks back there; the long position is narrowed to
            // int to fit startPosition.
            mCurrentMediaInfos.setStartPosition((int) player.z());

            if (currentNotification != null) {
                currentNotification.onStreamPause();
            }
            if (!mKeepFocusOnHalt) {
                mAudioManager.abandonAudioFocus(this);
            }
        }

    }

    /**
     * Always builds the source from mCurrentMediaInfos, so it must be set; an unsupported type
     * throws from buildMediaSource.
     */
    private void prepare() {
        player.a(buildMediaSource(Uri.parse(getCurrentMediaInfos().getUrl())), true, true);
    }

    /**
     * Chooses by player state: idle prepares; ready resumes the same media or restarts with a new
     * source; buffering or ended restarts with a new source.
     */
    private void playAudio() {
        PushLog.d(LOGTAG, "called playAudio: " + mCurrentMediaInfos + " (" + player.h() + ")");

        // player states: 1 = idle, 2 = buffering, 3 = ready, 4 = ended
        switch (player.h()) {
            case 1:
                preparePlayer(true);
                break;
            case 3:
                // Resumes only when the request supports seeking and names the same URL as the
                // playing media, compared ignoring case.
                if (mCurrentMediaInfos != null
                        && mPlayingMediaInfos != null
                        && mCurrentMediaInfos.needsSeek
                        && mCurrentMediaInfos.getUrl().equalsIgnoreCase(mPlayingMediaInfos.getUrl())) {
                    // The start position is clamped to the duration when one is known. For a
                    // duration of 120000 ms and a start of 150000 ms the target is 120000; with
                    // duration 0 the start is used as is. A throw calls player.c(false).
                    if (mCurrentMediaInfos.getStartPosition() != player.z()) {
                        try {
                            player.a(this.getDuration() > 0 ? Math.min(this.getDuration(), mCurrentMediaInfos.getStartPosition()) : mCurrentMediaInfos.getStartPosition());
                        } catch (Exception exc) {
                            player.c(false);
                            PushLog.d(LOGTAG, "seekTo out of bounds");
                        }
                    }

                    // Without focus the player is left as it is and mPlayingMediaInfos does not
                    // change.
                    if (requestAudioFocus()) {
                        player.a(true);
                        mPlayingMediaInfos = mCurrentMediaInfos;
                    }
                } else {

                    // A different URL or a request without seeking restarts from a new source.
                    player.a(0L);
                    playerNeedsPrepare = true;
                    preparePlayer(true);
                }
                break;
            case 4:
            case 2:
                PushLog.i(LOGTAG, "called playInternal in playing state => call stop, set state to play after stopping and return");
                player.a(0L);
                playerNeedsPrepare = true;

                preparePlayer(true);
                break;
            default:
                PushLog.i(LOGTAG, "playInternal called in state '" + player.h() + "' => do nothing");
                break;
        }
    }

    private void playVideo() {
    }

    /**
     * Without focus it returns before prepare, so playerNeedsPrepare stays set for the next
     * attempt. It prepares only when flagged, seeks when needsSeek, then applies playWhenReady and
     * records the playing media.
     */
    private void preparePlayer(boolean playWhenReady) {
        createExoPlayer();
        PushLog.d(LOGTAG, "called preparePlayer: " + mCurrentMediaInfos + " (" + player.h() + ")");
        if (!requestAudioFocus()) {
            return;
        }
        if (mCurrentMediaInfos != null) {
            if (playerNeedsPrepare) {
                prepare();
                playerNeedsPrepare = false;
            }
            if (mCurrentMediaInfos.needsSeek) {
                try {
                    // Clamped the same way as the resume path in playAudio.
                    player.a(this.getDuration() > 0 ? Math.min(getDuration(), mCurrentMediaInfos.getStartPosition()) : mCurrentMediaInfos.getStartPosition());
                } catch (Exception exc) {
                    player.c(false);
                    PushLog.d(LOGTAG, "seekTo out of bounds");
                }
            }
            player.a(playWhenReady);
            mPlayingMediaInfos = mCurrentMediaInfos;
        }
    }

    /**
     * Saves the position before releasing; with player null, the next play builds a new one
     * through createExoPlayer.
     */
    private void releasePlayer() {
        if (player != null) {
            mCurrentMediaInfos.setStartPosition((int) player.z());
            player.C();
            player = null;
        }
    }

    /**
     * @param relative          whether to seek relative to the current position
     * @param seekByMilliSecond offset (if relative) or absolute position in milliseconds
     */
    public void seek(boolean relative, int seekByMilliSecond) {
        if (mCurrentMediaInfos != null && !mCurrentMediaInfos.needsSeek()) {
            throw new IllegalStateException("seek is only supported, if 'needsSeek' in media infos is set to true");
        }
        if (isPlaying()) {
            PushLog.d(LOGTAG, "seek " + (relative ? "by " : "to ") + seekByMilliSecond + " milliseconds");

            // With a known duration the target is clamped. For example, a relative seek of 10000
            // from 30000 with a 35000 duration goes to 35000. With duration 0 nothing is clamped,
            // and exceptions are caught instead.
            if (this.getDuration() > 0) {
                this.player.a(Math.min(relative ? this.player.z() + seekByMilliSecond : seekByMilliSecond,
                        this.getDuration()));
            } else {
                try {
                    this.player.a(relative ? this.player.z() + seekByMilliSecond : seekByMilliSecond);
                } catch (Exception exc) {
                    this.player.c(false);
                    PushLog.d(LOGTAG, "seekTo out of bounds");
                }
            }
        } else {
            PushLog.w(LOGTAG, "android MediaPlayer supports seek only while playing/prepared/completed");
        }
    }

    /**
     * @return the media infos of the stream set for playback
     */
    public MediaInfos getCurrentMediaInfos() {
        return mCurrentMediaInfos;
    }

    public MediaInfos getPlayingMediaInfos() {
        return mPlayingMediaInfos;
    }

    /**
     * Returns 0 when no media is set, no player exists, or the player is idle (state 1); otherwise
     * returns player.s().
     */
    public long getDuration() {
        if (mCurrentMediaInfos != null && player != null && player.h() != 1) {
            return player.s();
        }
        return 0;
    }

    /**
     * Returns 0 in the same cases as getDuration; otherwise returns player.z().
     */
    public long getCurrentPosition() {
        if (mCurrentMediaInfos != null && player != null && player.h() != 1) {
            return player.z();
        }
        return 0;
    }

    /**
     * Only stores the request; nothing plays until play(false) runs, for example through
     * play(String...) or a focus gain after transient loss.
     */
    public void setCurrentMediaInfos(MediaInfos mCurrentMediaInfos) {
        this.mCurrentMediaInfos = mCurrentMediaInfos;
    }

    /**
     * Determine whether request for audio focus was succesfull.
     *
     * @return true if successfully granted audio focus, false otherwise
     */
    private boolean requestAudioFocus() {
        int audioFocusStatus = mAudioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (audioFocusStatus != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            PushLog.w(LOGTAG, "can't start stream/audio as we can't get the audio focus");
            return false;
        }
        return true;
    }

    /**
     * Acts only in sync mode and resets both flags, so the next sync saves a fresh volume.
     */
    public void restoreVolume() {
        if (syncNotificationVolume) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeBeforeNotificationSync, 0);
            syncNotificationVolume = false;
            volumeSyncApplied = false;
        }
    }

    /**
     * The previous listener gets onStreamStop even when the same listener is registered again;
     * playback itself is not stopped.
     */
    public void registerListener(PlayerListener listener) {
        if (currentNotification != null) {
            currentNotification.onStreamStop();
        }
        currentNotification = listener;
    }

    /**
     * Clears the listener only when it equals the given one.
     */
    public void unregisterListener(PlayerListener listener) {
        if (this.currentNotification != null && listener != null
                && this.currentNotification.equals(listener)) {
            currentNotification = null;
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        maybeReportPlayerState(playWhenReady, playbackState);
    }

    /**
     * Skips callbacks that repeat the last reported playWhenReady and state pair.
     */
    private void maybeReportPlayerState(boolean playWhenReady, int playbackState) {
        if (lastReportedPlayWhenReady != playWhenReady
                || lastReportedPlaybackState != playbackState) {
            reportPlayerStateChange(playWhenReady, playbackState);
            lastReportedPlayWhenReady = playWhenReady;
            lastReportedPlaybackState = playbackState;
        }
    }

    private void reportPlayerStateChange(boolean playWhenReady, int playbackState) {
        // player states: 1 = idle, 2 = buffering, 3 = ready, 4 = ended
        switch (playbackState) {
            case 1:
                PushLog.d(LOGTAG, "entered player state STATE_IDLE");
                break;
            case 2:
                PushLog.d(LOGTAG, "entered player state STATE_BUFFERING");
                break;
            case 3:
                PushLog.d(LOGTAG, "entered player state STATE_READY with playWhenReady " + playWhenReady);

                // Posts to the main looper and checks the listener when the post runs, so a
                // listener cleared in between is not called.
                if (playWhenReady) {
                    // ready and playing => notify the listener on the main thread
                    new Handler(Looper.getMainLooper())
                            .post(new Runnable() {
                                @Override
                                public void run() {

                                    if (currentNotification != null) {
                                        currentNotification.onStreamStart();
                                    }
                                }
                            });
                }
                break;
            // Resets like stop but reports onStreamComplete and abandons focus unconditionally;
            // mPlayingMediaInfos is kept.
            case 4:
                PushLog.d(LOGTAG, "entered player state STATE_ENDED");
                player.c(false);
                player.a(0L);
                playerNeedsPrepare = true;

                if (currentNotification != null) {
                    currentNotification.onStreamComplete();
                }
                mAudioManager.abandonAudioFocus(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaybackParametersChanged(n0 playbackParameters) {

    }

    @Override
    public void onPlayerError(z e) {
        if (currentNotification != null) {
            currentNotification.onStreamError(e);
        }

        if (player != null) {
            player.c(false);
            player.a(0L);
        }
        playerNeedsPrepare = true;
        mPlayingMediaInfos = null;
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onTracksChanged(f0 trackGroups, h trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTimelineChanged(y0 timeline, Object manifest, int reason) {

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        PushLog.d(LOGTAG, "onAudioFocusChange: " + focusChange);
        switch (focusChange) {
            // After a transient loss during playback, play(false) requests focus again and
            // resumes; after ducking, the music volume is raised by one step.
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mWasPlayingWhenTransientLoss) {
                    PushLog.d(LOGTAG, "gain audio focus after transient loss => play again");
                    mWasPlayingWhenTransientLoss = false;
                    play(false);
                } else if (mVolumeWasLowered) {
                    PushLog.d(LOGTAG, "gain audio focus after transient loss with duck => increase volume");
                    mVolumeWasLowered = false;
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_RAISE, 0);
                } else {
                    PushLog.d(LOGTAG, "gain audio focus with no transient loss or lowered volume => do nothing");
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                PushLog.d(LOGTAG, "lost audio focus => stop");
                // getPlayingMediaInfos() is null after a stop on transient loss that keeps focus.
                if (getPlayingMediaInfos() != null && getPlayingMediaInfos().needsSeek()) {
                    // Media that supports seeking is paused, which keeps its position; other media
                    // is stopped.
                    pause();
                } else {
                    stop();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time; remember whether we were playing
                PushLog.d(LOGTAG, "transient loss of audio focus => pause");
                // Counts only state 3 as playing. Setting mKeepFocusOnHalt only when playing means
                // pause or stop keeps the focus request, so a later gain can resume playback.
                mWasPlayingWhenTransientLoss = player.h() == 3;
                mKeepFocusOnHalt = mWasPlayingWhenTransientLoss;
                if (getPlayingMediaInfos().needsSeek()) {
                    pause();
                } else {
                    stop();
                }
                mKeepFocusOnHalt = false;
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lowers the volume one step only in state 3; mVolumeWasLowered makes the next
                // gain raise it one step.
                if (player.h() == 3) {
                    PushLog.d(LOGTAG, "transient loss of audio focus with duck => lower volume");
                    // Lost focus for a short time, but it's ok to keep playing
                    // at an attenuated level
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_LOWER, 0);
                    mVolumeWasLowered = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * One playback request: URL, whether seeking and resume are used, start position in ms, and
     * the background and local flags. toString shows only url and needsSeek.
     */
    public static class MediaInfos {

        public String url;
        public boolean needsSeek;
        public int startPosition;
        public boolean playInBackground;
        public boolean isLocal;

        /**
         * Copies the builder's fields without checks; only build validates the URL.
         */
        public MediaInfos(Builder builder) {
            this.url = builder.url;
            this.needsSeek = builder.needsSeek;
            this.startPosition = builder.startPosition;
            this.playInBackground = builder.playInBackground;
            this.isLocal = builder.isLocal;
        }

        public int getStartPosition() {
            return startPosition;
        }

        public String getUrl() {
            return url;
        }

        public boolean isLocal() {
            return isLocal;
        }

        public boolean needsSeek() {
            return needsSeek;
        }

        public boolean playInBackground() {
            return playInBackground;
        }

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }

        @Override
        public String toString() {
            return url + " | " + needsSeek;
        }

        /**
         * isLocal defaults to false and the other fields keep Java defaults, so startPosition is 0
         * unless set.
         */
        public static class Builder {
            public String url;
            public boolean needsSeek;
            public int startPosition;
            public boolean playInBackground;
            public boolean isLocal = false;

            public Builder(String url) {
                this.url = url;
            }

            /**
             * Throws when j.j(url) holds; otherwise creates the MediaInfos from this builder.
             */
            public MediaInfos build() {
                if (j.j(url)) {
                    throw new IllegalStateException("url must be set");
                }
                return new MediaInfos(this);
            }

            public Builder isLocal(boolean isLocal) {
                this.isLocal = isLocal;
                return this;
            }

            public Builder needsSeek(boolean needsSeek) {
                this.needsSeek = needsSeek;
                return this;
            }

            public Builder playInBackground(boolean playInBackground) {
                this.playInBackground = playInBackground;
                return this;
            }

            public Builder startPosition(int startPosition) {
                this.startPosition = startPosition;
                return this;
            }
        }
    }

    /**
     * getService returns the enclosing NotificationPlayer instance.
     */
    public class LocalBinder extends Binder {
        public NotificationPlayer getService() {
            // Return this instance so clients can call public methods
            return NotificationPlayer.this;
        }
    }

    /**
     * Stream events go to the one current listener. onStreamStart can also arrive without playback
     * for a sync alert that arrives during an active stream.
     */
    public interface PlayerListener {

        void onAudioTrackCreated(AudioTrack audioTrack);

        /**
         * Called when new Metadata is recieved from server.
         *
         * @param url      of the server
         * @param metaTags recieved metadata
         */
        void onMetaDataUpdate(String url, String metaTags);

        /**
         * Streaming is finished.
         * This callback won't get fired after onStreamError or manual stopping
         * a stream by calling stop()
         */
        void onStreamComplete();

        /**
         * Streaming got an error.
         * full exception is in the parameter set (if available)
         *
         * @param exception full error exception
         */
        void onStreamError(Exception exception);

        /**
         * Streaming got paused.
         */
        void onStreamPause();

        /**
         * Streaming started.
         * <p>
         * When stream is paused and play is called again, this will also call onStreamStart
         */
        void onStreamStart();

        /**
         * Streaming got stopped (by a call from outside).
         */
        void onStreamStop();
    }

    public interface Listener {
        // Playback state
        void onStateChanged(boolean playWhenReady, int playbackState);

        // Errors
        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                float pixelWidthHeightRatio);
    }

    public interface Id3MetadataListener {
        void onId3Metadata(Map<String, Object> map);
    }
}
