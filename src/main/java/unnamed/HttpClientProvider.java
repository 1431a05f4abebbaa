/*
 * Builds the OkHttp client with two interceptors and a 10 MiB disk cache in HttpCache under the
 * app cache directory. Below API 22 it also adds TLS 1.1/1.2 connection specs and a
 * TlsSocketFactory tied to the platform's default X509 trust manager. TLS setup failures are
 * logged, and the client is still built with whatever was configured before the failure.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.inject.Provider;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import dagger.internal.Preconditions;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class HttpClientProvider implements Provider {
    public final Provider appProvider;

    public HttpClientProvider(NetworkModule module, Provider appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public final Object get() {
        Context application = (Context) appProvider.get();
        File file = new File(application.getCacheDir().getAbsolutePath(), "HttpCache");
        // Interceptors run in the order they are added, so DefaultInterceptor sees each request
        // before ContextInterceptor does.
        OkHttpClient.Builder builderCache = new OkHttpClient.Builder()
                .addInterceptor(new DefaultInterceptor())
                .addInterceptor(new ContextInterceptor(application))
                .cache(new Cache(file, 10485760L));

        // older devices need TLS 1.1/1.2 enabled explicitly
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                // CLEARTEXT stays in the list so that plain http connections are still allowed on
                // these devices.
                builderCache.connectionSpecs(CollectionsKt.listOf(new ConnectionSpec[]{
                        new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1)
                                .build(), ConnectionSpec.CLEARTEXT
                }));

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trust store.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Exactly one X509TrustManager is required, because sslSocketFactory takes it
                // alongside the socket factory. Any other result is thrown and then logged below.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers: "
                            + Arrays.toString(trustManagers));
                }

                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                // The same trust manager backs both arguments so that OkHttp's certificate checks
                // agree with the socket factory.
                builderCache.sslSocketFactory(new TlsSocketFactory(trustManager), trustManager);
            } catch (GeneralSecurityException e) {
                // On either failure, any connection specs already set stay in place, but the
                // socket factory keeps OkHttp's default.
                Timber.e(e, "Failed to instantiate the TLS Socket Factory");
            } catch (IllegalStateException e2) {
                Timber.e(e2, "Failed to get the correct trust manager");
            }
        }

        OkHttpClient client = builderCache.build();
        // Throws if the built client is null, as Dagger requires of values from provides methods.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
