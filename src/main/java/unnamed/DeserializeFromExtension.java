/*
 * A two-argument coroutine lambda that answers whether its first argument is non-null or the
 * converter reports content. create builds a new instance with the same converter and stores the
 * first argument in result. invoke builds such an instance and runs invokeSuspend at once, which
 * returns the Boolean without suspending.
 */
package unnamed;

@DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter$deserialize$fromExtension$2", f = "KotlinxSerializationConverter.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DeserializeFromExtension extends SuspendLambda implements Function2 {
    public Object result;
    public final Converter converter;

    public DeserializeFromExtension(Converter converter, Continuation<? super DeserializeFromExtension> continuation) {
        super(2, continuation);
        this.converter = converter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DeserializeFromExtension deserializeFromExtension = new DeserializeFromExtension(converter, continuation);
        deserializeFromExtension.result = obj;
        return deserializeFromExtension;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeserializeFromExtension) create((Continuation) continuation, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is read before the failure check, and that value feeds the answer below.
        Object content = result;
        // Throws if the resumed value is a failure; invoke passes Unit, which never throws here.
        ResultUtils.throwOnFailure(obj);
        return content != null || converter.hasContent();
    }
}
