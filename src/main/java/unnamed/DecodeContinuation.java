/*
 * Keeps the local state of EngineInterceptor.decode across suspension: the fetch outcome,
 * components, request, data, options, callbacks, decoder entry and index. invokeSuspend re-enters
 * decode on owner with this object as its continuation.
 */
package unnamed;

@DebugInfo(
        c = "coil.intercept.EngineInterceptor",
        f = "EngineInterceptor.kt",
        l = {203},
        m = "decode"
)
public final class DecodeContinuation extends Continuation2 {
    public EngineInterceptor interceptor;
    public FetchOutcome fetchOutcome;
    public ComponentSet components;
    public RequestData request;
    public Object data;
    public RequestOptions options;
    public EventCallbacks eventCallbacks;
    public DecoderEntry decoderEntry;
    public int index;
    public Object result;
    public int label;
    public final EngineInterceptor owner;

    public DecodeContinuation(EngineInterceptor owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entry. All other decode arguments are passed as
        // null.
        label |= 0x80000000;
        return EngineInterceptor.decode(owner, null, null, null, null, null, null, this);
    }
}
