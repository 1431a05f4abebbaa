/*
 * Builds an hk8 from two functions: the first is wrapped in xa5, and the second goes through
 * mna.d(1, ...) and is then passed on as is.
 */
package unnamed;

public final class FlowFactory {

    public static final FlowFactory INSTANCE = new FlowFactory();

    public static final hk8 createFlow(
            nr3 function,
            zq3 function1) {
        xa5 wrapper = new xa5(function);
        mna.d(1, function1);
        return new hk8(wrapper, function1);
    }
}
