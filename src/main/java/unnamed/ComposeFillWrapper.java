/*
 * Composes an Android view interop element with a fill modifier. The view is created by a
 * PlayerViewFactory and updated by a FactoryLambda bound to the held state. Both lambdas live in
 * the composer's remembered slots, so they are built once and reused on later recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class ComposeFillWrapper implements Function2 {
    public final LazyState content;

    public ComposeFillWrapper(LazyState content) {
        this.content = content;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object pageArgument, Object index) {
        ActionEvent composer = (ActionEvent) pageArgument;
        int changed = (Integer) index;
        // Work runs unless the low two bits of changed equal 2. For changed 2, bit 0 is 0 and the
        // check passes false, so the else branch jumps to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.g.c;
            // Factory and update lambdas are remembered across recompositions
            Object factory = composer.rememberedValue();
            ActionEvent.Companion.Empty empty = ActionEvent.Companion.Empty;
            if (factory == empty) {
                factory = new PlayerViewFactory(1);
                composer.updateRememberedValue(factory);
            }
            Function1 factoryFunction = (Function1) factory;
            Object update = composer.rememberedValue();
            if (update == empty) {
                update = new FactoryLambda(1, this.content);
                composer.updateRememberedValue(update);
            }
            androidx.compose.ui.viewinterop.a.a(factoryFunction, fillElement, (Function1) update, composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
