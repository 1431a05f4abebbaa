/*
 * A stateless four-argument content function, shared through INSTANCE. It casts its arguments, so
 * a wrong type throws ClassCastException and a null flags throws on unboxing, and it returns
 * gra.a.
 */
package unnamed;

public final class ConfigHandlerSingleton implements ComposeContentFunction {
    public static final ConfigHandlerSingleton INSTANCE = new ConfigHandlerSingleton();

    @Override
    public final Object invoke(Object nav, Object token, Object predicate, Object flags) {
        ContentScope scope = (ContentScope) nav;
        NavigationEntry entry = (NavigationEntry) token;
        ActionEvent event = (ActionEvent) predicate;
        ((Number) flags).intValue();

        return gra.a;
    }
}
