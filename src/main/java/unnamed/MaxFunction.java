/*
 * Function reference that returns the larger of two numbers as an Integer, after truncating each
 * with intValue: (3.9, 2) gives 3.
 */
package unnamed;

public final class MaxFunction extends FunctionReference implements Function2 {
    public static final MaxFunction INSTANCE = new MaxFunction(2, MathKt.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MaxFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
