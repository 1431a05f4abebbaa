/*
 * On every get, fetches a context from the provider and returns a new TransportFactory built with
 * the default version, that context and a fixed event name string.
 */
package unnamed;

import android.content.Context;

public final class TransportFactoryProvider implements Factory {
    public final Provider<Context> contextProvider;

    public TransportFactoryProvider(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        int version = Integer.valueOf(TransportFactory.DEFAULT_VERSION);
        return new TransportFactory(version, context, "com.google.android.datatransport.events");
    }
}
