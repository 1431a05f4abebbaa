/*
 * Adds two ints and throws ArithmeticException when the exact sum lies outside int range.
 */
package unnamed;

public final class CheckedMath {
    public static int checkedAdd(int first, int second) {
        long sum = ((long) first) + ((long) second);
        int result = (int) sum;
        boolean fits = true;
        // The long sum is exact. For example, MAX_VALUE + 1 truncates to MIN_VALUE, which differs
        // from it.
        if (sum != result) {
            fits = false;
        }
        if (fits) {
            return result;
        }
        throw new ArithmeticException(MessageFormats.build("overflow: checkedAdd(", first, ", ", second, ")"));
    }
}
