package unnamed;

/**
 * ProviderFactory
 *
 * Factory class to initiate a new [ProviderInstance]
 */
public final class ProviderFactory<T> implements Provider<T> {
    public final SourceProvider provider;

    public ProviderFactory(SourceProvider provider) {
        this.provider = provider;
    }

    /**
     * Each call builds a new ProviderInstance over the same provider; nothing is cached.
     */
    @Override
    public final ProviderInstance get() {
        return new ProviderInstance<>(provider);
    }

}
