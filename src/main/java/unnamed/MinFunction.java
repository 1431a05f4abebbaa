/*
 * Function reference that returns the smaller of two numbers as an Integer, after truncating each
 * with intValue: (2.7, 5) gives 2.
 */
package unnamed;

public final class MinFunction extends FunctionReference implements Function2 {
    public static final MinFunction INSTANCE = new MinFunction(2, MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
