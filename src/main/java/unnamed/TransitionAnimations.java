/*
 * Builds AnimationStates from up to three optional animations over a shared enter and exit source.
 * getDelegate calls a on the enter, exit and shared animations when they are present, passing
 * action objects that each hold both sources. Any missing animation leaves its slot null. It also
 * calls getDelegate on both sources and orders those two calls by the transition's current phase.
 */
package unnamed;

public final class TransitionAnimations implements HasDelegate {

    public final jia.a enterAnimation;
    public final jia.a exitAnimation;
    public final jia transition;
    public final EnterSource enterSource;
    public final ExitSource exitSource;
    public final jia.a sharedAnimation;

    public TransitionAnimations(jia.a animation, jia.a animation2, jia transition, EnterSource enterSource,
            ExitSource exitSource, jia.a animation3) {
        this.enterAnimation = animation;
        this.exitAnimation = animation2;
        this.transition = transition;
        this.enterSource = enterSource;
        this.exitSource = exitSource;
        this.sharedAnimation = animation3;
    }

    @Override
    public final AnimationStates getDelegate() {
        jia.a.a_2 enterState;
        jia.a.a_2 exitState;
        jia.a animation = this.enterAnimation;
        EnterSource enterSource = this.enterSource;
        ExitSource exitSource = this.exitSource;
        if (animation != null) {
            enterState = animation.a(new EnterStartAction(enterSource, exitSource), new EnterEndAction(enterSource, exitSource));
        } else {
            enterState = null;
        }
        jia.a animation2 = this.exitAnimation;
        if (animation2 != null) {
            exitState = animation2.a(new ExitStartAction(enterSource, exitSource), new ExitEndAction(enterSource, exitSource));
        } else {
            exitState = null;
        }
        // Only the order changes: in PreEnter the enter source is queried first, and in every
        // other phase the exit source goes first. Both results are discarded.
        if (this.transition.a_4.A() == TransitionPhase.PreEnter) {
            enterSource.getDelegate();
            exitSource.getDelegate();
        } else {
            exitSource.getDelegate();
            enterSource.getDelegate();
        }
        jia.a animation3 = this.sharedAnimation;
        jia.a.a_2 sharedState = null;
        if (animation3 != null) {
            // The shared animation gets the fixed SharedSpec and a source whose first slot is
            // null.
            SharedSource sharedSource = new SharedSource(null, enterSource, exitSource);
            sharedState = animation3.a(SharedSpec.INSTANCE, sharedSource);
        }
        return new AnimationStates(enterState, exitState, sharedState);
    }
}
