package unnamed;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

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
}
