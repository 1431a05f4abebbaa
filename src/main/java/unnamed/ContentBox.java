/*
 * When composer.D passes for the low bits of p2, builds a node whose modifier comes from layout
 * g.a with 56.0 and 56.0 and whose policy comes from th0.d(s8.a.e, false). It then calls content
 * with the composer and 0 before composer.L(). Otherwise it calls composer.x(); both paths return
 * gra.a.
 */
package unnamed;

public final class ContentBox implements nr3 {

    public final ca1 content;

    public ContentBox(ca1 content) {
        this.content = content;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        qd1 composer = (qd1) p1;
        int n = ((Number) p2).intValue();
        if (composer.D(n & 1, (n & 3) != 2)) {
            z36 modifier = androidx.compose.foundation.layout.g.a(z36.a.a, 56.0F, 56.0F);
            po5 po = th0.d(s8.a.e, false);
            int keyHash = composer.G();
            h97 localMap = composer.B();
            z36 materialized = pd1.c(composer, modifier);
            r25$a factory = nd1.a.b_3;
            // If dg9.b() returns, throw null raises a NullPointerException, so the node steps
            // never run while composer.v() is null.
            if (composer.v() == null) {
                dg9.b();
                throw null;
            }
            composer.t();
            if (composer.n()) {
                composer.m(factory);
            } else {
                composer.C();
            }
            msa.c(composer, nd1.a.e, po);
            msa.c(composer, nd1.a.d_3, localMap);
            nd1$a$a keyHashSetter = nd1.a.f;
            if (composer.n() || !uo4.b(composer.g(), keyHash)) {
                yr5.a(keyHash, composer, keyHash, keyHashSetter);
            }
            msa.c(composer, nd1.a.c_3, materialized);
            Integer changed = 0;
            content.m(composer, changed);
            composer.L();
        } else {
            composer.x();
        }
        return gra.a;
    }
}
