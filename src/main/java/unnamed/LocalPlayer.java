/*
 * Contract for a player wrapper that exposes its ExoPlayer, state and event sources, playback
 * controls, and track requests made through mkb controllers. requestTrack takes an fq1
 * continuation as its last argument.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public interface LocalPlayer {
    t59 getStateHolder();

    e58 getEventChannel();

    void setMuted(boolean muted);

    void setPlayWhenReady(boolean playWhenReady);

    void stop();

    void releasePlayer();

    boolean canSelect(mkb controller, mkb.d option);

    boolean isAttached(mkb controller);

    bd5 createController(mkb controller);

    Object requestTrack(mkb controller, mkb.d option, gh7 request, vk2 query, fq1 continuation);

    ys5 getPlaybackState();

    pc5 getHighlightSeekDelegate();

    ae5 getTrackController();

    ExoPlayer getPlayer();
}
