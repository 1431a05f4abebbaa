/*
 * Reports loading through a snapshot-state Boolean that starts false, so composables that read
 * isLoading are recomposed when the flag changes.
 */
package unnamed;

public final class LoadingStateHolder implements LoadingState {
    public Function0 actionHolder;
    public final MutableValueState flagState;

    public LoadingStateHolder() {
        this.flagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    }

    @Override
    public final boolean isLoading() {
        return (boolean)(((Boolean)this.flagState.getValue()));
    }
}
