/*
 * A shared one-argument action that copies the node's pending value into its active field and
 * returns Unit.
 */
package unnamed;

public final class ClearFlagAction extends BaseFunction0 implements Function1 {
    public static final ClearFlagAction INSTANCE = new ClearFlagAction(1);

    @Override
    public final Object invoke(Object o) {
        FlagState flagState = (FlagState) o;
        flagState.getNode().active = flagState.getNode().pending;
        return Unit.INSTANCE;
    }

    public ClearFlagAction(int arity) {
        super(arity);
    }
}
