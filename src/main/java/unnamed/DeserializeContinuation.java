/*
 * Holds the suspended state of a deserialize call. On resumption it stores the incoming result,
 * sets the sign bit of label to mark the resume, and re-enters Deserialize.deserialize with itself
 * as the continuation.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt", f = "ContentConverter.kt", l = {113}, m = "deserialize", v = 1)
public final class DeserializeContinuation extends BaseContinuation {
    public TypeInfo typeInfo;
    public int label;
    public ContentConverter converter;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Deserialize.deserialize(null, null, null, null, this);
    }

    public DeserializeContinuation(Continuation continuation) {
        super(continuation);
    }
}
