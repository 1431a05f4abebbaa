/*
 * Captures the arguments of one composable call so it can be replayed: m casts its first argument
 * to the composer and calls androidx.compose.material3.a.b again with the stored values.
 */
package unnamed;

public final class ComposableWrapper6 implements nr3 {
    public final z36 value;
    public final boolean enabled;
    public final boolean checked;
    public final rs9 style;
    public final r86 modifier;
    public final v39 colors;
    public final int changed;

    @Override
    public final Object m(Object obj, Object obj2) {
        qd1 composer = (qd1) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the stored changed flags through ev2.a, then returns gra.a.
        androidx.compose.material3.a.b(this.value, this.enabled, this.checked, this.style, this.modifier, this.colors, composer, ev2.a(this.changed | 1));
        return gra.a;
    }

    public ComposableWrapper6(z36 value, boolean enabled, boolean checked, rs9 style, r86 modifier, v39 colors, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.checked = checked;
        this.style = style;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
    }
}
