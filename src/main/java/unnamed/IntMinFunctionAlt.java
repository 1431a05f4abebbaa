/*
 * A second function-reference object for Math.min on two ints; its instance backs the l74 table in
 * SharedFunctionTables.
 */
package unnamed;

public final class IntMinFunctionAlt extends zr3 implements nr3 {
    public static final IntMinFunctionAlt INSTANCE;

    static {
        INSTANCE = new IntMinFunctionAlt(2, bo5.class, "min", "min(II)I", 1);
    }

    public IntMinFunctionAlt(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object m(Object first, Object second) {
        // An argument that is not a Number makes the cast throw ClassCastException before min
        // runs.
        return Math.min(((Number)first).intValue(), ((Number)second).intValue());
    }
}
