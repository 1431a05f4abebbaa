/*
 * Compose UI for a share section. VideoShareSection reads a focus alpha and interaction source,
 * picks IconShareButton or TextShareButton by window width class, and then draws a divider, all
 * inside one row node. Both buttons receive the same onShare callback, two resource strings, the
 * interaction source and the focused state. Each function packs per-parameter change flags into an
 * int, skips its body when nothing changed, and registers a lambda that runs it again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import java.util.Set;

public final class VideoShareButtonsKt {
    /**
     * Parameters own 3-bit slots in changed starting at bit 1: slot 0 is onShare and slot 1 is the
     * modifier.
     */
    public static final void VideoShareSection(int changed, qd1 composer, xq3 onShare, z36 modifier) {
        onShare.getClass();
        zd1 compose = composer.r(1069269512);
        // onShare is always compared, adding 4 if it changed and 2 if not. 0x30 fills the modifier
        // slot without comparing it.
        int dirty = (compose.l(onShare) ? 4 : 2) | changed | 0x30;
        z36 currentModifier;
        // 0x13 keeps bit 0 and the low bits of both slots. The second argument is false only at 18
        // = 2 + 16, meaning bit 0 is clear and both slots report no change. When D returns false,
        // the else branch skips the body and keeps the passed modifier.
        if (compose.D(dirty & 1, (dirty & 0x13) != 18)) {
            c37 focusAlpha = FocusAlphaKt.rememberFocusAlpha("nextVideoAlphaAnim", compose, 6);
            r86 interactionSource = (r86) focusAlpha.a;
            float alpha = ((Number) focusAlpha.b).floatValue();
            mk9 focusedState = js.b(interactionSource, compose, 0);
            int widthSizeClass = ((WindowSizeClass) compose.I(AppLocals.LocalWindowSizeClass)).a_4;
            Set<androidx.compose.material3.windowsizeclass.c> sizeClasses = androidx.compose.material3.windowsizeclass.c.b;
            // A width class value of 0 is treated as compact and becomes 1 for the choice below.
            int compactWidth = widthSizeClass == 0 ? 1 : 0;
            ag8 measurePolicy = yf8.a(nu.a, s8.a.j, compose, 0);
            long keyHash = compose.T;
            // The 64-bit key is folded into an int by xoring its upper and lower halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            h97 localMap = compose.Q();
            currentModifier = z36.a.a;
            z36 materialized = pd1.c(compose, currentModifier);
            nd1.v0.getClass();
            r25.a constructor = nd1.a.b_3;
            compose.t();
            if (compose.S) {
                compose.m(constructor);
            } else {
                compose.C();
            }
            // The measure policy, local map, key hash and modifier are written to the row node in
            // this order through the nd1.a setters.
            msa.c(compose, nd1.a.e, measurePolicy);
            msa.c(compose, nd1.a.d_3, localMap);
            nd1.a.a setCompositeKeyHash = nd1.a.f;
            // The hash setter runs only when S is set or the remembered value differs, so an
            // unchanged hash is not written again.
            if (compose.S || !uo4.b(compose.g(), compositeKeyHash)) {
                kn.a(compositeKeyHash, compose, compositeKeyHash, setCompositeKeyHash);
            }
            msa.c(compose, nd1.a.c_3, materialized);
            String text = y42.a(2132020888, compose);
            String label = y42.a(2132020869, compose);
            // Wider layouts show the labelled row, compact width shows the icon button
            if (compactWidth == 0) {
                compose.N(1654629224);
                // dirty << 3 & 0x70 moves onShare's bits from slot 0 into slot 1, where
                // IconShareButton keeps onShare. Every other slot is 0, so the callee compares
                // those parameters itself.
                IconShareButton(alpha, dirty << 3 & 0x70, compose, onShare, null, interactionSource, label, text, (Boolean) focusedState.getValue());
                compose.V(false);
            } else {
                compose.N(1654974192);
                // TextShareButton keeps onShare in slot 0, so dirty & 0xe passes its bits through
                // unchanged.
                TextShareButton(alpha, dirty & 0xe, compose, onShare, null, interactionSource, label, text, (Boolean) focusedState.getValue());
                compose.V(false);
            }
            // The divider gets the same size value of 24 and the same alpha as the button above
            // it.
            z36 dividerModifier = b9.c(androidx.compose.foundation.layout.g.d(currentModifier, 24.0F), alpha);
            cm2.b(0.0F, 0, ((AppColors) compose.I(AppLocals.LocalAppColors)).foreground, compose, dividerModifier);
            compose.V(true);
        } else {
            compose.x();
            currentModifier = modifier;
        }
        // When a scope exists, its d lambda runs this function again with bit 0 of changed set
        // through ev2.a, and with the modifier chosen above.
        e68 scope = compose.X();
        if (scope != null) {
            scope.d = (nr3) (nextComposer, nextChanged) -> {
                VideoShareSection(ev2.a(changed | 1), (qd1) nextComposer, onShare, currentModifier);
                return gra.a;
            };
        }
    }

    /**
     * Slots hold, in order, interactionSource, onShare, label, focused, alpha and text. A slot the
     * caller left at 0 is filled by comparison: for example, an unchanged label adds 128 and a
     * changed one adds 256.
     */
    public static final void IconShareButton(float alpha, int changed, qd1 composer, xq3 onShare, z36 modifier, r86 interactionSource, String label, String text, boolean focused) {
        zd1 compose = composer.r(-1207185771);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (compose.M(interactionSource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= compose.l(onShare) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= compose.M(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= compose.d(focused) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= compose.h(alpha) ? 16384 : 8192;
        }
        // text takes slot 5 (131072 if changed, 65536 if same), and 0x180000 fills slot 6, the
        // modifier, without comparing it.
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (compose.M(text) ? 131072 : 65536) : dirty) | 0x180000;
        z36 currentModifier;
        // 0x92493 picks bit 0 plus the low bit of slots 0 to 6. 599186 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288, so the body is skipped only when bit 0 is clear and every slot
        // has that low bit set.
        if (compose.D(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            z36.a companion = z36.a.a;
            // Modifiers are applied in call order: padding, then a click handler taking the
            // interaction source, the indication read from a composition local, label and onShare,
            // then the focus indicator driven by focused, the size value of 24, and finally alpha.
            z36 clickableModifier = b9.c(androidx.compose.foundation.layout.g.d(FocusIndicatorKt.focusIndicator(androidx.compose.foundation.d.a(androidx.compose.foundation.layout.f.j(companion,
                    0.0F, 0.0F, 8.0F, 0.0F, 11), interactionSource, (bi4) compose.I(androidx.compose.foundation.h.a_4), false, label, new xe8(0),
                    onShare, 4), focused, f78.a), 24.0F), alpha);
            // The semantics lambda is created only when the slot holds the empty marker qd1.a.a.
            // It is stored with F, so later passes reuse the same instance.
            Object semanticsBlock = compose.g();
            if (semanticsBlock == qd1.a.a) {
                semanticsBlock = new SwitchingFunction(1);
                compose.F(semanticsBlock);
            }
            // true is passed to xw8.b here, whereas TextShareButton passes false.
            z36 semanticsModifier = xw8.b(clickableModifier, true, (zq3) semanticsBlock);
            rb0.b verticalAlignment = s8.a.k;
            ag8 measurePolicy = yf8.a(nu.a, verticalAlignment, compose, 48);
            long keyHash = compose.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            h97 localMap = compose.Q();
            z36 materialized = pd1.c(compose, semanticsModifier);
            nd1.v0.getClass();
            r25.a constructor = nd1.a.b_3;
            compose.t();
            if (compose.S) {
                compose.m(constructor);
            } else {
                compose.C();
            }
            msa.c(compose, nd1.a.e, measurePolicy);
            msa.c(compose, nd1.a.d_3, localMap);
            nd1.a.a setCompositeKeyHash = nd1.a.f;
            if (compose.S || !uo4.b(compose.g(), compositeKeyHash)) {
                kn.a(compositeKeyHash, compose, compositeKeyHash, setCompositeKeyHash);
            }
            msa.c(compose, nd1.a.c_3, materialized);
            z36 textModifier = androidx.compose.foundation.layout.f.j(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            b5a textStyle = AppTextStyles.button;
            ml9 colorsLocal = AppLocals.LocalAppColors;
            // dirtyAll >> 15 & 0xe moves text's slot 5 bits into slot 0 of the text call, and 0x30
            // fills slot 1 for the fixed text modifier.
            p3a.c(text, textModifier, ((AppColors) compose.I(colorsLocal)).foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, compose, dirtyAll >> 15 & 0xe | 0x30, 0,
                    131064);
            yd4.b(b37.a(2131231335, 0, compose), null, null, ((AppColors) compose.I(colorsLocal)).foreground, compose, 48, 4);
            compose.V(true);
            // After a full run, the restart lambda receives the companion modifier rather than the
            // one passed in.
            currentModifier = companion;
        } else {
            compose.x();
            currentModifier = modifier;
        }
        e68 scope = compose.X();
        if (scope != null) {
            scope.d = (nr3) (nextComposer, nextChanged) -> {
                IconShareButton(alpha, ev2.a(changed | 1), (qd1) nextComposer, onShare, currentModifier, interactionSource, label, text, focused);
                return gra.a;
            };
        }
    }

    /**
     * The slot order here differs from IconShareButton: onShare, alpha, focused, label,
     * interactionSource, then text.
     */
    public static final void TextShareButton(float alpha, int changed, qd1 composer, xq3 onShare, z36 modifier, r86 interactionSource, String label, String text, boolean focused) {
        zd1 compose = composer.r(-283453858);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (compose.l(onShare) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= compose.h(alpha) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= compose.d(focused) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= compose.M(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= compose.M(interactionSource) ? 16384 : 8192;
        }
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (compose.M(text) ? 131072 : 65536) : dirty) | 0x180000;
        int changedFlag = 1;
        z36 currentModifier;
        if (compose.D(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            z36.a companion = z36.a.a;
            z36 buttonModifier = FocusIndicatorKt.focusIndicator(b9.c(androidx.compose.foundation.layout.g.d(companion, 24.0F), alpha), focused, uf8.a);
            int onShareFlags = dirtyAll & 0xe;
            // This is nonzero when the label slot is exactly 2048 or the onShare slot is exactly
            // 4, meaning either is marked changed. For example, label 1024 with onShare 2 keeps
            // the stored block.
            int invalid = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | (onShareFlags != 4 ? 0 : changedFlag);
            Object semanticsBlock = compose.g();
            // In that case NamedBlockInvoker is rebuilt so that it captures the current label and
            // onShare.
            if (invalid != 0 || semanticsBlock == qd1.a.a) {
                semanticsBlock = new NamedBlockInvoker(label, onShare);
                compose.F(semanticsBlock);
            }
            // onShare's slot 0 bits and interactionSource's slot 4 bits pass straight through,
            // since the callee takes both at the same positions. 0x180000 fills slot 6, which
            // holds the content lambda.
            ud4.b(onShare, xw8.b(buttonModifier, false, (zq3) semanticsBlock), false, null, interactionSource, null, da1.c(579230076, new ShareLabelContent(text), compose), compose,
                    dirtyAll & 0xe000 | (onShareFlags | 0x180000), 44);
            currentModifier = companion;
        } else {
            compose.x();
            currentModifier = modifier;
        }
        e68 scope = compose.X();
        if (scope != null) {
            scope.d = (nr3) (nextComposer, nextChanged) -> {
                TextShareButton(alpha, ev2.a(changed | 1), (qd1) nextComposer, onShare, currentModifier, interactionSource, label, text, focused);
                return gra.a;
            };
        }
    }
}
