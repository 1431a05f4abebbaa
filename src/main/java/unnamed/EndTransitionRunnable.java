/*
 * Finishes a deferred view change. run first tells the parent ViewGroup that the view's transition
 * has ended, and only then marks the animation effect's operation complete with that same effect.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class EndTransitionRunnable implements Runnable {
    public final ViewGroup parent;
    public final View view;
    public final SpecialEffects.AnimationEffect transition;

    public EndTransitionRunnable(ViewGroup viewGroup, View view, SpecialEffects.AnimationEffect effect) {
        this.parent = viewGroup;
        this.view = view;
        this.transition = effect;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.parent;
        viewGroup.getClass();
        viewGroup.endViewTransition(this.view);
        SpecialEffects.AnimationEffect effect = this.transition;
        effect.info.operation.complete(effect);
    }
}
