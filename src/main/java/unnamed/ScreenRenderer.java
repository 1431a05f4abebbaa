/*
 * Two-argument callback that calls bh7.a again with the six captured values, the supplied
 * composer, and flags derived from the stored int.
 */
package unnamed;

public final class ScreenRenderer implements nr3 {
    public final z36 content;
    public final xq3 key;
    public final v39 onDismiss;
    public final zq3 painter;
    public final ig7 state;
    public final int value;
    public final i19 values;

    public ScreenRenderer(ig7 state, z36 content, v39 onDismiss, xq3 key, zq3 painter, i19 values, int value) {
        this.state = state;
        this.content = content;
        this.onDismiss = onDismiss;
        this.key = key;
        this.painter = painter;
        this.values = values;
        this.value = value;
    }

    @Override // unnamed.nr3
    public final Object m(Object obj, Object obj2) {
        qd1 composer = (qd1) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before ev2.a, so a stored 6 becomes 7 and an odd value stays
        // the same.
        int changed = ev2.a(this.value | 1);
        bh7.a(this.state, this.content, this.onDismiss, this.key, this.painter, this.values, composer, changed);
        return gra.a;
    }
}
