/*
 * Exposes a lazily computed value through the ValueProvider interface.
 */
package unnamed;

public final class LazyAdapter<T> implements ValueProvider<T> {
    public final LazyValue lazyValue;

    public LazyAdapter(final ValueInitializer<? extends T> lazy) {
        lazyValue = LazyValues.create(lazy);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(final ProviderContext type) {
        return (T) lazyValue.getValue();
    }
}
