/*
 * Body of a composable lambda. It registers an xjb effect built once from videoInterface, then
 * draws or9.a with colors derived from fn1.e and a ujb content lambda wrapping content, scope and
 * state. Last, it registers a vjb built from disposeCallback through pt2.a.
 */
package unnamed;

public final class PlayScreenContent implements or3 {
    public final xq3 disposeCallback;
    public final di3 videoInterface;
    public final ca1 content;
    public final s96 state;

    public PlayScreenContent(xq3 disposeCallback, di3 videoInterface, ca1 content, s96 state) {
        this.disposeCallback = disposeCallback;
        this.videoInterface = videoInterface;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        po scope = (po) scopeArg;
        qd1 composer = (qd1) composerArg;
        gra unit = gra.a;
        Object effect = composer.g();
        qd1$a$a empty = qd1.a.a;
        // The xjb is created only when the slot is empty, so it is built once per composition
        // lifetime. Because its key is the constant unit, the effect is not restarted by later
        // recompositions.
        if (effect == empty) {
            effect = new xjb(videoInterface, null);
            composer.F(effect);
        }
        pt2.d(composer, (nr3) effect, unit);
        bh0 defaultValue = bh0.a_4;
        e61 surfaceColor = fn1.e;
        // Both colors start from fn1.e: one is h61.e of it, and the other is h61.b applied to that
        // value.
        or9.a(null, null, h61.e(surfaceColor, composer), h61.b(h61.e(surfaceColor, composer), composer), 0.0F, 0.0F,
                da1.c(2102406484, new ujb(this.content, scope, state), composer), composer, 12582912, 115);
        xq3 callback = this.disposeCallback;
        boolean changed = composer.M(callback);
        Object disposable = composer.g();
        // The vjb is rebuilt when M reports a new callback or the slot is empty, so the registered
        // object always wraps the current disposeCallback.
        if (changed || disposable == empty) {
            disposable = new vjb(callback);
            composer.F(disposable);
        }
        pt2.a(unit, (zq3) disposable, composer);
        return unit;
    }
}
