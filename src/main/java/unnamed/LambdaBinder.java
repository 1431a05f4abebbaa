package unnamed;

/**
 * Holds a ca1 with an owner, content and flags. m calls the composition's e with those values, the
 * receiver cast to qd1, and ev2.a(flags) with bit 0 set. It ignores changed and returns gra.a.
 */
public final class LambdaBinder implements nr3 {
    public final ca1 composition;
    public final Object owner;
    public final Object content;
    public final int flags;

    public LambdaBinder(ca1 composition, Object owner, Object content, int flags) {
        this.composition = composition;
        this.owner = owner;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object m(Object receiver, Object changed) {
        qd1 event = (qd1) receiver;
        composition.e(owner, content, event, ev2.a(flags) | 1);
        return gra.a;
    }
}
