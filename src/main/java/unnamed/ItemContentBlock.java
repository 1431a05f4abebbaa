/*
 * Four-argument callback that casts its inputs, null-checks the first two, and calls si6.c with
 * the stored entry, the received back-stack entry, the stored onEvent and value, the composer, and
 * the constant 4680.
 */
package unnamed;

public final class ItemContentBlock extends u05 implements pr3 {
    public final wf6 entry;
    public final bi1 onEvent;
    public final nk1 value;

    public ItemContentBlock(wf6 entry, bi1 onEvent, nk1 value) {
        super(4);
        this.entry = entry;
        this.onEvent = onEvent;
        this.value = value;
    }

    @Override // unnamed.pr3
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        wn scope = (wn) obj;
        qd6 backStackEntry = (qd6) obj2;
        qd1 composer = (qd1) obj3;
        ((Number) obj4).intValue();
        // getClass throws NullPointerException on null, so a null scope or back-stack entry fails
        // before si6.c runs.
        scope.getClass();
        backStackEntry.getClass();
        nk1 value = this.value;
        si6.c(this.entry, backStackEntry, this.onEvent, value, composer, 4680);
        return gra.a;
    }
}
