/*
 * Adapts a bound one-argument reference: invoke casts its argument to eh7, hands it to the
 * receiver's c, and returns gra.a.
 */
package unnamed;

public final class ConsentFunctionReference extends zr3 implements zq3 {
    @Override
    public final Object invoke(Object value) {
        eh7 option = (eh7) value;
        ((ig7) receiver).c(option);
        return gra.a;
    }

    public ConsentFunctionReference(int arity, Object bound, Class owner, String name, String signature, int flags) {
        super(arity, bound, owner, name, signature, flags);
    }
}
