/*
 * Modifier element that carries a composable factory in content and hands an inspector lambda to
 * its base class. Chaining and all-checks are delegated to shared helpers.
 */
package unnamed;

public final class ComposedModifier extends ComposedModifierBase implements ComposeKey.ModifierElement {
    public final Function3<ComposeKey, Composer, Integer, ComposeKey> content;

    public ComposedModifier(Function1<? super InspectorScope, Unit> function1, Function3<? super ComposeKey, ? super Composer, ? super Integer, ? extends ComposeKey> function3) {
        super(2, function1);
        this.content = (Function3<ComposeKey, Composer, Integer, ComposeKey>) function3;
    }

    @Override
    public final boolean all(Function1 function1) {
        return ElementChecks.all(this, function1);
    }

    @Override
    public final ComposeKey then(ComposeKey composeKey) {
        return ModifierHelpers.then(this, composeKey);
    }

    /**
     * Folding visits this single element once, combining the accumulator with it; there is no
     * inner chain to walk.
     */
    @Override
    public final Object foldIn(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }
}
