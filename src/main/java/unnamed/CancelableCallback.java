/*
 * Connects an OkHttp Call to a PendingResult. A response or an uncancelled failure resumes the
 * pending result. invoke runs when the waiting side is cancelled and cancels the call.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CancelableCallback implements Callback, Function1 {
    public final Call call;
    public final PendingResult callback;

    public CancelableCallback(Call call, PendingResult pendingResult) {
        this.call = call;
        this.callback = pendingResult;
    }

    // Invoked on cancellation of the waiting side; cancels the HTTP call.
    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Any error thrown by cancel is swallowed, so the cancellation handler always returns
        // Unit.
        try {
            this.call.cancel();
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException t) {
        // A failure on a call that was already cancelled is dropped, so cancelling does not resume
        // the result with an error.
        if (!call.isCanceled()) {
            this.callback.resume(ResultUtils.failure(t));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.callback.resume(response);
    }
}
