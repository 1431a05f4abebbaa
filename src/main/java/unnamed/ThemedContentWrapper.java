/*
 * Renders the content wrapped in ContentBox through q3a.a, passing the k field of the yoa.b
 * local's value, or calls x() when D allows skipping.
 */
package unnamed;

public final class ThemedContentWrapper implements nr3 {
    public final ca1 content;

    public ThemedContentWrapper(ca1 content) {
        this.content = content;
    }

    @Override
    public final Object m(Object o, Object o1) {
        qd1 composer = (qd1) o;
        int changed = ((Number) o1).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            q3a.a(((voa) composer.I(yoa.b)).k, da1.c(-1686273317, new ContentBox(this.content), composer), composer,
                    48);
        } else {
            composer.x();
        }
        return gra.a;
    }
}
