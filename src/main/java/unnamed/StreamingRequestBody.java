/*
 * OkHttp request body that streams content from a supplier at write time. contentLength reports
 * the given length, or -1 when it is unknown, contentType is null, and the body is one-shot, so
 * OkHttp does not write it a second time. writeTo calls bodyProvider for a vm0, wraps it in a
 * SourceInputStream and a source from zx0.h, and writes that source into the sink.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class StreamingRequestBody extends RequestBody {
    public final xq3<vm0> bodyProvider;

    public final Long contentLength;

    public StreamingRequestBody(
            Long contentLength, xq3<? extends vm0> bodyProvider) {

        this.contentLength = contentLength;
        this.bodyProvider = (xq3<vm0>) bodyProvider;
    }

    @Override
    public long contentLength() {
        Long length = contentLength;
        return length != null ? (Long) length : -1;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(mk0 sink) throws IOException {
        sink.getClass();
        try {
            vm0 source = bodyProvider.invoke();
            source.getClass();
            al4 stream = zx0.h(new SourceInputStream(source));

            Throwable failure = null;

            // If writing fails, the stream is closed and any error from closing is attached to the
            // write failure through nv.a before it is rethrown; after a successful write the
            // stream is closed normally, and an error from that close propagates.
            try {
                sink.V(stream);
            } catch (Throwable writeError) {
                failure = writeError;

                try {
                    stream.close();
                } catch (Throwable closeError) {
                    nv.a(failure, closeError);
                }
            }
            if (failure != null) {
                throw failure;
            } else {

                stream.close();
            }
        } catch (IOException e) {
            throw e;
        } catch (Throwable e) {
            throw new gm9(e);
        }
    }
}
