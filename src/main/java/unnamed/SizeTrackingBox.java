/*
 * When composer.D passes for the low bits of p2, wraps this.modifier through
 * androidx.compose.ui.layout.s.a with a stored SizeStateLambda over items. It builds a node with
 * the policy from th0.d(s8.a.a, true). Inside that node it calls placeholder with 0, then
 * animator.b with onClick and 6, before composer.L(). Otherwise it calls composer.x(); both paths
 * return gra.a.
 */
package unnamed;

public final class SizeTrackingBox implements nr3 {

    public final z36 modifier;
    public final s96<s15> items;
    public final ca1 placeholder;
    public final v80 animator;
    public final xq3<s15> onClick;

    public SizeTrackingBox(z36 modifier, s96 items, ca1 placeholder, v80 animator, xq3 onClick) {
        this.modifier = modifier;
        this.items = items;
        this.placeholder = placeholder;
        this.animator = animator;
        this.onClick = onClick;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        qd1 composer = (qd1) p1;
        int dirty = ((Number) p2).intValue();
        if (composer.D(dirty & 1, (dirty & 3) != 2)) {
            Object value = composer.g();
            // Created only while the slot holds qd1.a.a, so the listener keeps the items it
            // captured when first created.
            if (value == qd1.a.a) {
                value = new SizeStateLambda(2, this.items);
                composer.F(value);
            }
            zq3 sizeListener = (zq3) value;
            z36 z = androidx.compose.ui.layout.s.a(this.modifier, sizeListener);
            po5 po = th0.d(s8.a.a, true);
            long keyHashLong = composer.y();
            // Folds the long from composer.y() into an int by XOR of its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (keyHashLong ^ keyHashLong >>> 32);
            h97 localMap = composer.B();
            z36 materialized = pd1.c(composer, z);
            r25$a factory = nd1.a.b_3;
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
            this.placeholder.m(composer, changed);
            this.animator.b(this.onClick, composer, 6);
            composer.L();
        } else {
            composer.x();
        }
        return gra.a;
    }
}
