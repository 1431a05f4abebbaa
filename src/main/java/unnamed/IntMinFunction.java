/*
 * Function-reference object that wraps Math.min for two ints; its single shared instance backs the
 * eya table in SharedFunctionTables.
 */
package unnamed;

public final class IntMinFunction extends zr3 implements nr3 {
    public static final IntMinFunction INSTANCE;

    static {
        INSTANCE = new IntMinFunction(2, bo5.class, "min", "min(II)I", 1);
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object m(Object first, Object second) {
        // Both arguments are read as Number and narrowed to int; for example, 3L and 7 give 3.
        return Math.min(((Number)first).intValue(), ((Number)second).intValue());
    }
}
