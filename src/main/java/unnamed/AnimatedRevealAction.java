/*
 * Stores the arguments of one AnimatedRevealKt.animate call so the call can be repeated as a
 * two-argument function. invoke casts its first argument to a Composer, runs animate again with
 * the stored animation, modifier, threshold, both callbacks and the enabled flag, and returns
 * Unit. The second argument is ignored.
 */
package unnamed;

public final class AnimatedRevealAction implements Function2 {
    public final RevealAnimation animation;
    public final boolean enabled;
    public final Function0 onComplete;
    public final Function0 onReveal;
    public final Modifier spec;
    public final float threshold;

    // The trailing int parameter is not used.
    public AnimatedRevealAction(RevealAnimation revealAnimation, Modifier modifier, float f, Function0 function0, boolean z, Function0 function02, int i) {
        this.animation = revealAnimation;
        this.spec = modifier;
        this.threshold = f;
        this.onReveal = function0;
        this.enabled = z;
        this.onComplete = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are rebuilt from the constant 1 and not taken from the caller.
        AnimatedRevealKt.animate(this.animation, this.spec, this.threshold, this.onReveal, this.enabled, this.onComplete, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
