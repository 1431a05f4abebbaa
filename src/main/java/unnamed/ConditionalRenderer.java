/*
 * Calls ConditionalContentKt.render with the stored flag and content, ignoring the incoming second
 * argument and always passing ev2.a(1).
 */
package unnamed;

public final class ConditionalRenderer implements nr3 {
    public final boolean enabled;
    public final nr3 content;

    /**
     * The changed argument is not stored.
     */
    public ConditionalRenderer(boolean enabled, nr3 content, int changed) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object m(Object o, Object o1) {
        qd1 composer = (qd1) o;
        int shiftedChanged = ev2.a(1);
        ConditionalContentKt.render(this.enabled, this.content, composer, shiftedChanged);
        return gra.a;
    }
}
