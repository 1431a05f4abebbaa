/*
 * Callback that stores a position, content, insets and four slot callbacks; when invoked with a
 * composer, it forwards them all to ym8.b with ev2.a(1) as the final argument. The Integer second
 * argument is only null-checked, and each call passes the same fields, so the output depends only
 * on construction values and the composer.
 */
package unnamed;

public final class PlayerContentLambda implements nr3 {
    public final int position;
    public final nr3 topSlot;
    public final ca1 content;
    public final nr3 middleSlot;
    public final nr3 endSlot;
    public final ebb insets;
    public final nr3 bottomSlot;

    public PlayerContentLambda(int position, nr3 topSlot, ca1 content, nr3 middleSlot, nr3 endSlot, ebb insets, nr3 bottomSlot, int i) {
        this.position = position;
        this.topSlot = topSlot;
        this.content = content;
        this.middleSlot = middleSlot;
        this.endSlot = endSlot;
        this.insets = insets;
        this.bottomSlot = bottomSlot;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        qd1 composer = (qd1) obj;
        ((Integer) obj2).getClass();
        int key = ev2.a(1);
        ym8.b(this.position, this.topSlot, this.content, this.middleSlot, this.endSlot, this.insets, this.bottomSlot, composer, key);
        return gra.a;
    }
}
