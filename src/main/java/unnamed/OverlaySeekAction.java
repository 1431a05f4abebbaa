/*
 * Skips an overlay audio player ten seconds forward. Nothing happens until playerState yields a
 * controller that has a player, after which ten seconds are added to the position in
 * positionState. With shouldSeek set the player seeks directly; otherwise the new position and the
 * duration from durationState go to seekHandler.
 */
package unnamed;

import de.syvorix.mobile.ui.player.audio.overlay.OverlayAudioPlayerView;

public final class OverlaySeekAction implements Function0 {
    public final LazyState playerState;
    public final ObservableState positionState;
    public final boolean shouldSeek;
    public final SeekHandler seekHandler;
    public final ObservableState durationState;

    public OverlaySeekAction(LazyState playerState, SeekHandler seekHandler, ObservableState positionState, ObservableState durationState, OverlayAudioPlayerView view, boolean shouldSeek) {
        this.playerState = playerState;
        this.positionState = positionState;
        this.shouldSeek = shouldSeek;
        this.seekHandler = seekHandler;
        this.durationState = durationState;
    }

    @Override
    public final Object invoke() {


        PlayerController playerController = (PlayerController) playerState.getValue();
        if (playerController == null) {
            return Unit.INSTANCE;
        }
        PlayerListener player = playerController.getPlayer();
        if (player == null) {
            return Unit.INSTANCE;
        }
        long currentPosition = ((Duration) positionState.getValue()).rawValue;
        Duration.Companion companion = Duration.COMPANION;


        // Skip ten seconds ahead, never to a negative position
        long plus = Duration.plus(currentPosition, Duration.rawOf(DurationFactory.toDuration(10, DurationUnit.SECONDS)));
        Duration newPosition = new Duration(plus);
        long rawNewPosition = 0;
        // A negative sum falls back to the zero default of rawNewPosition, e.g. -15 s plus 10 s
        // gives -5 s, which becomes 0.
        if (Duration.compareRaw(newPosition.rawValue, 0L) < 0) {
            newPosition = null;
        }
        if (newPosition != null) {
            rawNewPosition = newPosition.rawValue;
        }

        if (this.shouldSeek) {
            // The controller is read again, and if it or its player is gone by now, the seek is
            // skipped without error.
            PlayerController playerController2 = (PlayerController) this.playerState.getValue();
            if (playerController2 != null) {
                PlayerListener controllerPlayer = playerController2.getPlayer();
                if (controllerPlayer != null) {

                    controllerPlayer.seekTo(Duration.ofRaw(rawNewPosition));
                }
            }
        } else {
            long duration = ((Duration) this.durationState.getValue()).rawValue;
            SeekHandler seekHandler = this.seekHandler;
            // seekHandler receives raw Duration values for both the target position and the total
            // duration.
            seekHandler.seekTo(rawNewPosition, duration);
        }
        return Unit.INSTANCE;
    }
}
