/*
 * Composable lambda that draws label.a() with q3a.b, or skips the call when the changed bits and
 * composer.D allow skipping.
 */
package unnamed;

public final class StyledTextContent implements nr3 {
    public final td9 label;

    public StyledTextContent(td9 label) {
        this.label = label;
    }

    @Override
    public final Object m(Object object, Object object2) {
        qd1 composer = (qd1) object;
        int changed = ((Number) object2).intValue();
        // The low two bits equal to 2 mark unchanged input; 0, 1 or 3 make the body run.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            q3a.b(label.a(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.x();
        }
        return gra.a;
    }
}
