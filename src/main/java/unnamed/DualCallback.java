/*
 * Two-argument callback whose behaviour depends on which constructor made it. Mode 0 tests two
 * RectF values with a RectRelation. Mode 1 renders ComposableContent with the first argument as
 * its ActionEvent.
 */
package unnamed;

import android.graphics.RectF;

public final class DualCallback implements Fn2 {
    public final int mode;
    public final Object target;

    public DualCallback(RectRelation relation) {
        this.mode = 0;
        this.target = relation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                // Both RectF values are converted by RectConversions.toRect before the relation is
                // tested.
                return ((RectRelation) this.target).test(RectConversions.toRect(rectF), RectConversions.toRect(rectF2));
            default:
                // The Integer argument is only null-checked through getClass; it is not otherwise
                // used.
                ActionEvent actionEvent = (ActionEvent) obj;
                ((Integer) obj2).getClass();
                ((ComposableContent) this.target).render(UnitDensity.spreadBits(1), actionEvent);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The int parameter is not stored; this constructor always selects mode 1.
     */
    public DualCallback(ComposableContent lambda, int i) {
        this.mode = 1;
        this.target = lambda;
    }
}
