/*
 * A three-argument composable lambda that shows its text through p3a.b with zh1.a and the i value
 * of composer2.I(xoa.a), or calls x() instead.
 */
package unnamed;

public final class TextLambda extends u05 implements or3 {
    public final int flags;
    public final String text;

    public TextLambda(String text, int flags) {
        super(3);
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object a(Object scope, Object composer, Object changed) {
        bg8 boxScope = (bg8) scope;
        qd1 composer2 = (qd1) composer;
        int intValue = ((Number) changed).intValue();
        boxScope.getClass();
        // For example, changed 16 with u() true reaches x(), while changed 0 always renders.
        if ((intValue & 81) != 16 || !composer2.u()) {
            // flags & 14 forwards the caller's bits for the text argument, combined with 384.
            p3a.b(this.text, null, zh1.a, 0L, 0L, 0L, 0, false, 0, 0, ((uoa) composer2.I(xoa.a)).i, composer2, (this.flags & 14) | 384, 65530);
        } else {
            composer2.x();
        }
        return gra.a;
    }
}
