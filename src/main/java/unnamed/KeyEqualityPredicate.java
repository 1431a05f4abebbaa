/*
 * Singleton two-argument predicate whose m casts both arguments to ja5, null-checks them with
 * getClass, and returns true.
 */
package unnamed;

public final class KeyEqualityPredicate extends u05 implements nr3 {
    /**
     * The arity 2 given to u05 matches the two arguments of m.
     */
    public static final KeyEqualityPredicate INSTANCE = new KeyEqualityPredicate(2);

    @Override
    public final Object m(Object first, Object second) {
        ja5 firstEntry = (ja5) first;
        ja5 secondEntry = (ja5) second;
        firstEntry.getClass();
        secondEntry.getClass();
        return Boolean.TRUE;
    }

    public KeyEqualityPredicate(int arity) {
        super(arity);
    }
}
