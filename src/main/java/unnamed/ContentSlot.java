/*
 * Implements a two-argument callback that either emits one layout node or, when D rejects its flag
 * bits, only calls x(). The node's modifier is the caller's modifier passed through layout.s.a
 * with a StateWriter built over stateRef. Inside the node, content runs with argument 0, and then
 * the listener receives a StateReader built over the same stateRef. Both objects are created once
 * and cached through g() and F().
 */
package unnamed;

public final class ContentSlot implements nr3 {
    public final z36 modifier;
    public final s96<s15> stateRef;
    public final ca1 content;
    public final SlotListener listener;

    public ContentSlot(z36 modifier,
                       s96 stateRef,
                       ca1 composableLambda,
                       SlotListener listener) {
        this.modifier = modifier;
        this.stateRef = stateRef;
        this.content = composableLambda;
        this.listener = listener;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        qd1 composer = (qd1) obj;
        int i = ((Number) obj2).intValue();
        // The low bit and the test "bits 0-1 are not 2" go to D, and its result picks emission or
        // x(); for example, i = 2 gives D(0, false).
        if (composer.D(i & 1, ((i &
                3) != 2))) {
            Object positionCallback = composer.g();
            // g() is compared with the qd1.a.a sentinel, so a StateWriter is built and stored with
            // F only on the first pass, and later passes reuse it.
            if (positionCallback == qd1.a.a) {
                positionCallback = new StateWriter(0, stateRef);
                composer.F(positionCallback);
            }
            z36 measuredModifier = androidx.compose.ui.layout.s.a(modifier,
                    (zq3) positionCallback);
            boolean compositeHash = true;
            po5 measurePolicy = th0.d(s8.a.a, compositeHash);
            long compositeHash1 = composer.y();
            // Folds the 64-bit value from y() into an int by XORing its two halves;
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int cacheKey = (int) (compositeHash1 ^ compositeHash1 >>> 32);
            h97 locals = composer.B();
            z36 composedModifier = pd1.c(composer, measuredModifier);
            nd1.v0.getClass();
            r25$a factory = nd1.a.b_3;

            // When v() is null, dg9.b() is called and a NullPointerException is thrown, so no node
            // setter runs.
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

            msa.c(composer, nd1.a.e, measurePolicy);
            msa.c(composer, nd1.a.d_3, locals);
            nd1$a$a setCompositeKeyHash = nd1.a.f;
            // The key hash is written when n() is true or uo4.b(g(), cacheKey) is false.
            if ((composer.n()) || !uo4.b(composer.g(), cacheKey)) {
                yr5.a(cacheKey, composer, cacheKey, setCompositeKeyHash);
            }

            msa.c(composer,
                    nd1.a.c_3, composedModifier);
            Integer cacheKey2 = (0);
            content.m(composer, cacheKey2);
            int flag = 6;
            Object rememberedValue = composer.g();
            if (rememberedValue == qd1.a.a) {
                rememberedValue = new StateReader(0, stateRef);
                composer.F(rememberedValue);
            }
            listener.show(
                    (xq3) rememberedValue, composer, (flag));
            composer.L();
        } else {
            composer.x();
        }
        return gra.a;
    }
}
