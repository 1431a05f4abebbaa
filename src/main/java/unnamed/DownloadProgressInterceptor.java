/*
 * Response pipeline step that reports download progress. It looks up a listener stored on the
 * request under the download key and, when there is one, builds a replacement response whose
 * content is rewritten through a ProgressWriter that reports to that listener. With no listener it
 * returns null.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.client.plugins.BodyProgressKt$BodyProgress$1$2", f = "BodyProgress.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DownloadProgressInterceptor extends SuspendLambda implements BinaryFunction {
    public Object pipelineContext;

    public DownloadProgressInterceptor(final int n, final Continuation cq) {
        super(n, cq);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final HttpResponse httpResponse = (HttpResponse)o;
        // Each call makes a fresh instance that carries the response and runs it at once.
        return ((DownloadProgressInterceptor)this.create((Continuation)o2, httpResponse)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation cq, final Object pipelineContext) {
        final DownloadProgressInterceptor downloadProgressInterceptor = new DownloadProgressInterceptor(2, cq);
        downloadProgressInterceptor.pipelineContext = pipelineContext;
        return downloadProgressInterceptor;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final HttpResponse response = (HttpResponse)this.pipelineContext;
        ResultKt.throwOnFailure(o);
        // The listener is read from the request's attributes, which is where the download key is
        // meant to be set per request.
        final ProgressListener hy = response.getRequest().getRequestData().getAttributes().getOrNull(BodyProgressKt.downloadProgressListenerKey);
        if (hy == null) {
            // Returning null leaves this response untouched.
            return null;
        }
        final HttpRequest request = response.getRequest();
        final ProgressCallback progressCallback = new ProgressCallback(0, hy);
        final SharedMarker hz = request.getResponse().getContent();
        // Throws at this point if the response has no content, before any builder is created.
        hz.getClass();
        final ResponseBuilder responseBuilder = new ResponseBuilder(request.client);
        responseBuilder.bodyWriter = new BodyChannelWriter(responseBuilder, request.getRequestData());
        // The progress writer receives the original content and a callback that forwards to the
        // listener.
        responseBuilder.progressWriter = new ProgressWriter(responseBuilder, request.getResponse(), progressCallback, hz);
        return responseBuilder.build();
    }
}
