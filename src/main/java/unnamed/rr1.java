package unnamed;

/**
 * Restart callback holding sixteen values for an ls1.a call. When invoked with a composer, it
 * calls ls1.a again with fourteen of them, that composer and two flag words derived from o and p.
 */
public final class rr1 implements nr3 {
    public final i2a a;
    public final zq3 b;
    public final z36 c;
    public final b5a d;
    public final a6b e;
    public final zq3 f;
    public final wj0 g;
    public final boolean h;
    public final int i;
    public final int j;
    public final ug4 k;
    public final xy4 l;
    public final boolean m;
    public final ca1 n;
    public final int o;
    public final int p;

    public rr1(i2a a, zq3 b, z36 c, b5a d, a6b e, zq3 f, wj0 g, boolean h, int i, int j, ug4 k, xy4 l, boolean m, ca1 n,
            int o, int p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public final Object m(Object o, Object o1) {
        qd1 composer = (qd1) o;
        ((Integer) o1).getClass();
        // o has bit 0 forced before ev2.a, while p goes through ev2.a as stored. For example, o =
        // 6 becomes ev2.a(7).
        int changed = ev2.a(this.o | 1);
        int changed1 = ev2.a(p);
        ls1.a(this.a, b, this.c, d, e, f, g, h, i, j, k, l, m, n, composer, changed, changed1);
        return gra.a;
    }
}
