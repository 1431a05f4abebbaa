/*
 * Supplies a fresh ProviderBase on each get by calling create on the wrapped factory, so nothing
 * is cached here.
 */
package unnamed;

public final class DelegatingProvider implements ValueProvider5 {
    public final ProviderBase.ProviderFactory delegate;

    public DelegatingProvider(ProviderBase.ProviderFactory providerFactory) {
        this.delegate = providerFactory;
    }

    @Override
    public final ProviderBase get() {
        return this.delegate.create();
    }
}
