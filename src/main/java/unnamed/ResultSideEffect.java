/*
 * Stores a ThemeItem and a callback so that ResultSideEffectKt.handle can be called again as a
 * two-argument function. The Composer comes first, the second argument is ignored, and the call
 * returns Unit.
 */
package unnamed;

public final class ResultSideEffect implements Function2 {
    public final Function1 callback;
    public final ThemeItem owner;

    // The trailing int parameter is not used.
    public ResultSideEffect(ThemeItem themeItem, Function1 function1, int i) {
        this.owner = themeItem;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ResultSideEffectKt.handle(this.owner, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
