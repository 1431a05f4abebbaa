/*
 * Forwards each Offset to whatever function the State holds at call time, so replacing that value
 * redirects later calls.
 */
package unnamed;

public final class LazyForwarder implements Function1 {
    public final State $onDeltaState;

    public LazyForwarder(State state) {
        this.$onDeltaState = state;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        ((Function1) this.$onDeltaState.getValue()).invoke(offset);
        return Unit.INSTANCE;
    }
}
