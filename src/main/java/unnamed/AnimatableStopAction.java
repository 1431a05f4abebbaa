/*
 * Suspend block that ends the captured Animatable's running animation; invoke uses create to build
 * a fresh instance bound to the given continuation and runs its body directly with Unit, so each
 * call gets its own continuation state.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.animation.core.Animatable$stop$2", f = "Animatable.kt", l = {}, m = "invokeSuspend")
public final class AnimatableStopAction extends SuspendLambda implements Function1
{
    public final Animatable<Object, AnimationVector> $animatable;
    
    public AnimatableStopAction(final Animatable<Object, AnimationVector> $animatable, final Continuation<? super AnimatableStopAction> continuation) {
        super(1, (Continuation)continuation);
        this.$animatable = $animatable;
    }
    
    @Override
    public final Continuation<Unit> create(final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new AnimatableStopAction(this.$animatable, (Continuation)continuation);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return ((AnimatableStopAction)(Object)this.create((Continuation)o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure carried by the resumed result is rethrown here before the animation is
        // touched.
        ResultUtils.throwOnFailure(o);
        Animatable.endAnimation(this.$animatable);
        return Unit.INSTANCE;
    }
}
