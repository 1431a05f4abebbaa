/*
 * Casts its argument to qp2 and calls pp2.j with the stored color and a float read from alphaState
 * at call time. That float first goes through d48.c with bounds 0 and 1.
 */
package unnamed;

public final class AlphaAnimationAction implements Function1 {
    public final long color;
    public final mk9 alphaState;

    public AlphaAnimationAction(long color, mk9 alphaState) {
        this.color = color;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object param1) {
        qp2 receiver = (qp2) param1;
        float minAlpha = d48.c(((Number) this.alphaState.getValue()).floatValue(), 0.0f, 1.0f);
        pp2.j(receiver, this.color, 0L, 0L, minAlpha, null, 118);
        return Unit.INSTANCE;
    }
}
