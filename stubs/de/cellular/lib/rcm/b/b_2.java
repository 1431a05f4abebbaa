/* Stand-in for the OkHttp config fetcher of de.cellular.lib.rcm (unserved). */
package de.cellular.lib.rcm.b;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class b_2 implements a_2 {
    private final OkHttpClient client;

    public b_2(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public String a(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }
}
