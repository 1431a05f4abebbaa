/*
 * Keeps animation bookkeeping in step. An animator joins the owner's runningAnimators when it
 * starts. When it ends, it leaves both that collection and this tracker's own map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final IndexedMap animators;
    public final AnimatorHost owner;

    public AnimatorTracker(AnimatorHost animatorHost, IndexedMap indexedMap) {
        this.owner = animatorHost;
        this.animators = indexedMap;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Both collections must be cleaned on end; removing from only one would leave the finished
        // animator in the other.
        this.animators.remove(animator);
        this.owner.runningAnimators.remove(animator);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.owner.runningAnimators.add(animator);
    }
}
