package unnamed;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the pages of the news API. Each endpoint's URL comes from the remote configuration under
 * its own key, with the API's address as default.
 */
public final class NewsRepository {
    public final OkHttpClient client;
    public final RemoteConfig endpoints;
    public final Gson gson;

    public NewsRepository(OkHttpClient client, RemoteConfig endpoints, Gson gson) {
        this.client = client;
        this.endpoints = endpoints;
        this.gson = gson;
    }

    /**
     * The start page as a Result: its JSON on success, a Failure for an emergency or an error.
     */
    public final Object loadStartPage(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new StartPageLoader(this, null), continuation);
    }

    /** The JSON document at the URL, read as the given type. */
    public final Object fetch(String url, Class type) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return gson.fromJson(response.body().charStream(), type);
        }
    }
}
