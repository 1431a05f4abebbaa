/*
 * Composable two-argument lambda that either calls gf1.a with the value zm8.a.a derives from theme
 * plus the content lambda, or calls composer.x when composer.D returns false.
 */
package unnamed;

public final class ComposeContentWrapper implements nr3 {

    public ComposeContentWrapper(t73 theme, nr3<? super qd1, ? super Integer, gra> content) {
        this.theme = theme;
        this.content = (nr3<qd1, Integer, gra>) content;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        qd1 composer = (qd1) p1;
        int changed = ((Number) p2).intValue();
        // D receives the lowest change bit and whether the lowest two bits differ from 2; for
        // changed = 2 that is 0 and false, for changed = 3 it is 1 and true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            gf1.a(zm8.a.a(theme), content, composer, 8);
        } else {
            composer.x();
        }
        return gra.a;
    }

    public final t73 theme;
    public final nr3<qd1, Integer, gra> content;
}
