/*
 * Function reference to Iterable.iterator, shared as the ITERATOR singleton. Invoking it returns
 * the argument's iterator.
 */
package unnamed;

public final class IteratorFunction extends FunctionReferenceImpl implements Function1 {

    public static final IteratorFunction ITERATOR = new IteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument reaches throw null, which throws NullPointerException.
        if (p1 != null) {
            return ((Iterable) p1).iterator();
        }
        throw null;
    }
}
