/*
 * A shared two-argument function that yields true only when both exit states are the same value
 * and that value is PostExit.
 */
package unnamed;

public final class BothPostExitComparator extends BaseFunction0 implements Function2 {
    public static final BothPostExitComparator INSTANCE = new BothPostExitComparator(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        ExitState a = (ExitState) o;
        ExitState b = (ExitState) o1;
        return a == b && b == ExitState.PostExit;
    }

    public BothPostExitComparator(int arity) {
        super(arity);
    }
}
