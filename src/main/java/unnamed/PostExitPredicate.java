package unnamed;

/**
 * Returns true when both exit states are PostExit and the store's config flag is not set.
 */
public final class PostExitPredicate extends BaseFunction0 implements Func2 {
    public final Store $store;

    public PostExitPredicate(Store store) {
        super(2);
        this.$store = store;
    }

    /**
     * Both arguments must be ExitState values, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExitState first = (ExitState) obj;
        ExitState exitState = (ExitState) obj2;

        // True only when both states are PostExit and the config flag is off.
        return first == ExitState.PostExit && exitState == ExitState.PostExit && !this.$store.getConfig().enabled;
    }
}
