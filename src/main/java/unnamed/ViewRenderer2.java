/*
 * Two-argument callback that calls xga.a with the captured painter, content and screen, the
 * supplied composer, and flags from ev2.a(49).
 */
package unnamed;

public final class ViewRenderer2 implements nr3 {
    public final z36 content;
    public final kc7 painter;
    public final zq3 screen;

    public ViewRenderer2(kc7 painter, z36 content, zq3 screen, int i) {
        this.painter = painter;
        this.content = content;
        this.screen = screen;
    }

    @Override // unnamed.nr3
    public final Object m(Object obj, Object obj2) {
        qd1 composer = (qd1) obj;
        ((Integer) obj2).getClass();
        // Unlike the renderer that derives flags from a stored int, the flags here come from the
        // fixed 49, whose lowest bit is already set.
        int changed = ev2.a(49);
        xga.a(this.painter, this.content, this.screen, composer, changed);
        return gra.a;
    }
}
