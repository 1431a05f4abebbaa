/*
 * Registers an observer built from a composition on a Lifecycle that is not yet destroyed and
 * returns a handle pairing the lifecycle with that observer. For a destroyed lifecycle, the
 * message parts go to f4.c and null is returned.
 */
package unnamed;

public final class LifecycleDisposal {
    public static final r2b disposeCompositionOnDestroy(v0 composition, Lifecycle lifecycle) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) > 0) {
            q2b observer = new q2b(composition);
            lifecycle.addObserver(observer);
            return new r2b(lifecycle, observer);
        }
        f4.c("Cannot configure ", composition, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed");
        return null;
    }
}
