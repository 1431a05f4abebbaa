/*
 * Runs one of three actions on the captured target, chosen by classId: a consent-store lookup
 * under a fixed key, a fresh copy of a state's duration, or clearing an active flag.
 */
package unnamed;

import de.syvorix.mobile.ui.player.audio.overlay.OverlayAudioPlayerView;

public final class DispatchAction implements Function0 {
   public final int classId;
   public final Object target;

   public DispatchAction(int classId, Object target) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.classId;
      final Object target = this.target;
      switch (kind) {
      case 0:
         return ((ConsentHolder) target).consentStore.lookup("drittsysteme");
      case 1:
         ValueState state = (ValueState) target;
         int defaultValue = OverlayAudioPlayerView.DEFAULT_VALUE;
         long rawValue = ((Duration) state.getValue()).rawValue;
         return new Duration(rawValue);
      // Any classId other than 0 or 1 lands here, so the target must be an ActiveStateHolder.
      default:
         ((ActiveStateHolder) target).active = false;
         return Unit.INSTANCE;
      }
   }
}
