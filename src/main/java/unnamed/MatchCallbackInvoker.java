/*
 * Two-argument lambda that casts its first argument to qd1 and forwards the stored modifier, flag
 * and both ca1 values to PlayerViewKt.PlaybackControls. The change value handed on comes from
 * ev2.a(3457) rather than from the second argument.
 */
package unnamed;

public final class MatchCallbackInvoker implements nr3 {
    public final z36 modifier;
    public final boolean flag;
    public final ca1 compiledPlayerView;
    public final ca1 composableName;

    public MatchCallbackInvoker(z36 modifier, boolean flag, ca1 compiledPlayerView, ca1 composableName, int flags) {
        this.modifier = modifier;
        this.flag = flag;
        this.compiledPlayerView = compiledPlayerView;
        this.composableName = composableName;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        qd1 composer = (qd1) p1;
        int changed = ev2.a(3457);
        PlayerViewKt.PlaybackControls(modifier, flag, compiledPlayerView, composableName, composer, changed);
        return gra.a;
    }
}
