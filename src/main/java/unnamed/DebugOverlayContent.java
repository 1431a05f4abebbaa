/*
 * Callback holding a flag and content; when invoked with a composer, it forwards both to glb.a
 * with ev2.a(49) as the final argument.
 */
package unnamed;

public final class DebugOverlayContent implements nr3 {
    public final boolean enabled;
    public final ca1 content;

    public DebugOverlayContent(boolean enabled, ca1 content, int i) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        qd1 composer = (qd1) obj;
        ((Integer) obj2).getClass();
        int value = ev2.a(49);
        glb.a(this.enabled, content, composer, value);
        return gra.a;
    }
}
