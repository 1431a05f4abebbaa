/*
 * Provides one shared single-argument function that casts its argument to Value and returns it
 * unchanged.
 */
package unnamed;

public final class IdentityFunction extends LambdaBase implements Function1 {
    public static final IdentityFunction INSTANCE;

    static {
        IdentityFunction obj = new IdentityFunction(1);
        INSTANCE = obj;
    }

    public IdentityFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Value fails here with a ClassCastException.
        Value it = (Value) obj;
        it.getClass();
        return it;
    }
}
