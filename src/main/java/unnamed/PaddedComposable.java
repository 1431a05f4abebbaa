/*
 * Composable lambda body that builds a modifier from the padding minus 3 and passes it, with a
 * remembered function object, to a rendering call.
 */
package unnamed;

public final class PaddedComposable implements Function3 {
    public final float padding;

    public PaddedComposable(float f) {
        this.padding = f;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        po boxChild = (po) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();

        boxChild.getClass();
        // Example: a padding of 8.0 yields 5.0.
        float size = padding - 3.0F;
        Modifier modifier = androidx.compose.foundation.layout.g.j(Modifier.Companion.INSTANCE, size);
        Object empty = composer.rememberedValue();

        // On first composition the slot is empty, so the function object is stored; later
        // recompositions read the same instance back.
        if (empty == Composer.Companion.Empty) {
            empty = PaddedComposableSemantics.INSTANCE;
            composer.updateRememberedValue(empty);
        }

        ey7.a(xw8.a(modifier, (Function1) empty), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);

        return Unit.INSTANCE;
    }
}
