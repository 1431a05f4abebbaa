/*
 * Function object that reads the held state's current number as a float and passes it to the
 * scope's h method.
 */
package unnamed;

public final class AlphaUpdater implements zq3 {
    public final mk9 alpha;

    public AlphaUpdater(jia.d alpha) {
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        ov3 scope = (ov3) obj;
        scope.getClass();
        scope.h(((Number) this.alpha.getValue()).floatValue());
        return gra.a;
    }
}
