/*
 * Each invoke builds a new OkHttpClient whose only added interceptor adapts the provider's
 * delegate; nothing here caches the client.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Function0 {
    public final InterceptorProvider provider;

    public OkHttpClientProvider(InterceptorProvider interceptorProvider) {
        this.provider = interceptorProvider;
    }

    @Override
    public final Object invoke() {
        return new OkHttpClient.Builder().addInterceptor(new InterceptorProvider.Adapter(this.provider.delegate)).build();
    }
}
