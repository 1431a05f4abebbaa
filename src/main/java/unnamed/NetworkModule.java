package unnamed;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Module of the app component for the network: the OkHttp client comes from HttpClientProvider,
 * the Gson from GsonProvider, and the news API is reached through NewsRepository.
 */
public final class NetworkModule {
    public final NewsRepository provideNewsRepository(OkHttpClient client, RemoteConfig endpoints, Gson gson) {
        return new NewsRepository(client, endpoints, gson);
    }
}
