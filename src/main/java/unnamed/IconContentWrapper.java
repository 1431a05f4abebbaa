/*
 * Draws the fixed ic1.a_4 content with the stored holder, or calls x() when D allows skipping.
 */
package unnamed;

public final class IconContentWrapper implements nr3 {
    public final td9 iconHolder;

    public IconContentWrapper(td9 iconHolder) {
        ca1 content = ic1.a_4;
        this.iconHolder = iconHolder;
    }

    @Override
    public final Object m(Object o, Object o1) {
        qd1 composer = (qd1) o;
        int changed = ((Number) o1).intValue();
        // With (changed & 3) == 2 and bit 0 clear, D may report the call can be skipped.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            ca1 content = ic1.a_4;
            td9 holder = this.iconHolder;
            content.a(holder, composer, 0);
        } else {
            composer.x();
        }
        return gra.a;
    }
}
