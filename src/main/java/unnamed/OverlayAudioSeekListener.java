/*
 * Seek callback for an overlay audio player. invoke takes a fraction of the current duration and
 * seeks to that point. It seeks either through the lazily held player controller or through the
 * AudioSeekController, depending on usePlayer.
 */
package unnamed;

import de.syvorix.mobile.ui.player.audio.overlay.OverlayAudioPlayerView;

public final class OverlayAudioSeekListener implements Function1 {
   public final boolean usePlayer;
   public final AudioSeekController controller;
   public final PositionState positionState;
   public final LazyState playerState;

   public OverlayAudioSeekListener(boolean usePlayer, AudioSeekController controller, PositionState positionState, LazyState playerState) {
      this.usePlayer = usePlayer;
      this.controller = controller;
      this.positionState = positionState;
      this.playerState = playerState;
   }

   @Override
   public final Object invoke(Object value) {
      float fraction = (Float)value;
      int defaultValue = OverlayAudioPlayerView.DEFAULT_VALUE;
      PositionState position = this.positionState;
      // The target is the duration's raw value scaled by the fraction. For example, 0.5 seeks to
      // the middle of the duration.
      long target = Duration.toRawValue(Duration.timesScalar(((Duration)position.getValue()).rawValue, fraction));
      if(this.usePlayer) {
         // If the controller or its player is null, the seek is dropped without any error.
         PlayerController playerController = (PlayerController)this.playerState.getValue();
         if(playerController != null) {
            PlayerListener2 player = playerController.getPlayer();
            if(player != null) {
               player.seekTo(target);
            }
         }
      } else {
         // The controller receives the target in milliseconds together with the total duration's
         // raw value.
         long targetMillis = DurationFactory.convert(target, DurationUnit.MILLISECONDS);
         long total = ((Duration)position.getValue()).rawValue;
         this.controller.seekTo(targetMillis, total);
      }

      return Unit.INSTANCE;
   }
}
