/*
 * Continuation state for a suspended convertResponse call: it holds the resume result and label,
 * and on resume it re-enters convertResponse with itself.
 */
package unnamed;

@CoroutineDebugMetadata(
        c = "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt",
        f = "ContentNegotiation.kt",
        l = 284,
        m = "ContentNegotiation$lambda$0$convertResponse",
        v = 1)
public final class ConvertResponseContinuation extends ContinuationBase {
    public TypeDescriptor L$0;
    public int label;
    public Object result;

    public ConvertResponseContinuation(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Setting the sign bit of label tells convertResponse that this call is a resumption
        // rather than a fresh start.
        label |= Integer.MIN_VALUE;
        return ConverterKt.convertResponse(null, null, null, null, null, null, null, this);
    }
}
