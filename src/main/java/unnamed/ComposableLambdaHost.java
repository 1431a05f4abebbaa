/*
 * Captures the arguments of ComposableHostContent.render so the call can be replayed later as a
 * two-argument function of composer and change flags. Each invoke re-renders with the same state,
 * node, modifier, flag and callback.
 */
package unnamed;

public final class ComposableLambdaHost extends BaseFunction0 implements Function2 {
    public final int $$changed;
    public final ConsentModifier $modifier;
    public final ConsentDto $node;
    public final BackStackEntry $state;

    public final boolean $flag;

    public final Function0<Unit> $callback;

    public ComposableLambdaHost(BackStackEntry state, ConsentDto node,
                                ConsentModifier modifier, boolean flag, Function0<Unit> callback, int changed) {
        super(2);

        this.$state = state;
        this.$node = node;
        this.$modifier = modifier;
        this.$flag = flag;
        this.$callback = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ActionEvent composer = (ActionEvent) composerArg;
        ((Number) changedArg).intValue();

        // The incoming change flags are discarded. The captured flags get bit 0 set (for example,
        // 6 becomes 7) before UnitDensity.updateChangedFlags adjusts them.
        int updatedFlags = $$changed | 1;
        updatedFlags = UnitDensity.updateChangedFlags(updatedFlags);

        ComposableHostContent.render(
                this.$state,
                this.$node,
                this.$modifier,
                this.$flag,
                $callback,
                composer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}
