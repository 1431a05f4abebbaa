/*
 * Zero-argument function that resets the held back stack entry and returns Unit.
 */
package unnamed;

public final class ResetAction extends BaseFunction0 implements Function0 {
    public final BackStackEntry owner;

    public ResetAction(final BackStackEntry owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.reset();
        return Unit.INSTANCE;
    }
}
