/*
 * Request pipeline step that reports upload progress. When the pipeline's attributes hold a
 * listener under the upload key, it wraps the outgoing payload in a ProgressBody that reports to
 * that listener on the pipeline's execution context. Without a listener it returns null.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.client.plugins.BodyProgressKt$BodyProgress$1$1", f = "BodyProgress.kt", l = {}, m = "invokeSuspend", v = 1)
public final class UploadProgressInterceptor extends SuspendLambda implements TernaryFunction {
    public PipelineContext pipelineContext;
    public Payload payload;

    public UploadProgressInterceptor(final int n, final Continuation cq) {
        super(n, cq);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final PipelineContext pipelineContext = (PipelineContext)o;
        final Payload rz = (Payload)o2;
        final Continuation cq = (Continuation)o3;
        // Each invocation gets a fresh instance holding its own context and payload, so concurrent
        // requests share no state.
        final UploadProgressInterceptor a = new UploadProgressInterceptor(3, cq);
        a.pipelineContext = pipelineContext;
        a.payload = rz;
        return a.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final PipelineContext pipelineContext = this.pipelineContext;
        final Payload payload = this.payload;
        ResultKt.throwOnFailure(o);
        final ProgressListener hy = (ProgressListener)pipelineContext.attributes.getOrNull(BodyProgressKt.uploadProgressListenerKey);
        if (hy == null) {
            // Returning null leaves the payload as it was.
            return null;
        }
        return new ProgressBody(payload, pipelineContext.executionContext, hy);
    }
}
