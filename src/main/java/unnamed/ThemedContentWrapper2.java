/*
 * Restart lambda that stores the arguments of one a34.a call and replays it with the composer. It
 * passes z36.a.a as the fixed fifth argument and the stored change bits with bit 1 set through
 * ev2.a.
 */
package unnamed;

public final class ThemedContentWrapper2 implements nr3 {
    public final xo7 first;
    public final ft7 second;
    public final boolean flag;
    public final r86 third;
    public final int changed;

    public ThemedContentWrapper2(xo7 first, ft7 second, boolean flag, r86 third, int changed) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object m(Object object, Object object2) {
        qd1 composer = (qd1) object;
        ((Integer) object2).getClass();
        int updatedFlags = ev2.a(this.changed | 1);
        a34.a(this.first, this.second, this.flag, this.third, z36.a.a, composer, updatedFlags);
        return gra.a;
    }
}
