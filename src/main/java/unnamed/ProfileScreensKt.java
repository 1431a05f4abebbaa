/*
 * Builds a width-dependent screen from composable functions. showAdaptiveLayout reads the screen
 * width, picks a ScreenWidthClass and a cached padding j27, and draws showHeaderImage. It then
 * delegates to showContent for COMPACT and to showWidePanel otherwise, passing both the same
 * padding. showContent stacks the zone info above a row holding the label and logo, while
 * showWidePanel puts zone info, logo, a spacer and the label in one row. Every function packs a
 * pair of bits per parameter into an int, asks D whether to emit or to call x(), and attaches a
 * restarter holding its arguments to the group returned by X().
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ProfileScreensKt {

    public static final void showLogo(
           z36 modifier,
           qd1 composer, int
           i) {
        zd1 l = composer.r(474640893);
        int i2;
        // Bits 1-2 (mask 6) belong to modifier; if the caller left them at zero, M(modifier) adds
        // 4 or 2, so i = 0 with M true gives i2 = 4.
        if ((i & 6) == 0) {
            i2 = (l.M(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // D gets the low bit and whether bits 0-1 differ from 2; the caller's i = 6 gives 6 & 3 =
        // 2, so the second argument is false.
        if (l.D(i2 & 1, (i2 & 3) != 2)) {
            int resId = 2131231023;
            z27 painter =
                    b37.a(
                            resId, 0, l);
            // Fixes the logo's size at 160 on top of the caller's modifier before bg4.b draws the
            // painter.
            z36 sized = androidx.compose.foundation.layout.g.j(modifier, 160);
            bg4.b(painter, null, sized, null, null, 0.0f, null, l, 48, 120);
        } else
            l.x();
        e68 endRestartGroup = l.X();
        if (endRestartGroup != null) {
            // The restarter stores the original i, not i2, so a rerun recomputes the modifier
            // bits.
            endRestartGroup.d = new ShowLogoRestarter(modifier, i);
        }
    }

    public static final void showLabel(
            int i, qd1 composer, xq3 function0,
            z36 modifier, String str) {
        zd1 l = composer.r(1175181097);
        int i2;
        // Bit pairs: str at mask 6 (4 or 2), modifier at 48 (32 or 16), function0 at 384 (256 or
        // 128); a pair the caller already set is kept as is.
        if ((i & 6) == 0)
            i2 = (l.M(str) ? 4 : 2) | i;
        else
            i2 = i;
        if ((i & 48) == 0)
            i2 |= l.M(modifier) ? 32 : 16;
        if ((i & 384) == 0)
            i2 |= l.l(function0) ? 256 : 128;
        // 147 is 128 + 16 + 2 + 1, so D's second argument is false only when every pair holds its
        // lower value and bit 0 is clear, which makes i2 & 147 equal 146.
        if (l.D((i2 & 1), ((i2 & 147) != 146))) {
            j27 defaultPadding = gl0.a;
            // The last flag int moves function0's pair down by 6 into mask 14 (256 becomes 4),
            // keeps modifier's bits under 112 and ORs in a fixed constant; the label text comes
            // from LabelTextContent(str).
            wl0.a(function0, modifier, false, null,
                    gl0.a(((k04) l.I(z04.a)).a.n, 0L, 0L, l, 14), null, null,
                    new j27(24.0F, 4.0F, 24.0F, 4.0F), null,
                    da1.c(-1984030951, new LabelTextContent(str), l), l, (i2 >> 6 & 14) |
                            817889280 |
                            ((i2 & 112)),
                    364);
        } else {
            l.x();
        }

        e68 endRestartGroup = l.X();
        if (endRestartGroup != null) {
            // The restarter receives the caller's i, so the bits are recomputed on rerun.
            endRestartGroup.d = new ShowLabelRestarter(i, function0, modifier, str);
            return;
        }
    }

    public static final void showContent(
            ZoneInfo zoneInfo,
            String str,
            z36 modifier,
            xq3 function0,
            xq3 function02,
            qd1 l, int i) {
        zd1 l2 = l.r(-1902249594);
        int i2;
        // Pairs: zoneInfo 6, str 48, modifier 384, function0 3072, function02 24576, each set to
        // its higher value when M or l returns true.
        if ((i & 6) == 0) {
            i2 = (l2.M(zoneInfo) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            int i3;
            if (l2.M(str)) {
                i3 = 32;
            } else
                i3 = 16;
            i2 |= i3;
        }
        if ((i & 384) == 0) {
            int i4;
            if (l2.M(modifier)) {
                i4 = 256;
            } else {
                i4 = 128;
            }
            i2 |= i4;
        }
        if ((i & 3072) == 0) {
            int i5;
            if (l2.l(function0)) {
                i5 = 2048;
            } else {
                i5 = 1024;
            }
            i2 |= i5;
        }
        if ((i & 24576) == 0) {
            int i6;
            if (l2.l(function02)) {
                i6 = 16384;
            } else {
                i6 = 8192;
            }
            i2 |= i6;
        }
        // 9363 is 8192 + 1024 + 128 + 16 + 2 + 1; D's second argument is false when the masked
        // value equals 9362, meaning all five pairs hold their lower value and bit 0 is clear.
        if (l2.D((i2 & 1), ((i2 & 9363) != 9362))) {
            z36 padded = androidx.compose.foundation.layout.f.j(modifier, 0, 28, 0, 0, 13);
            rb0.a horizontal = s8.a.n;
            d71 measurePolicy = b71.a(nu.c, horizontal, l2, (48));
            long keyHash = l2.T;
            // Folds the 64-bit T into an int by XORing its halves; high 1 and low 2 give 3.
            int hc = (int) (keyHash ^ keyHash >>> 32);
            h97 kvMap = l2.Q();
            z36 scoped = pd1.c(l2, padded);
            nd1.v0.getClass();
            r25$a factory = nd1.a.b_3;

            l2.t();
            // S chooses m(factory) or C(); either way the four setters then run in the same order:
            // measure policy, locals, key hash, modifier.
            if (l2.S) {
                l2.m(factory);
            } else {
                l2.C();
            }
            nd1$a$b setMeasurePolicy = nd1.a.e;
            msa.c(l2, setMeasurePolicy, measurePolicy);
            nd1$a$d setLocals = nd1.a.d_3;
            msa.c(l2, setLocals, kvMap);
            nd1$a$a setCompositeKeyHash = nd1.a.f;
            // The key hash is written when S is set or uo4.b(g(), hc) is false.
            if ((l2.S) || !uo4.b(l2.g(), hc)) {
                kn.a(hc, l2, hc, setCompositeKeyHash);
            }
            nd1$a$c setModifier = nd1.a.c_3;
            msa.c(l2, setModifier, scoped);
            z36 padded2 = androidx.compose.foundation.layout.f.h(z36.a.a, 24, 0, 2);
            // Repacks flags for showZoneInfo: zoneInfo's pair stays in mask 14, 48 is fixed for
            // the padded2 argument, and function02's pair shifts from 24576 to 896, so 16384
            // becomes 256.
            ZoneInfoViews.showZoneInfo(zoneInfo, padded2, function02, l2, (i2 >> 6 & 896) |
                    ((i2 & 14) | 48));
            zd1 composer = l2;
            bu7.a(composer, androidx.compose.foundation.layout.g.d(z36.a.a, 6));

            z36 weighted = androidx.compose.foundation.layout.g.c(z36.a.a, 1f);

            rb0.b vertical = s8.a.l;
            // The second node repeats the open-and-set sequence with its own rowMeasure, hash hc2
            // and a fresh Q(), reusing the factory and setters taken above.
            ag8 rowMeasure = yf8.a(nu.f, vertical, composer, (54));
            long keyHash2 = l2.T;
            int hc2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            h97 kvMap2 = l2.Q();
            z36 scoped2 = pd1.c(l2, weighted);
            l2.t();
            if (l2.S) {
                l2.m(factory);
            } else {
                l2.C();
            }
            msa.c(l2, setMeasurePolicy, rowMeasure);
            msa.c(l2, setLocals, kvMap2);
            if ((l2.S) || !uo4.b(l2.g(), hc2)) {
                kn.a(hc2, l2, hc2, setCompositeKeyHash);
            }
            msa.c(l2, setModifier, scoped2);

            z36 padded3 = androidx.compose.foundation.layout.f.j(z36.a.a, 24, 0, 0, 24, 6);


            z36 modifier3 = padded3;

            // (i2 >> 3) & 910 moves str from 48 to 6 and function0 from 3072 to 384 (2048 becomes
            // 256); 910 is 896 | 14, so the modifier pair is dropped and showLabel tests modifier3
            // itself.
            showLabel((i2 >> 3 & 910), l2, function0,
                    modifier3, str);

            z36 sized = androidx.compose.foundation.layout.g.j(androidx.compose.foundation.layout.f.j(z36.a.a, 0
                    , 0, 16, 0, 11), 160);

            zd1 composerr = l2;
            // Flag 6 fills the whole modifier pair, so showLogo skips its M(modifier) test.
            showLogo(sized,
                    composerr, (6));
            // One V(true) for each of the two t() calls above, the row's first and the outer
            // node's second.
            composerr.V(true);
            composerr.V(true);
        } else {
            l2.x();

        }
        e68 endRestartGroup = l2.X();
        if (endRestartGroup != null) {
            // The restarter stores the caller's modifier and i, so a rerun repeats the padding and
            // bit packing.
            endRestartGroup.d = new ShowContentRestarter(zoneInfo, str, modifier, function0, function02, i);
            return;
        }
    }

    public static final void showWidePanel(
            ZoneInfo zoneInfo,
            String str,
            i27 scrollOffsets,
            z36 modifier,
            xq3 function0,
            xq3 function02,
            qd1 l, int i) {
        zd1 l2 = l.r(486901857);
        int i2;
        // Pairs: zoneInfo 6, str 48, scrollOffsets 384, modifier 3072, function0 24576, function02
        // 196608.
        if ((i & 6) == 0) {
            int i3;
            if (l2.M(zoneInfo)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i3 | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= l2.M(str) ? 32 : (16);
        }
        if ((i & 384) == 0) {
            i2 |= l2.M(scrollOffsets) ? 256 : (128);
        }
        // The modifier parameter is not tracked for changes.
        i2 |= 3072;
        if ((i & 24576) == 0) {
            i2 |= l2.l(function0) ? 16384 : (8192);
        }
        if ((i & 196608) == 0) {
            i2 |= l2.l(function02) ? 131072 : (65536);
        }
        Object modifier2 = modifier;
        // 74899 is 65536 + 8192 + 1024 + 128 + 16 + 2 + 1; since 3072 is always set, the modifier
        // pair contributes 1024, matching 74898, which expects the lower value in every pair.
        if (l2.D((i2 & 1), ((i2 & 74899) != 74898))) {
            z36 sized =
                    androidx.compose.foundation.layout.g.d(z36.a.a, (float) (252));
            // i5 = 16 + scrollOffsets.d() (d() = 24 gives 40) and i7 = 64 + f.d(scrollOffsets,
            // Ltr) become the first two values of f.j applied to a g.d(…, 252) modifier built on
            // z36.a.a.
            float i5 = 16f + scrollOffsets.d();
            float i6 = 64f;
            float i7 = i6 + androidx.compose.foundation.layout.f.d(scrollOffsets, u15.Ltr);
            z36 padded = androidx.compose.foundation.layout.f.j(sized, i7, i5, 0, 0, 12);
            rb0.b centerVertically = s8.a.j;
            ag8 rowMeasure = yf8.a(nu.a, centerVertically, l2, (0));
            long keyHash = l2.T;
            int hc = (int) (keyHash ^ keyHash >>> 32);
            h97 kvMap = l2.Q();
            z36 scoped = pd1.c(l2, padded);
            nd1.v0.getClass();
            r25$a factory = nd1.a.b_3;
            l2.t();
            if (l2.S) {
                l2.m(factory);
            } else {
                l2.C();
            }
            msa.c(l2, nd1.a.e, rowMeasure);
            msa.c(l2, nd1.a.d_3, kvMap);
            nd1$a$a setCompositeKeyHash = nd1.a.f;
            if ((l2.S) || !uo4.b(l2.g(), hc)) {
                kn.a(hc, l2, hc, setCompositeKeyHash);
            }
            msa.c(l2, nd1.a.c_3, scoped);
            z36 padded2 = androidx.compose.foundation.layout.f.j(z36.a.a, 0, 0, 0, scrollOffsets.a(), 7);
            // function02's pair shifts by 9 from mask 196608 to 896 (131072 becomes 256), and
            // zoneInfo's pair stays in 14.
            ZoneInfoViews.showZoneInfo(zoneInfo, padded2, function02, l2, ((i2 & 14)) |
                    ((i2 >> 9 & 896)));
            rb0.b vertical = s8.a.l;

            z36 padded3 = androidx.compose.foundation.layout.f.j(z36.a.a, 16, 0, 0, 0, 14);
            z36 start2 = padded3.f(new VerticalAlignElement(vertical));

            zd1 composerImpl = l2;
            // Flag 0 leaves the modifier pair empty, so showLogo runs its own M(modifier) test.
            showLogo(start2, composerImpl, (0));
            zd1 composer = composerImpl;

            bu7.a(composer, ModifierHelpers.weight());

            // The third and fourth values are f.c(scrollOffsets, Ltr) + 24 and scrollOffsets.a() +
            // 32; a() = 16 gives 48.
            z36 padded4 = androidx.compose.foundation.layout.f.j(z36.a.a, 0
                    , 0, androidx.compose.foundation.layout.f.c(scrollOffsets, u15.Ltr) + 24f, scrollOffsets.a() + 32f, 3);

            z36 end = padded4.f(new VerticalAlignElement(vertical));
            // str moves from 48 to 14 by the shift of 3, and function0 from 24576 to 896 by the
            // shift of 6 (16384 becomes 256); the modifier pair stays empty.
            showLabel((i2 >> 3 & 14) | ((i2 >> 6 & 896)),
                    l2, function0, end, str);
            l2.V(true);
            // After emitting, the restarter gets z36.a.a; after skipping, it gets the caller's
            // modifier.
            modifier2 = z36.a.a;
        } else {
            l2.x();
            modifier2 = modifier;
        }
        e68 endRestartGroup = l2.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShowWidePanelRestarter(zoneInfo, str, scrollOffsets, (z36) modifier2, function0,
                    function02, i);
        }
    }

    public static final void showAdaptiveLayout(
            ZoneInfo zoneInfo,
            String str,
            z36 modifier,
            xq3 function0,
            xq3 function02,
            qd1 l, int i) {
        zd1 l2 = l.r(1133374793);
        int i2;
        int i3;
        // Every pair is computed here whatever bits i already carries; because the values are ORed
        // in, a bit the caller set stays set.
        if (l2.M(zoneInfo)) {
            i3 = 4;
        } else {
            i3 = 2;
        }
        i2 = i | i3;
        int i4;
        if (l2.M(str)) {
            i4 = 32;
        } else {
            i4 = 16;
        }
        i2 |= i4;
        // The modifier parameter is not tracked for changes.
        i2 |= 384;
        int i6;
        if (l2.l(function0)) {
            i6 = 2048;
        } else {
            i6 = 1024;
        }
        i2 |= i6;
        int i7;
        if (l2.l(function02)) {
            i7 = 16384;
        } else {
            i7 = 8192;
        }
        i2 |= i7;
        Object obj = null;
        // Same 9363 mask as showContent; the fixed 384 adds 128, so D's second argument is false
        // only when the other pairs hold their lower value and bit 0 is clear.
        if (l2.D((i2 & 1), ((i2 & 9363) != 9362))) {
            Configuration configuration = (Configuration) l2.I(AndroidCompositionLocals_androidKt.a_4);


            // Chooses the layout class from the screen width in dp.
            int dp = configuration.screenWidthDp;
            // 720 and 920 are inclusive lower bounds: 600 gives COMPACT, 720 and 800 give MEDIUM,
            // 920 and 1000 give EXPANDED.
            ScreenWidthClass windowType = ScreenWidthClass.COMPACT;
            if (dp >= 720) {
                if (dp < 920) {
                    windowType = ScreenWidthClass.MEDIUM;
                } else
                    windowType = ScreenWidthClass.EXPANDED;
            } else
                windowType = ScreenWidthClass.COMPACT;
            boolean changed = l2.i(windowType.ordinal());
            Object rememberedValue = l2.g();
            // The padding is rebuilt when l2.i(ordinal) returns true or nothing is cached yet;
            // otherwise the stored j27 is reused.
            if (changed || rememberedValue == qd1.a.a) {

                // Ordinals 0, 1 and 2 map to paddings 16,16,16,16, then 24,24,24,42, then
                // 24,24,24,52; the default branch calls FileHelpers.throwUnsupported() and
                // returns.
                switch (windowType.ordinal()) {
                    case 0:
                        rememberedValue = new j27(16, 16, 16, 16);
                        break;
                    case 1:
                        rememberedValue = new j27(24, 24, 24, 42);
                        break;
                    case 2:
                        rememberedValue = new j27(24, 24, 24, 52);
                        break;
                    default:
                        FileHelpers.throwUnsupported();
                        return;
                }

                l2.F(rememberedValue);
            }

            // The same padding object, read as an i27, sizes the header image and is handed to
            // showContent or showWidePanel.
            i27 scrollOffsets = (i27) rememberedValue;
            long s0 = ((k04) l2.I(z04.a)).a.a;
            v39 painter = f78.a;
            z36 withBackground = androidx.compose.foundation.a.b(z36.a.a, s0, painter);
            boolean templateDep = false;
            rb0 centerHorizontally = s8.a.e;
            po5 measurePolicy = th0.d(centerHorizontally, templateDep);
            long keyHash = l2.T;
            int hc = (int) (keyHash ^ keyHash >>> 32);
            h97 kvMap = l2.Q();
            z36 scoped = pd1.c(l2, withBackground);
            nd1.v0.getClass();
            r25$a factory = nd1.a.b_3;
            l2.t();
            if (l2.S) {
                l2.m(factory);
            } else {
                l2.C();
            }

            msa.c(l2, nd1.a.e, measurePolicy);
            msa.c(l2, nd1.a.d_3, kvMap);
            nd1$a$a setCompositeKeyHash = nd1.a.f;
            if ((l2.S) || !uo4.b(l2.g(), hc)) {
                kn.a(hc, l2, hc, setCompositeKeyHash);
            }

            msa.c(l2, nd1.a.c_3, scoped);
            showHeaderImage(androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.b.a_4.d(z36.a.a), scrollOffsets), l2, (0));
            // Each branch is opened with N under its own key and followed by V(false).
            if (windowType == ScreenWidthClass.COMPACT) {
                l2.N(-1330757443);
                // 64638 is 64512 + 126, which keeps the zoneInfo, str, function0 and function02
                // pairs at the same positions showContent uses and clears the modifier pair
                // (128-512), because a new modifier is passed.
                showContent(zoneInfo, str, androidx.compose.foundation.layout.f.e(z36.a.a, scrollOffsets), function0, function02, l2, (i2 & 64638));
                l2.V(false);
            } else {
                l2.N(-1330464679);
                // Shifting by 3 moves function0 from 3072 to 24576 and function02 from 24576 to
                // 196608, showWidePanel's layout; 2048 becomes 16384, and zoneInfo and str pass
                // unchanged under 126.
                int i8 = i2 << 3;
                showWidePanel(zoneInfo, str, scrollOffsets, null, function0, function02, l2, ((57344 & i8)) |
                        ((i2 & 126)) | (458752 & i8));
                l2.V(false);
            }

            l2.V(true);
            // After emitting, the restarter gets z36.a.a in place of the caller's modifier.
            obj = z36.a.a;
        } else {
            l2.x();
            obj = modifier;
        }
        e68 endRestartGroup = l2.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShowAdaptiveLayoutRestarter(zoneInfo, str, (z36) obj, function0, function02,
                    i);
        }
    }

    public static final void showHeaderImage(
            z36 modifier, qd1 updater, int i) {
        zd1 l = updater.r(504310972);
        // M(modifier) is ORed in even when the caller already set that pair.
        int i2 = (l.M(modifier) ? 4 : 2) | i;
        if (l.D((i2 & 1), ((i2 & 3) != 2))) {
            z36 withBg = androidx.compose.foundation.a.b(modifier,
                    ((k04) l.I(z04.a)).a.i, f78.a);

            rb0 bgAlignment =
                    s8.a.a;
            po5 placementPolicy = th0.d(bgAlignment, (false));
            long hashSource = l.T;
            int hashKey = (int) (hashSource ^ hashSource >>> 32);
            h97 locals = l.Q();
            // pd1.c is applied to the background-wrapped modifier, after the background from k04's
            // field i is added.
            z36 finalModifier = pd1.c(l, withBg);
            nd1.v0.getClass();
            r25$a factory = nd1.a.b_3;

            l.t();

            if (l.S) {
                l.m(factory);
            } else {
                l.C();
            }

            nd1$a$b setPolicy = nd1.a.e;
            msa.c(l, setPolicy, placementPolicy);
            nd1$a$d setLocals = nd1.a.d_3;
            msa.c(l, setLocals, locals);
            nd1$a$a setHash = nd1.a.f;

            if ((l.S) || !uo4.b(l.g(), hashKey)) {
                kn.a(hashKey, l, hashKey, setHash);
            }
            nd1$a$c setFlags = nd1.a.c_3;
            msa.c(l, setFlags, finalModifier);

            z27 bannerPainter =
                    b37.a(
                            2131230866, 0, l);

            rb0 topCenter = s8.a.g;

            z36 centeredImage = androidx.compose.foundation.layout.b.a_4.b(
                    z36.a.a, topCenter);
            // The banner is fixed at 976 by 186 through g.k, and s8.a.g, held as topCenter, aligns
            // it both within the box and inside bg4.b.
            bg4.b(bannerPainter, null, androidx.compose.foundation.layout.g.k(centeredImage, 976.0F, 186.0F), topCenter, to1.a.c, 0f, null, l, (27696), (96));

            l.V(true);
        } else
            l.x();
        e68 endRestartGroup = l.X();
        if (endRestartGroup != null) {
            // The restarter keeps the caller's modifier and i.
            endRestartGroup.d = new ShowHeaderImageRestarter(modifier, i);
            return;
        }
    }
}
