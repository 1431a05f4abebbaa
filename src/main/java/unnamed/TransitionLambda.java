/*
 * One-argument function that, given an effect scope, returns a new ItemRemovalDisposable built
 * from the captured transition, target state and transition scope.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;

public final class TransitionLambda extends LambdaBase implements Function1 {
    public final AnimatedContentTransitionScopeImpl<Object> scope;
    public final ContentTransition<Object> transition;
    public final Object targetState;

    public TransitionLambda(ContentTransition<Object> contentTransition, Object targetState, AnimatedContentTransitionScopeImpl<Object> scopeImpl) {
        // The 1 passed to the base is this function's arity.
        super(1);
        this.transition = contentTransition;
        this.targetState = targetState;
        this.scope = scopeImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an EffectScope or the cast throws, although its value is not used
        // afterwards.
        EffectScope effectScope = (EffectScope) obj;
        return new ItemRemovalDisposable(transition, targetState, scope);
    }
}
