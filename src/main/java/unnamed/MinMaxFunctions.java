/*
 * Shares adapters that wrap the min and max function singletons.
 */
package unnamed;

public final class MinMaxFunctions {
    public static final FunctionAdapter MIN_FUNCTION = new FunctionAdapter(MinFunction.INSTANCE);
    public static final FunctionAdapter MAX_FUNCTION = new FunctionAdapter(MaxFunction.INSTANCE);
}
