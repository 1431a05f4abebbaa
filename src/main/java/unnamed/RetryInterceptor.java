/*
 * OkHttp interceptor that makes up to three attempts at the same request. It returns the first
 * successful response and pauses 400 ms after a failed attempt.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        int i = 1;
        while (true) {
            try {
                Response response = chain.proceed(request);
                if (response.isSuccessful()) {
                    return response;
                }
                // Closing the failed response releases its body before the next proceed.
                response.close();
                Log2.DEFAULT.log("Unsuccessful request, retrying attempt " + i);
            } catch (Exception e) {
                Log2.DEFAULT.log(ErrorMessages.appendInt(i, "Exception at request, retrying attempt "));
                // An exception on the third attempt is rethrown at once. A third unsuccessful
                // response instead sleeps and then ends in FileHelpers.throwIo.
                if (i == 3) {
                    throw e;
                }
            }
            try {
                Thread.sleep(400L);
            } catch (InterruptedException ignored) {
            }
            if (i == 3) {
                FileHelpers.throwIo("Reached max retry count");
                return null;
            }
            i++;
        }
    }
}
