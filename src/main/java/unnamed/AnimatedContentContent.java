/*
 * Runs the per-state content of an animated content transition as a three-argument composable
 * lambda. It remembers a TransitionLambda keyed on the state holder, key and scope, and runs it as
 * a disposable effect of the content scope. It then records that scope's state under the key in
 * the scope's size map and wraps the content scope once in a remembered ScopeAdapter. Last, it
 * calls the captured transition lambda with that adapter and the key.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;

public final class AnimatedContentContent extends BaseFunction0 implements Function3 {
    public final StateTransition<Object> stateHolder;
    public final Object key;
    public final AnimatedContentTransitionScopeImpl<Object> scope;
    public final ComposableLambda transition;

    public AnimatedContentContent(StateTransition stateHolder, Object key, AnimatedContentTransitionScopeImpl scope, ComposableLambda transition) {
        super(3);
        this.stateHolder = stateHolder;
        this.key = key;
        this.scope = scope;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope contentScope = (ContentScope) scopeArg;
        ActionEvent actionEvent = (ActionEvent) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 2 and 4 are both clear when the caller did not say whether the scope changed. The
        // composer is then asked, by instance when bit 8 is set, and bit 4 (changed) or bit 2
        // (same) is set.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? actionEvent.changed(contentScope) : actionEvent.changedInstance(contentScope)) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18, that is bits 2 and 16
        // set and bit 1 clear.
        if (actionEvent.shouldExecute(changed & 1, (changed & 19) != 18)) {
            StateTransition<Object> stateHolder = this.stateHolder;
            boolean invalid = actionEvent.changed(stateHolder);
            Object key = this.key;
            invalid |= actionEvent.changedInstance(key);
            AnimatedContentTransitionScopeImpl<Object> scope = this.scope;
            invalid |= actionEvent.changedInstance(scope);
            Object effect = actionEvent.rememberedValue();
            ActionEvent.Companion.Sentinel empty = ActionEvent.Companion.EMPTY;
            // EMPTY marks a slot that was never written. The effect is built on first composition
            // and rebuilt whenever any of the three inputs changed.
            if (invalid || effect == empty) {
                effect = new TransitionLambda(stateHolder, key, scope);
                actionEvent.updateRememberedValue(effect);
            }
            Effects.disposableEffect(contentScope, (Function1) effect, actionEvent);
            MutableMapping<Object, ReadableState<PackedSize>> sizes = scope.d;
            contentScope.getClass();
            sizes.put(key, ((LazyStateHolder) contentScope).state);
            Object wrapper = actionEvent.rememberedValue();
            // This slot is keyed on no input, so the adapter is built once and reused on later
            // recompositions.
            if (wrapper == empty) {
                wrapper = new ScopeAdapter(contentScope);
                actionEvent.updateRememberedValue(wrapper);
            }
            ScopeAdapter adapter = (ScopeAdapter) wrapper;
            this.transition.invoke(adapter, key, actionEvent, 0);
        } else {
            actionEvent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
