/*
 * Pairs an OkHttp Response with an optional body that is cast unchecked to T, and prints as the
 * response's own string.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.Response;

public final class HttpResult<T> {

    public final Response response;

    @Nullable
    public final T body;

    public HttpResult(Response response, @Nullable Object body) {
        this.response = response;
        this.body = (T) body;
    }

    @Override
    public final String toString() {
        return this.response.toString();
    }
}
