/*
 * Holds two composable functions that draw a box of a given thickness and color. Each opens a
 * group with its own key and packs argument state into dirty bits. Unless the composer skips, each
 * takes the default thickness, remembers a draw object built from padding and color, and passes it
 * with a size modifier to m45.a. Finally it registers a lambda that can rerun the function with
 * the same arguments.
 */
package unnamed;

public final class PaddingBoxes {
    public static final void fixedPaddingBox(float padding, int changed, long color, qd1 composer, z36 modifier) {
        zd1 composerImpl = composer.r(-1534852205);
        // Bits 2 or 4 come from M(modifier), padding is always marked 48, bits 128 or 256 come
        // from j(color), and the caller's changed bits are ORed in. For example, M false, j true
        // and changed 0 give 306.
        int dirty = (composerImpl.M(modifier) ? 4 : 2) | changed | 48 | (composerImpl.j(color) ? 256 : 128);
        int changedTrue = 1;
        // With 306, dirty & 147 is 18, so the second argument is true. With M and j both false,
        // dirty is 178 and 178 & 147 equals 146, so the argument is false.
        if (composerImpl.D(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.w0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.x();
            } else {
                padding = PaddingDefaultsHolder.thickness();
            }
            composerImpl.W();
            z36 modifier2 = androidx.compose.foundation.layout.g.n(modifier.f(androidx.compose.foundation.layout.g.b), padding);
            // Recreate the cached draw block only when the color input changed.
            int invalid = ((dirty & 896 ^ 384) <= 256 || !composerImpl.j(color)) && (dirty & 384) != 256 ? 0 : changedTrue;
            Object cached = composerImpl.g();
            if (invalid != 0 || cached == qd1.a.a) {
                cached = new am2(padding, color);
                composerImpl.F(cached);
            }
            m45.a(modifier2, (zq3) cached, composerImpl, 0);
        } else {
            composerImpl.x();
        }

        e68 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            // The lambda captures padding after the default was applied.
            scopeUpdateScope.d = new bm2(padding, changed, color, modifier);
        }
    }

    public static final void paddingBox(z36 modifier, float padding, long color, qd1 composer, int changed, int changedDefaults) {
        zd1 composerImpl = composer.r(75144485);
        int hasDefault = changedDefaults & 1;
        // A defaulted modifier marks its slot 6. Caller bits are kept when present; otherwise the
        // slot is 4 or 2 from M(modifier).
        int dirty = (hasDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composerImpl.M(modifier) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            // A defaulted color, or one for which j is false, is marked 128.
            dirty |= (changedDefaults & 4) == 0 && composerImpl.j(color) ? 256 : 128;
        }
        int changedTrue = 1;
        if (composerImpl.D(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.w0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.x();
                if ((changedDefaults & 4) != 0) {
                    // -897 is ~896, which clears the color slot so the later check cannot mark it
                    // changed.
                    dirty &= -897;
                }
            } else {
                if (hasDefault != 0) {
                    modifier = z36.a.a;
                }

                padding = PaddingDefaultsHolder.thickness();
                if ((changedDefaults & 4) != 0) {
                    color = h61.e(dm2.a, composerImpl);
                    dirty &= -897;
                }
            }

            composerImpl.W();
            z36 modifier2 = androidx.compose.foundation.layout.g.d(androidx.compose.foundation.layout.g.c(modifier, 1.0f), padding);
            // Recreate the cached draw block only when the padding or color input changed.
            int invalid = ((dirty & 112) == 32 ? 1 : 0)
                    | (((dirty & 896 ^ 384) <= 256 || !composerImpl.j(color)) && (dirty & 384) != 256 ? 0 : changedTrue);
            Object cached = composerImpl.g();
            if (invalid != 0 || cached == qd1.a.a) {
                cached = new yl2(padding, color);
                composerImpl.F(cached);
            }
            m45.a(modifier2, (zq3) cached, composerImpl, 0);
        } else {
            composerImpl.x();
        }

        // Captures the modifier after defaulting, for the restart lambda zl2.
        z36 finalModifier = modifier;
        e68 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new zl2(finalModifier, padding, color, changed, changedDefaults);
        }
    }

    private static final class PaddingDefaultsHolder {
        static float thickness() {
            return wl2.a;
        }
    }
}
