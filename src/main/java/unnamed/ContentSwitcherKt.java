/*
 * ContentWithProviders checks whether the color and typography locals are already present and
 * supplies only the missing ones. When neither is present it delegates to ThemedSurface, which
 * remembers state and provides both locals around the content. Both functions track argument
 * changes in a bitmask and, when X() returns a scope, store an update object built from their
 * original arguments in it.
 */
package unnamed;

public final class ContentSwitcherKt {
    public static final void ThemedSurface(z36 modifier, ca1 content, qd1 composer, int changed) {
        // The integer is a fixed group key that is unique to this function.
        zd1 restartComposer = composer.r(790527681);
        int dirty;
        // Bits 0x6 describe the modifier argument: 4 when the composer reports it differs, 2 when
        // it does not, unless the caller already set them.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same for content, with 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(content) ? 32 : 16;
        }
        // When dirty & 0x13 equals 18 (both arguments unchanged and bit 0 clear), D may skip the
        // body and the else branch calls x(). For example, dirty = 2|16 gives 18.
        if (restartComposer.D(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = restartComposer.g();
            qd1$a$a empty = qd1.a.a;
            // A slot read through g() that still holds the qd1.a.a sentinel gets a new object
            // stored through F. The order of these reads must stay the same on every pass.
            if (remembered == empty) {
                remembered = new e67<>(null, yk6.b);
                restartComposer.F(remembered);
            }
            s96 state = (s96) remembered;
            Object rememberedHolder = restartComposer.g();
            if (rememberedHolder == empty) {
                // The holder wraps the state remembered just above, so both share one instance.
                rememberedHolder = new LazyStateHolder(state);
                restartComposer.F(rememberedHolder);
            }
            xq3 stateHolder = (xq3) rememberedHolder;
            ThemeShape shape = ThemeDefaults.SHAPE;
            ThemeColors colors = ThemeColorsKt.rememberColorScheme(ColorSchemeDefaults.LIGHT, restartComposer, 6);
            TypographyState typographyState = ProviderKt.rememberTypographyState(stateHolder, restartComposer, 2);
            // Provides typography and colors together, then renders ThemedSurfaceContent under
            // them.
            gf1.b(new b08[]{ThemeLocals.TYPOGRAPHY.a(typographyState), ThemeLocals.COLORS.a(colors)},
                    da1.c(1070596993, new ThemedSurfaceContent(modifier, state, content, colors, stateHolder),
                            restartComposer),
                    restartComposer, 56);
        } else {
            restartComposer.x();
        }
        e68 scope = restartComposer.X();
        if (scope != null) {
            // Stores the original changed value, not dirty.
            scope.d = new ThemedSurfaceUpdate(modifier, content, changed);
        }
    }

    public static final void ContentWithProviders(z36 modifier, ca1 content, qd1 composer, int changed) {
        zd1 restartComposer = composer.r(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(content) ? 32 : 16;
        }
        if (restartComposer.D(dirty & 1, (dirty & 0x13) != 18)) {
            // A null value means that local has no provider above this point.
            boolean hasColors = restartComposer.I(ThemeLocals.COLORS) != null;
            boolean hasTypography = restartComposer.I(ThemeLocals.TYPOGRAPHY) != null;
            if (hasColors && hasTypography) {
                // Both locals are already provided: lay the content out in a plain box
                restartComposer.N(-1977156178);
                // Both locals are present, so the content is emitted directly inside a node built
                // here.
                po5 measurePolicy = th0.d(s8.a.a, true);
                long compoundKey = restartComposer.T;
                // Folds the 64-bit key into an int by XOR-ing its high and low halves.
                int compositeKeyHash = (int) (compoundKey >>> 32 ^ compoundKey);
                h97 localMap = restartComposer.Q();
                z36 materializedModifier = pd1.c(restartComposer, modifier);
                r25$a constructor = nd1.a.b_3;
                restartComposer.t();
                // When S is true a new node is created from the constructor. Otherwise the
                // existing one is reused through C().
                if (restartComposer.S) {
                    restartComposer.m(constructor);
                } else {
                    restartComposer.C();
                }
                msa.c(restartComposer, nd1.a.e, measurePolicy);
                msa.c(restartComposer, nd1.a.d_3, localMap);
                nd1$a$a setCompositeKeyHash = nd1.a.f;
                // The key hash is written only when S is true or the slot differs from the hash,
                // which avoids redundant writes.
                if (restartComposer.S || !uo4.b(restartComposer.g(), compositeKeyHash)) {
                    kn.a(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
                }
                msa.c(restartComposer, nd1.a.c_3, materializedModifier);
                // Moves the content argument's bits into the callee's first slot. For example,
                // dirty 0x22 >> 3 is 4, and 4 & 0xe is 4.
                content.m(restartComposer, dirty >> 3 & 0xe);
                restartComposer.V(true);
                restartComposer.V(false);
            } else if (hasTypography) {
                restartComposer.N(-1976965962);
                // Only typography is present, so colors are supplied. The mask 0x7e passes both
                // argument slots and drops bit 0.
                ProviderKt.provideColors(modifier, content, restartComposer, dirty & 0x7e);
                restartComposer.V(false);
            } else if (hasColors) {
                restartComposer.N(-1976815178);
                // Only colors are present, so typography is supplied.
                ThemeDefaults.provideTypography(modifier, content, restartComposer, dirty & 0x7e);
                restartComposer.V(false);
            } else {
                restartComposer.N(-1976684761);
                // Neither local is present, so ThemedSurface supplies both.
                ThemedSurface(modifier, content, restartComposer, dirty & 0x7e);
                restartComposer.V(false);
            }
        } else {
            restartComposer.x();
        }
        e68 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ContentWithProvidersUpdate(modifier, content, changed);
        }
    }
}
