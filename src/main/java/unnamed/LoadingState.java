/*
 * Holds a mutable boolean flow value that starts as false.
 */
package unnamed;

public final class LoadingState {

    public final MutableValue state;

    public LoadingState() {
        super();
        this.state = ValueFlows.mutableOf(Boolean.FALSE);
    }
}
