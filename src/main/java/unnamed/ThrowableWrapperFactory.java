/*
 * Function reference to the FailureResult constructor that takes a Throwable; invoke casts its
 * argument and returns a new FailureResult, and the shared instance is declared with arity 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThrowableWrapperFactory extends FunctionReferenceImpl implements Function1 {
    public static final ThrowableWrapperFactory instance = new ThrowableWrapperFactory(1, FailureResult.class, "<init>", "<init>(Ljava/lang/Throwable;)V", 0);
    @Override
    public final Object invoke(Object arg) {
        Throwable error = (Throwable) arg;
        return new FailureResult(error);
    }
    public ThrowableWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
