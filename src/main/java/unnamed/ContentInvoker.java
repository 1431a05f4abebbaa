/*
 * Function1 that, when called with a PropertyReceiver, stores under ActionKeys.ACTION a
 * LabeledAction pairing the held name with a new ScopedClickAction built from the held scope
 * provider and composition; it returns Unit.
 */
package unnamed;

public final class ContentInvoker implements Function1 {
    public final String name;
    public final CoroutineScopeProvider scopeProvider;
    public final CompositionContext composition;

    public ContentInvoker(String str, CoroutineScopeProvider coroutineScopeProvider, CompositionContext composition) {
        this.name = str;
        this.scopeProvider = coroutineScopeProvider;
        this.composition = composition;
    }

    @Override
    public final Object invoke(Object p1) {
        PropertyReceiver scope = (PropertyReceiver) p1;
        ScopedClickAction clickAction = new ScopedClickAction(0, this.scopeProvider, this.composition);

        scope.set(ActionKeys.ACTION, new LabeledAction<>(this.name, clickAction));
        return Unit.INSTANCE;
    }
}
