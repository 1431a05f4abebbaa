/*
 * Marks the owner's view as started by calling setStarted(true) when an animation begins. Every
 * other animator callback keeps the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStartListener extends AnimatorListenerAdapter {
   public final AnimatorOwner owner;

   public AnimatorStartListener(AnimatorOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.owner.view.setStarted(true);
   }
}
