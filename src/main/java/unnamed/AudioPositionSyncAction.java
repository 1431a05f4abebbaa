/*
 * When a controller with a non-null h() is present, picks a target position from the start and
 * current position states. It then either seeks the player to that target or reports it to
 * syncCallback. The candidate is the start position combined by is2.s with a value built from 10
 * and rs2.SECONDS. If that candidate compares greater than the current position, the current
 * position is used instead.
 */
package unnamed;

import de.syvorix.mobile.ui.player.audio.overlay.OverlayAudioPlayerView;

public final class AudioPositionSyncAction implements xq3 {
    public final mk9 currentPositionState;
    public final LazyState playerState;
    public final e17 syncCallback;
    public final mk9 startPositionState;
    public final boolean useSeek;

    public AudioPositionSyncAction(LazyState playerState, e17 syncCallback, mk9 startPositionState, mk9 currentPositionState, OverlayAudioPlayerView view, boolean useSeek) {
        this.playerState = playerState;
        this.startPositionState = startPositionState;
        this.currentPositionState = currentPositionState;
        this.useSeek = useSeek;
        this.syncCallback = syncCallback;
    }

    @Override
    public final Object invoke() {
        int defaultValue = OverlayAudioPlayerView.DEFAULT_VALUE;
        mk9 player = this.playerState;
        PlayerController controler = (PlayerController)player.getValue();
        // Without a controller, or when h() is null, nothing happens and gra.a is still returned.
        if(controler != null && (controler.h() != null)) {
            long latestPosition = ((is2)this.startPositionState.getValue()).a;
            long lastPosition = ((is2)this.currentPositionState.getValue()).a;

            is2.a companion = is2.b;

            long uPlayFromSeconds = is2.s(
                latestPosition,
                ps2.g(10, rs2.SECONDS)
            );
            is2 uPlayFromDuration = new is2(uPlayFromSeconds);
            // A positive is2.e result discards the candidate, so lastPosition keeps the current
            // position. Otherwise the candidate replaces it.
            if(is2.e(uPlayFromSeconds, lastPosition) > 0) {
                uPlayFromDuration = null;
            }

            if(uPlayFromDuration != null) {
                lastPosition = uPlayFromDuration.a;
            }

            // useSeek chooses between moving the player directly and reporting the positions to
            // syncCallback.
            if(this.useSeek) {
                // The controller is read from playerState again and each step is null-checked, so
                // a controller or h() that has become null skips the seek.
                PlayerController currentController = (PlayerController)player.getValue();
                if(currentController != null) {
                    PlayerListener2 playback = currentController.h();
                    if(playback != null) {
                        playback.p(is2.j(lastPosition));
                    }
                }
            }
            else {
                // The current position is read a second time. The callback gets the chosen target
                // first and this value second, and they are equal whenever the candidate was
                // discarded and the state has not changed.
                long latest = ((is2)this.currentPositionState.getValue()).a;
                e17 syncc = this.syncCallback;
                syncc.e(lastPosition, latest);
            }
        }
        return gra.a;
    }
}
