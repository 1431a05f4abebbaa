/*
 * Composable row with a border and a click action that holds a text label, a spacer and an icon.
 * Bits in changed decide which parameters are compared; when no input changed and skipping is
 * allowed, the body is skipped. At the end a restart scope, if one exists, receives an ne5 built
 * from the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LabeledIconRow {
    public static final void LabeledIconRow(int changed, qd1 composer, xq3 onClick, z36 modifier, String text) {
        zd1 rowComposer = composer.r(1386600907);
        int dirty;
        // Each parameter owns bits in changed and dirty: modifier 2/4, text 16/32, onClick
        // 128/256. When the caller's bits are zero the value is checked here, for example 4 for a
        // changed modifier and 2 for an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (rowComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= rowComposer.M(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= rowComposer.l(onClick) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the pattern for all three parameters unchanged, and 147 adds bit 1;
        // any other value makes the body run.
        if (rowComposer.D(dirty & 1, (dirty & 147) != 146)) {
            ml9 localColors = z04.a;
            // The border has width 1 and takes its color from the same localColors entry as the
            // text and the icon.
            fg0 border = w68.a(1.0F, ((k04) rowComposer.I(localColors)).b.a);
            tf8 shape = uf8.a;
            float borderWidth = border.a;
            pg9 borderBrush = border.b;
            z36 bordered = tu2.a(modifier.f(new BorderModifierNodeElement(borderWidth, borderBrush, shape)), shape);
            // (dirty & 896) == 256 holds only when onClick was found changed; then a new wrapper
            // is stored, otherwise the remembered one is reused, and qd1.a.a marks an empty slot.
            int onClickChanged = (dirty & 896) == 256 ? 1 : 0;
            Object clickAction = rowComposer.g();
            if (onClickChanged != 0 || clickAction == qd1.a.a) {
                clickAction = new z54(1, onClick);
                rowComposer.F(clickAction);
            }
            z36 rowModifier = androidx.compose.foundation.layout.g.d(androidx.compose.foundation.layout.f.h(androidx.compose.foundation.d.b(bordered,
                    null, null, (xq3) clickAction, 15), 16.0F, 0.0F, 2), 28.0F);
            ag8 rowMeasurePolicy = yf8.a(((nu.a) null).c, s8.a.k, rowComposer, 54);
            long compoundKey = rowComposer.T;
            // The 64-bit key is folded into an int by xoring its halves; 0x0000000100000002 gives
            // 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            h97 compositionContext = rowComposer.Q();
            z36 composed = pd1.c(rowComposer, rowModifier);
            nd1.v0.getClass();
            r25$a nodeConstructor = nd1.a.b_3;
            rowComposer.t();
            if (rowComposer.S) {
                rowComposer.m(nodeConstructor);
            } else {
                rowComposer.C();
            }
            msa.c(rowComposer, nd1.a.e, rowMeasurePolicy);
            msa.c(rowComposer, nd1.a.d_3, compositionContext);
            nd1$a$a setCompositeKeyHash = nd1.a.f;
            if (rowComposer.S || !uo4.b(rowComposer.g(), keyHash)) {
                kn.a(keyHash, rowComposer, keyHash, setCompositeKeyHash);
            }
            msa.c(rowComposer, nd1.a.c_3, composed);
            long textColor = ((k04) rowComposer.I(localColors)).b.a;
            ((a14) rowComposer.I(z04.b)).getClass();
            b5a textStyle = a14.s;
            // Weight 1 with fill lets the text take the width left over; dirty >> 3 & 14 moves
            // text's bits 16/32 down to 2/4.
            p3a.c(text, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 2, false, 0, 0, textStyle, rowComposer,
                    dirty >> 3 & 14, 384, 126968);
            z36.a modifierCompanion = z36.a.a;
            bu7.a(rowComposer, androidx.compose.foundation.layout.g.n(modifierCompanion, 8.0F));
            z27 icon = b37.a(2131231034, 0, rowComposer);
            long iconTint = ((k04) rowComposer.I(localColors)).b.a;
            yd4.b(icon, null, androidx.compose.foundation.layout.g.j(modifierCompanion, 16.0F), iconTint, rowComposer, 432, 0);
            rowComposer.V(true);
        } else {
            rowComposer.x();
        }
        e68 endRestartGroup = rowComposer.X();
        if (endRestartGroup != null) {
            // The stored ne5 lets this row be run again alone, with the original changed bits.
            endRestartGroup.d = new ne5(changed, onClick, modifier, text);
        }
    }
}
