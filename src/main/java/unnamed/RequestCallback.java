/*
 * Bridges an OkHttp asynchronous call to a PendingContinuation. A delivered response resumes it
 * directly. A failure resumes it with an Outcome.Failure whose cause is picked from the
 * IOException, with connect timeouts turned into a descriptive ConnectTimeoutError.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that resumes the waiting continuation with the response or the failure.
 */
public final class RequestCallback implements Callback {
    public final RequestData request;
    public final PendingContinuation continuation;

    public RequestCallback(RequestData request, PendingContinuation continuation) {
        this.request = request;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        AtomicReferenceFieldUpdater state = PendingContinuation.STATE;
        // If the continuation is already in a CompletedState, the failure is dropped and nothing
        // is resumed.
        if (state.get(this.continuation) instanceof CompletedState) {
            return;
        }

        Throwable cause = e;
        // A wrapped exception is replaced by its cause when it has one. Otherwise the wrapper
        // itself is reported.
        if (e instanceof WrappedException) {
            Throwable cause2 = e.getCause();
            if (cause2 != null) cause = cause2;
        } else if (e instanceof SocketTimeoutException) {
            String message = e.getMessage();
            RequestData request = this.request;
            // Only timeouts whose message mentions "connect" get the detailed message. A null
            // message falls through to Timeouts.wrap.
            if (message != null && TextMatching.contains(message, "connect", true)) {
                TimeoutLog timeoutTag = Timeouts.timeoutTag;

                StringBuilder sb = new StringBuilder("Connect timeout has expired [url=");
                sb.append(request.url);
                sb.append(", connect_timeout=");

                TimeoutOption timeoutOption = request.getCapability(TimeoutKey.CONNECT);
                // Without a CONNECT capability, or with a null value, the text reads "unknown",
                // for example "Connect timeout has expired [url=…, connect_timeout=unknown ms]".
                Object value = timeoutOption != null ? timeoutOption.connectTimeoutMillis : null;
                if (value == null) value = "unknown";

                sb.append(value);
                sb.append(" ms]");
                cause = new ConnectTimeoutError(sb.toString(), e);
            } else {
                cause = Timeouts.wrap(request, e);
            }
        }

        // IOExceptions that are neither wrapped nor socket timeouts are passed on as they are.
        this.continuation.resume(new Outcome.Failure(cause));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A response that arrives for a canceled call is ignored, and the continuation is not
        // resumed here.
        if (call.isCanceled()) return;
        this.continuation.resume(response);
    }
}
