package unnamed;

/**
 * Callback with no arguments that releases owner and returns Unit.
 */
public final class ControllerCallback extends LambdaBase implements Function0 {
    public final Controller owner;

    public ControllerCallback(Controller controller) {
        super(0);
        owner = controller;
    }

    @Override
    public final Object invoke() {
        this.owner.release();
        return Unit.INSTANCE;
    }
}
