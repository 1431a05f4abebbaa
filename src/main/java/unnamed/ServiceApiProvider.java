/*
 * Obtains an ApiClient from the delegate on every get and returns a ServiceApi created by that
 * client; the module argument is accepted but not stored.
 */
package unnamed;

public final class ServiceApiProvider implements TypedSource
{
    public final TypedSource<ApiClient> delegate;
    
    public ServiceApiProvider(final ProviderModule module, final TypedSource<ApiClient> delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object get() {
        final ApiClient apiClient = this.delegate.get();
        final Object service = apiClient.create(ServiceApi.class);
        return (ServiceApi)service;
    }
}
