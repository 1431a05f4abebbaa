package unnamed;

/**
 * Static helpers plus a pb5.a callback. throwOverflow always throws ArithmeticException naming
 * both operands, isNonNull tests for null, and invoke calls p() on an lb.
 */
public final class OverflowChecks implements pb5.a {
    public static void throwOverflow(int factor, long value) {
        throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + factor);
    }

    public static boolean isNonNull(Object o) {
        return o != null;
    }

    @Override
    public void invoke(Object viewModel) {
        ((lb) viewModel).p();
    }
}
