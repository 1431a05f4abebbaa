/*
 * Builds the teaser player UI. PlayerPreview chooses between a still image and PlaybackControls,
 * which stacks two layers whose alpha values move in opposite directions from one transition
 * object; PlayPauseButton, TitleLabel and MetadataPanel each draw a single control. Each function
 * folds its arguments into a $dirty word, one bit of a pair per argument, passes a derived boolean
 * to D, and on the false path calls x instead of building content. Cached values come from g() and
 * are recreated and handed to F when g() returns the qd1.a.a sentinel or a keyed argument changed.
 * Each function ends by putting a *Restart object holding its arguments into the d field of the
 * e68 from X(), when X() returns one.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerViewKt {
    /**
     * Picks icon and tint from playing and isLoading, and keeps a hovered flag in a cached holder.
     * It hands a PlayPauseButtonContent built from all of these to gf1.a, together with an
     * indication chosen by o15.b.
     */
    public static final void PlayPauseButton(z36 inModifier, boolean playing, xq3<gra> onPress, boolean isLoading, di3 color, di3 contentColor, qd1 $composer, int $changed, int $default) {
        // getClass throws NullPointerException when onPress, color or contentColor is null, so a
        // null argument fails before r() is called.
        onPress.getClass();
        color.getClass();
        contentColor.getClass();
        zd1 $composer2 = $composer.r(-1629820889);
        // Bit 0 of $default marks inModifier as not supplied. In that case $dirty takes 6 without
        // calling M, and modifier falls back to z36.a.a once the D check passes.
        int $changed1 = $default & 1;
        // Each argument adds one bit of a pair from its M, d or l result: inModifier 4 or 2,
        // playing 32 or 16, onPress 256 or 128. For example, $changed=0 and $default=0 with all
        // three true gives 4|32|256 = 292.
        int $dirty = ($changed1 != 0 ? $changed | 6 : ($changed & 6) == 0 ? $changed | ($composer2.M(inModifier) ? 4 : 2) : $changed)
                | ($composer2.d(playing) ? 32 : 16)
                | ($composer2.l(onPress) ? 256 : 128);
        z36 modifier;
        // The second argument is false only when the bits under 0x12493 equal exactly 74898
        // (0x12492). Then only x runs, and the caller's inModifier is what the restart object
        // receives.
        if ($composer2.D($dirty & 1, (0x12493 & $dirty) != 74898)) {
            modifier = $changed1 != 0 ? z36.a.a : inModifier;
            int icon;
            long tint;
            // Playing gives one icon value with tint b.i. Otherwise the other icon value is used,
            // with tint b.h while loading and b.b when not. Every N call on these paths is
            // followed by a V(false), and the nested loading case closes twice.
            if (playing) {
                $composer2.N(611478558);
                tint = ((k04) $composer2.I(z04.a)).b.i;
                $composer2.V(false);
                icon = 2131231091;
            } else {
                $composer2.N(611612230);
                if (isLoading) {
                    $composer2.N(611643292);
                    tint = ((k04) $composer2.I(z04.a)).b.h;
                    $composer2.V(false);
                } else {
                    $composer2.N(611712112);
                    tint = ((k04) $composer2.I(z04.a)).b.b;
                    $composer2.V(false);
                }
                $composer2.V(false);
                icon = 2131231092;
            }
            // The holder is a gx8.l(false) created only when g() returns the qd1.a.a sentinel;
            // otherwise whatever g() returns is used as the hovered holder.
            Object state$iv = $composer2.g();
            if (state$iv == qd1.a.a) {
                state$iv = gx8.l(Boolean.FALSE);
                $composer2.F(state$iv);
            }
            s96 hovered$delegate = (s96) state$iv;
            qd4 interactionSource = sn0.b($composer2);
            boolean isTvOrAuto = o15.b($composer2);
            // When o15.b is true the indication pairs j04.a with u04.d; otherwise it pairs j04.c
            // with u04.c.
            ge8 indication = new ge8(isTvOrAuto ? j04.a : j04.c, isTvOrAuto ? u04.d : u04.c);
            gf1.a(re8.a.a(indication), da1.c(-1452770457, new PlayPauseButtonContent(modifier, color, contentColor, interactionSource, onPress, hovered$delegate, icon, tint, playing), $composer2), $composer2, 56);
        } else {
            $composer2.x();
            modifier = inModifier;
        }
        // X may return null. When it does not, d receives the resolved modifier together with the
        // original $changed and $default.
        e68 restartScope = $composer2.X();
        if (restartScope != null) {
            restartScope.d = new PlayPauseButtonRestart(modifier, playing, onPress, isLoading, color, contentColor, $changed, $default);
        }
    }

    /**
     * Builds one outer box filled by g.c with two child boxes. Each child is also filled by g.c
     * and gets its own alpha layer; onStart is emitted into the first child and onBackOnePlay into
     * the second.
     */
    public static final void PlaybackControls(z36 modifier, boolean audioOnly, ca1 onStart, ca1 onBackOnePlay, qd1 $composer, int $changed) {
        // Used as the flags argument for both slot calls, onStart.m and onBackOnePlay.m.
        Integer contentChanged = 6;
        zd1 $composer2 = $composer.r(-1764169608);
        // audioOnly's pair sits at 32/16. The expression $dirty >> 3 & 0xe passed to aja.e moves
        // it down to 4/2, for example 32 >> 3 = 4.
        int $dirty = $changed | ($composer2.M(modifier) ? 4 : 2) | ($composer2.d(audioOnly) ? 32 : 16);
        if ($composer2.D($dirty & 1, ($dirty & 0x493) != 1170)) {
            jia controls = aja.e(audioOnly, null, $composer2, $dirty >> 3 & 0xe, 2);
            z50 transitionState = controls.a_4;
            boolean seeking = controls.g();
            qd1$a$a empty = qd1.a.a;
            Object currentState;
            // When controls.g() is false, the current state is cached and re-read only if
            // M(controls) reports a change or nothing is stored yet. When it is true,
            // transitionState.A() is read directly on every pass.
            if (!seeking) {
                $composer2.N(1666599280);
                boolean controlsChanged = $composer2.M(controls);
                currentState = $composer2.g();
                if (controlsChanged || currentState == empty) {
                    // Read the current state without registering a snapshot read
                    xe9.e.getClass();
                    xe9 snapshot = ((xe9.a) null).a();
                    zq3<Object, gra> readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    xe9 previous = ((xe9.a) null).b(snapshot);
                    try {
                        currentState = transitionState.A();
                    } finally {
                        ((xe9.a) null).e(snapshot, previous, readObserver);
                    }
                    $composer2.F(currentState);
                }
                $composer2.V(false);
            } else {
                $composer2.N(1666853325);
                $composer2.V(false);
                currentState = transitionState.A();
            }
            // The first layer's start alpha is 0 when the current state is true and 1 when it is
            // false. Its target below follows the same rule, applied to FirstLayerTargetState's
            // value.
            boolean currentVisible = (Boolean) currentState;
            $composer2.N(1253513197);
            float zero = 0.0F;
            float alpha = currentVisible ? 0.0F : 1.0F;
            $composer2.V(false);
            Float alphaStart = alpha;
            boolean controlsChanged2 = $composer2.M(controls);
            Object scaleEnd = $composer2.g();
            // The target and segment holders are gx8.c values recreated whenever M(controls)
            // reports a change, so a new controls object always gets new holders.
            if (controlsChanged2 || scaleEnd == empty) {
                scaleEnd = gx8.c(new FirstLayerTargetState(controls));
                $composer2.F(scaleEnd);
            }
            boolean targetVisible = (Boolean) ((mk9) scaleEnd).getValue();
            $composer2.N(1253513197);
            float alphaEnd = targetVisible ? 0.0F : 1.0F;
            $composer2.V(false);
            Float alphaTarget = alphaEnd;
            boolean controlsChanged3 = $composer2.M(controls);
            Object switched$delegate = $composer2.g();
            if (controlsChanged3 || switched$delegate == empty) {
                switched$delegate = gx8.c(new FirstLayerSegment(controls));
                $composer2.F(switched$delegate);
            }
            ((jia.b) ((mk9) switched$delegate).getValue()).getClass();
            $composer2.N(-2044668152);
            // Both layer animations are built from identical xo.c(500, 6, null) specs and the
            // shared wwa.a converter. aja.c returns one jia.d per layer.
            uma tweenSpec$default = xo.c(500, 6, null);
            $composer2.V(false);
            bna floatConverter = wwa.a;
            jia.d alphaLeft = aja.c(controls, alphaStart, alphaTarget, tweenSpec$default, floatConverter, $composer2, 0);
            Object currentState2;
            // This repeats the cached current-state read above, this time for the second layer.
            if (!controls.g()) {
                $composer2.N(1666599280);
                boolean controlsChanged4 = $composer2.M(controls);
                currentState2 = $composer2.g();
                if (controlsChanged4 || currentState2 == empty) {
                    // Read the current state without registering a snapshot read
                    xe9.e.getClass();
                    xe9 snapshot = ((xe9.a) null).a();
                    zq3<Object, gra> readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    xe9 previous = ((xe9.a) null).b(snapshot);
                    try {
                        currentState2 = transitionState.A();
                    } finally {
                        ((xe9.a) null).e(snapshot, previous, readObserver);
                    }
                    $composer2.F(currentState2);
                }
                $composer2.V(false);
            } else {
                $composer2.N(1666853325);
                $composer2.V(false);
                currentState2 = transitionState.A();
            }
            boolean currentVisible2 = (Boolean) currentState2;
            $composer2.N(1942637954);
            // The second layer mirrors the first: its alpha is 1 when the state is true and 0 when
            // false. So with current state true and target false, alphaLeft runs from 0 to 1 while
            // alphaCenter runs from 1 to 0.
            float alpha2 = currentVisible2 ? 1.0F : 0.0F;
            $composer2.V(false);
            Float alphaStart2 = alpha2;
            boolean controlsChanged5 = $composer2.M(controls);
            Object scaleEnd2 = $composer2.g();
            if (controlsChanged5 || scaleEnd2 == empty) {
                scaleEnd2 = gx8.c(new SecondLayerTargetState(controls));
                $composer2.F(scaleEnd2);
            }
            boolean targetVisible2 = (Boolean) ((mk9) scaleEnd2).getValue();
            $composer2.N(1942637954);
            float alphaEnd2 = targetVisible2 ? 1.0F : zero;
            $composer2.V(false);
            Float alphaTarget2 = alphaEnd2;
            boolean controlsChanged6 = $composer2.M(controls);
            Object switched$delegate2 = $composer2.g();
            if (controlsChanged6 || switched$delegate2 == empty) {
                switched$delegate2 = gx8.c(new SecondLayerSegment(controls));
                $composer2.F(switched$delegate2);
            }
            ((jia.b) ((mk9) switched$delegate2).getValue()).getClass();
            $composer2.N(-1516736057);
            uma tweenSpec$default2 = xo.c(500, 6, null);
            $composer2.V(false);
            jia.d alphaCenter = aja.c(controls, alphaStart2, alphaTarget2, tweenSpec$default2, floatConverter, $composer2, 0);
            // then$iv also serves as the base modifier of both children, so all three boxes get
            // the same g.c fill.
            FillElement then$iv = androidx.compose.foundation.layout.g.c;
            z36 then$iv2 = modifier.f(then$iv);
            po5 outerPolicy = th0.d(s8.a.e, false);
            long compositeKey = $composer2.T;
            // Folds the 64-bit T into an int by XOR-ing its two halves; for example, T =
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            h97 localMap = $composer2.Q();
            z36 modifier2$iv = pd1.c($composer2, then$iv2);
            nd1.v0.getClass();
            r25$a factory$iv$iv$iv = nd1.a.b_3;
            // Node sequence: t(), then m(factory) when S is set or C() otherwise, then the policy,
            // local map, key hash and modifier through msa.c or kn.a, in that order. Both child
            // boxes repeat this sequence.
            $composer2.t();
            if ($composer2.S) {
                $composer2.m(factory$iv$iv$iv);
            } else {
                $composer2.C();
            }
            nd1$a$b setMeasurePolicy = nd1.a.e;
            msa.c($composer2, setMeasurePolicy, outerPolicy);
            nd1$a$d setLocalMap = nd1.a.d_3;
            msa.c($composer2, setLocalMap, localMap);
            nd1$a$a setKeyHash = nd1.a.f;
            // The key hash is written only when S is set or when uo4.b returns false for the value
            // from g() and keyHash.
            if ($composer2.S || !uo4.b($composer2.g(), keyHash)) {
                kn.a(keyHash, $composer2, keyHash, setKeyHash);
            }
            nd1$a$c setModifier$iv$iv$iv = nd1.a.c_3;
            msa.c($composer2, setModifier$iv$iv$iv, modifier2$iv);
            boolean alphaLeftChanged = $composer2.M(alphaLeft);
            Object it$iv = $composer2.g();
            // FirstLayerAlpha is rebuilt only when M(alphaLeft) reports a change or nothing is
            // stored yet. GraphicsLayerBlock follows the same rule with alphaCenter.
            if (alphaLeftChanged || it$iv == empty) {
                it$iv = new FirstLayerAlpha(alphaLeft);
                $composer2.F(it$iv);
            }
            // The first child combines the fill with the alpha block through graphics.a.a and is
            // placed by th0.d at s8.a.a.
            z36 firstLayer = androidx.compose.ui.graphics.a.a(then$iv, (zq3) it$iv);
            rb0 topStart = s8.a.a;
            po5 firstPolicy = th0.d(topStart, false);
            long compositeKey2 = $composer2.T;
            int keyHash2 = (int) (compositeKey2 ^ compositeKey2 >>> 32);
            h97 localMap2 = $composer2.Q();
            z36 modifier2$iv2 = pd1.c($composer2, firstLayer);
            $composer2.t();
            if ($composer2.S) {
                $composer2.m(factory$iv$iv$iv);
            } else {
                $composer2.C();
            }
            msa.c($composer2, setMeasurePolicy, firstPolicy);
            msa.c($composer2, setLocalMap, localMap2);
            if ($composer2.S || !uo4.b($composer2.g(), keyHash2)) {
                kn.a(keyHash2, $composer2, keyHash2, setKeyHash);
            }
            msa.c($composer2, setModifier$iv$iv$iv, modifier2$iv2);
            // This method makes three t() calls, matched by three V(true) calls: one after
            // onStart, one after onBackOnePlay, and a final one for the outer box.
            onStart.m($composer2, contentChanged);
            $composer2.V(true);
            boolean alphaCenterChanged = $composer2.M(alphaCenter);
            Object it$iv2 = $composer2.g();
            if (alphaCenterChanged || it$iv2 == empty) {
                it$iv2 = new GraphicsLayerBlock(0, alphaCenter);
                $composer2.F(it$iv2);
            }
            // The second child is built like the first, except that its block reads alphaCenter.
            z36 secondLayer = androidx.compose.ui.graphics.a.a(then$iv, (zq3) it$iv2);
            po5 secondPolicy = th0.d(topStart, false);
            long compositeKey3 = $composer2.T;
            int keyHash3 = (int) (compositeKey3 ^ compositeKey3 >>> 32);
            h97 localMap3 = $composer2.Q();
            z36 modifier2$iv3 = pd1.c($composer2, secondLayer);
            $composer2.t();
            if ($composer2.S) {
                $composer2.m(factory$iv$iv$iv);
            } else {
                $composer2.C();
            }
            msa.c($composer2, setMeasurePolicy, secondPolicy);
            msa.c($composer2, setLocalMap, localMap3);
            if ($composer2.S || !uo4.b($composer2.g(), keyHash3)) {
                kn.a(keyHash3, $composer2, keyHash3, setKeyHash);
            }
            msa.c($composer2, setModifier$iv$iv$iv, modifier2$iv3);
            onBackOnePlay.m($composer2, contentChanged);
            $composer2.V(true);
            $composer2.V(true);
        } else {
            $composer2.x();
        }
        // The restart object receives the original $changed together with both slot lambdas.
        e68 restartScope = $composer2.X();
        if (restartScope != null) {
            restartScope.d = new PlaybackControlsRestart(modifier, audioOnly, onStart, onBackOnePlay, $changed);
        }
    }

    /**
     * Draws title in a row laid out by yf8.a with s8.a.k, over a background colored by k04.a.n
     * with shape f78.a. The text is padded by 4.0F through f.h and uses style a14.q, weight kl3.i
     * and color b.d.
     */
    public static final void TitleLabel(int $changed, int $default, qd1 $composer, z36 modifier, String title) {
        // Throws NullPointerException for a null title before r() is called.
        title.getClass();
        zd1 $composer2 = $composer.r(-414645304);
        int modifierDefault = $default & 1;
        int $dirty0;
        z36 modifier2;
        // Bit 0 of $default means modifier was not supplied. $dirty then takes 6, and modifier2
        // becomes z36.a.a only after the D check passes.
        if (modifierDefault != 0) {
            $dirty0 = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty0 = $changed | ($composer2.M(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $dirty0 = $changed;
        }
        int $dirty = $dirty0 | ($composer2.M(title) ? 32 : 16);
        // The check is false only when bits 0, 1 and 4 read exactly 0x12. For example, $changed=2
        // with title's M false adds 16, giving $dirty=18, and 18 & 0x13 = 18.
        if ($composer2.D($dirty & 1, ($dirty & 0x13) != 18)) {
            z36.a companion = z36.a.a;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            ml9 localColors = z04.a;
            z36 then$iv = androidx.compose.foundation.layout.g.b(androidx.compose.foundation.a.b(modifier2, ((k04) $composer2.I(localColors)).a.n,
                    f78.a), 0.0F, 1);
            rb0.b centerVertically = s8.a.k;
            ag8 rowPolicy = yf8.a(nu.a, centerVertically, $composer2, 48);
            long compositeKey = $composer2.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            h97 localMap = $composer2.Q();
            z36 modifier2$iv = pd1.c($composer2, then$iv);
            nd1.v0.getClass();
            r25$a factory$iv$iv = nd1.a.b_3;
            $composer2.t();
            if ($composer2.S) {
                $composer2.m(factory$iv$iv);
            } else {
                $composer2.C();
            }
            msa.c($composer2, nd1.a.e, rowPolicy);
            msa.c($composer2, nd1.a.d_3, localMap);
            nd1$a$a setKeyHash = nd1.a.f;
            if ($composer2.S || !uo4.b($composer2.g(), keyHash)) {
                kn.a(keyHash, $composer2, keyHash, setKeyHash);
            }
            msa.c($composer2, nd1.a.c_3, modifier2$iv);
            z36 textModifier = androidx.compose.foundation.layout.f.h(companion, 4.0F, 0.0F, 2);
            ((a14) $composer2.I(z04.b)).getClass();
            b5a textStyle = a14.q;
            kl3 fontWeight = kl3.i;
            // $dirty >> 3 & 0xe moves title's 32/16 pair down to 4/2 for p3a.c's first flag word.
            p3a.c(title, textModifier, ((k04) $composer2.I(localColors)).b.d, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 1, textStyle, $composer2, $dirty >> 3 & 0xe | 0x180030,
                    221568, 77752);
            $composer2.V(true);
        } else {
            $composer2.x();
        }
        e68 restartScope = $composer2.X();
        if (restartScope != null) {
            // modifier2 is z36.a.a when the default bit was set and D passed; otherwise it is the
            // caller's modifier.
            restartScope.d = new TitleLabelRestart($changed, $default, modifier2, title);
        }
    }

    /**
     * Stacks up to four optional items in a column arranged by arrangement with s8.a.m: str, str2
     * and str3 as text, then seekBarState as an hj4.a bar. Each item is left out when null. Every
     * text uses color b.h when enabled and b.a otherwise.
     */
    public static final void MetadataPanel(boolean enabled, String str, String str2, String str3, aj4 seekBarState, z36 inModifier, nu.j horizontalArrangement, i27 playPosDp, j27 seekPlayPadding,
            j27 seekPadding, j27 durationPadding, b5a nameTextStyle, b5a durationTextStyle, b5a typeTextStyle, qd1 $composer, int $changed, int $default) {
        zd1 $composer2 = $composer.r(145839901);
        int $dirty0 = $changed | ($composer2.M(str) ? 32 : 16) | ($composer2.M(str2) ? 256 : 128);
        boolean str3Changed = $composer2.M(str3);
        int unchangedFlag = 1024;
        int $dirty = $dirty0 | (str3Changed ? 2048 : 1024) | ($composer2.l(seekBarState) ? 16384 : 8192);
        // $default bits 0x20, 0x40 and 0x80 mark modifier, arrangement and playPosDp as not
        // supplied. For example, $default = 0xA0 defaults modifier and the name padding but keeps
        // the caller's arrangement.
        int modifierDefault = $default & 0x20;
        z36 modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30000;
            modifier = inModifier;
        } else if (($changed & 0x30000) == 0) {
            modifier = inModifier;
            $dirty |= $composer2.M(inModifier) ? 131072 : 65536;
        } else {
            modifier = inModifier;
        }
        int arrangementDefault = $default & 0x40;
        nu.j arrangement;
        if (arrangementDefault != 0) {
            $dirty |= 0x180000;
            arrangement = horizontalArrangement;
        } else {
            arrangement = horizontalArrangement;
            if (($changed & 0x180000) == 0) {
                $dirty |= $composer2.M(horizontalArrangement) ? 1048576 : 524288;
            }
        }
        int paddingDefault = $default & 0x80;
        i27 namePadding;
        if (paddingDefault != 0) {
            $dirty |= 0xc00000;
            namePadding = playPosDp;
        } else {
            namePadding = playPosDp;
            if (($changed & 0xc00000) == 0) {
                $dirty |= $composer2.M(playPosDp) ? 8388608 : 4194304;
            }
        }
        // $dirty1 starts at 6 and holds the three text styles' pairs at 32/16, 256/128 and
        // 2048/1024.
        int $dirty1 = 6 | ($composer2.M(nameTextStyle) ? 32 : 16) | ($composer2.M(durationTextStyle) ? 256 : 128) | ($composer2.M(typeTextStyle) ? 2048 : unchangedFlag);
        // Both flag words are tested. The second argument is false only when $dirty masks to
        // 306783378 and $dirty1 masks to 1170 at the same time.
        if ($composer2.D($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x493) != 1170)) {
            $composer2.w0();
            z36.a companion = z36.a.a;
            // Defaults are filled in unless bit 0 of $changed is set and d0() returns false; in
            // that case x is called and the passed values stay. The block sits between w0() and
            // W().
            if (($changed & 1) != 0 && !$composer2.d0()) {
                $composer2.x();
            } else {
                if (modifierDefault != 0) {
                    modifier = companion;
                }
                if (arrangementDefault != 0) {
                    arrangement = nu.c;
                }
                namePadding = paddingDefault != 0 ? androidx.compose.foundation.layout.f.a() : namePadding;
            }
            $composer2.W();
            // The shifts select arrangement's pair: 1048576 >> 15 = 32, then >> 3 = 4. Likewise
            // 524288 gives 2.
            d71 columnPolicy = b71.a(arrangement, s8.a.m, $composer2, ($dirty >> 15 & 0x7e) >> 3 & 0xe);
            long compositeKey = $composer2.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            h97 localMap = $composer2.Q();
            z36 modifier2$iv = pd1.c($composer2, modifier);
            nd1.v0.getClass();
            r25$a factory$iv$iv$iv = nd1.a.b_3;
            $composer2.t();
            if ($composer2.S) {
                $composer2.m(factory$iv$iv$iv);
            } else {
                $composer2.C();
            }
            msa.c($composer2, nd1.a.e, columnPolicy);
            msa.c($composer2, nd1.a.d_3, localMap);
            nd1$a$a setKeyHash = nd1.a.f;
            if ($composer2.S || !uo4.b($composer2.g(), keyHash)) {
                kn.a(keyHash, $composer2, keyHash, setKeyHash);
            }
            msa.c($composer2, nd1.a.c_3, modifier2$iv);
            // Present and absent items open different N keys (here -1527358848 and -1527358847),
            // and every path closes with V(false).
            if (str == null) {
                $composer2.N(-1527358848);
                $composer2.V(false);
            } else {
                $composer2.N(-1527358847);
                z36 textModifier = androidx.compose.foundation.layout.f.e(companion, namePadding);
                long textColor;
                if (enabled) {
                    $composer2.N(-1317069474);
                    textColor = ((k04) $composer2.I(z04.a)).b.h;
                    $composer2.V(false);
                } else {
                    $composer2.N(-1316985092);
                    textColor = ((k04) $composer2.I(z04.a)).b.a;
                    $composer2.V(false);
                }
                // The shifts line each style's pair up at bits 22 and 23 of the second flag word:
                // 32 << 18, 256 << 15 and 2048 << 12 all equal 8388608, inside mask 0x1c00000.
                p3a.c(str, textModifier, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameTextStyle, $composer2, 0, $dirty1 << 18 & 0x1c00000 | 0x6180,
                        110584);
                gra unit = gra.a;
                $composer2.V(false);
            }
            if (str2 == null) {
                $composer2.N(-1526886315);
                $composer2.V(false);
            } else {
                $composer2.N(-1526886314);
                z36 textModifier = androidx.compose.foundation.layout.f.e(companion, seekPlayPadding);
                long textColor;
                if (enabled) {
                    $composer2.N(248966727);
                    textColor = ((k04) $composer2.I(z04.a)).b.h;
                    $composer2.V(false);
                } else {
                    $composer2.N(249051109);
                    textColor = ((k04) $composer2.I(z04.a)).b.a;
                    $composer2.V(false);
                }
                p3a.c(str2, textModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, durationTextStyle, $composer2, 0, $dirty1 << 15 & 0x1c00000, 131064);
                gra unit = gra.a;
                $composer2.V(false);
            }
            if (str3 == null) {
                $composer2.N(-1526489422);
                $composer2.V(false);
            } else {
                $composer2.N(-1526489421);
                // str3 is padded by seekPadding and then wrapped by b9.c with 0.7F. Its first flag
                // word takes str3's pair through $dirty >> 9 & 0xe, for example 2048 >> 9 = 4.
                z36 textModifier = b9.c(androidx.compose.foundation.layout.f.e(companion, seekPadding), 0.7F);
                long textColor;
                if (enabled) {
                    $composer2.N(-1205275226);
                    textColor = ((k04) $composer2.I(z04.a)).b.h;
                    $composer2.V(false);
                } else {
                    $composer2.N(-1205190844);
                    textColor = ((k04) $composer2.I(z04.a)).b.a;
                    $composer2.V(false);
                }
                p3a.c(str3, textModifier, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, typeTextStyle, $composer2, $dirty >> 9 & 0xe,
                        $dirty1 << 12 & 0x1c00000 | 0x6180, 110584);
                gra unit = gra.a;
                $composer2.V(false);
            }
            if (seekBarState == null) {
                $composer2.N(-1525944225);
                $composer2.V(false);
            } else {
                $composer2.N(-1525944224);
                // The bar is padded by durationPadding and receives both enabled and seekBarState.
                hj4.a(androidx.compose.foundation.layout.f.e(companion, durationPadding), enabled, seekBarState, $composer2, 48, 0);
                gra unit = gra.a;
                $composer2.V(false);
            }
            $composer2.V(true);
        } else {
            $composer2.x();
        }
        e68 restartScope = $composer2.X();
        if (restartScope != null) {
            // The restart object carries the resolved modifier, arrangement and namePadding rather
            // than the raw parameters, along with the original flag words.
            restartScope.d = new MetadataPanelRestart(enabled, str, str2, str3, seekBarState, modifier, arrangement, namePadding, seekPlayPadding, seekPadding, durationPadding, nameTextStyle, durationTextStyle, typeTextStyle, $changed, $default);
        }
    }

    /**
     * Shows a teaser either as PlaybackControls over a player surface and preview image, or as a
     * plain t99.a image. Both paths are sized by g.n with A0(aspectRatio) and an a.a ratio of
     * 1.7777778F.
     */
    public static final void PlayerPreview(z36 modifier, NewsFocusTeaser teaser, int aspectRatio, qd1 $composer, int $changed) {
        // teaser must not be null. image may be null, and it is checked before altText is read.
        teaser.getClass();
        TeaserImage image = teaser.teaserImage;
        zd1 $composer2 = $composer.r(-283122275);
        int $dirty = (($changed & 6) == 0 ? ($composer2.M(modifier) ? 4 : 2) | $changed : $changed) | ($composer2.l(teaser) ? 32 : 16) | ($composer2.i(aspectRatio) ? 256 : 128);
        if ($composer2.D($dirty & 1, ($dirty & 0x93) != 146)) {
            // Three lookups and three gx8.l holders are created only when g() returns the
            // sentinel; otherwise each reuses what g() returns.
            Object $this$cache$iv = $composer2.g();
            qd1$a$a empty = qd1.a.a;
            if ($this$cache$iv == empty) {
                $this$cache$iv = new SettingsLookup();
                $composer2.F($this$cache$iv);
            }
            xs9 settings$delegate = mc1.d((xq3) $this$cache$iv);
            // 0.5625F is the reciprocal of the 1.7777778F box ratio used below (9/16 against
            // 16/9).
            String imageUrl = ImageUrls.forWidth(image, aspectRatio, 0.5625F);
            // The same x51 instance is passed to both placeholder slots of t99.a and to
            // PreviewImageContent.
            x51 placeholder = new x51(j04.l);
            Object $this$cache$iv2 = $composer2.g();
            if ($this$cache$iv2 == empty) {
                $this$cache$iv2 = new PlayerFactoryLookup();
                $composer2.F($this$cache$iv2);
            }
            xs9 onPlayerPress$delegate = mc1.d((xq3) $this$cache$iv2);
            Object $this$cache$iv3 = $composer2.g();
            if ($this$cache$iv3 == empty) {
                $this$cache$iv3 = new StreamResolverLookup();
                $composer2.F($this$cache$iv3);
            }
            xs9 onPlaybackError$delegate = mc1.d((xq3) $this$cache$iv3);
            Object $this$cache$iv4 = $composer2.g();
            if ($this$cache$iv4 == empty) {
                $this$cache$iv4 = gx8.l(null);
                $composer2.F($this$cache$iv4);
            }
            // The exoPlayer and uri holders start as null, and isPressed starts as false.
            s96 exoPlayer$delegate = (s96) $this$cache$iv4;
            Object $this$cache$iv5 = $composer2.g();
            if ($this$cache$iv5 == empty) {
                $this$cache$iv5 = gx8.l(null);
                $composer2.F($this$cache$iv5);
            }
            s96 uri$delegate = (s96) $this$cache$iv5;
            Object $this$cache$iv6 = $composer2.g();
            if ($this$cache$iv6 == empty) {
                $this$cache$iv6 = gx8.l(Boolean.FALSE);
                $composer2.F($this$cache$iv6);
            }
            s96 isPressed$delegate = (s96) $this$cache$iv6;
            // The effect lambda is re-created when teaser or the error lookup changes, and it is
            // launched keyed on teaser.
            boolean resolveKeysChanged = $composer2.l(teaser) | $composer2.l(onPlaybackError$delegate);
            Object resolveEffect = $composer2.g();
            if (resolveKeysChanged || resolveEffect == empty) {
                resolveEffect = new ResolveUriEffect(teaser, onPlaybackError$delegate, uri$delegate, null);
                $composer2.F(resolveEffect);
            }
            pt2.d($composer2, (nr3) resolveEffect, teaser);
            Uri uri = (Uri) uri$delegate.getValue();
            // PreparePlayerEffect is rebuilt only when the l check on onPlayerPress$delegate
            // returns true, or when nothing is stored yet. It is launched keyed on the uri read
            // just above and receives the uri, press and player holders.
            boolean playerFactoryChanged = $composer2.l(onPlayerPress$delegate);
            Object prepareEffect = $composer2.g();
            if (playerFactoryChanged || prepareEffect == empty) {
                PreparePlayerEffect effect = new PreparePlayerEffect(uri$delegate, onPlayerPress$delegate, isPressed$delegate, exoPlayer$delegate, null);
                $composer2.F(effect);
                prepareEffect = effect;
            }
            pt2.d($composer2, (nr3) prepareEffect, uri);
            // The player path needs all four conditions: a() true, teaser.video not null,
            // teaser.playable true and a non-null ExoPlayer. If any fails, the static image is
            // shown instead.
            if (((a20) settings$delegate.getValue()).a() && teaser.video != null && teaser.playable && (ExoPlayer) exoPlayer$delegate.getValue() != null) {
                $composer2.N(821974098);
                // isPressed is inverted and passed as audioOnly. PlayerSurfaceContent fills the
                // first layer and PreviewImageContent the second, so the first-layer alpha rule
                // applies to the player surface.
                PlaybackControls(androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.g.n(modifier,
                        ((ud2) $composer2.I(jf1.h_2)).A0(aspectRatio)), 1.7777778F), !(Boolean) isPressed$delegate.getValue(),
                        da1.c(1957691446, new PlayerSurfaceContent(exoPlayer$delegate), $composer2), da1.c(996066231, new PreviewImageContent(teaser, imageUrl, placeholder), $composer2), $composer2, 3456);
                $composer2.V(false);
            } else {
                $composer2.N(823558105);
                z36 imageModifier = androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.g.n(modifier,
                        ((ud2) $composer2.I(jf1.h_2)).A0(aspectRatio)), 1.7777778F);
                t99.a(imageUrl, image != null ? image.altText : null, imageModifier, placeholder, placeholder, $composer2, 805306368);
                $composer2.V(false);
            }
        } else {
            $composer2.x();
        }
        e68 restartScope = $composer2.X();
        if (restartScope != null) {
            restartScope.d = new PlayerPreviewRestart(modifier, teaser, aspectRatio, $changed);
        }
    }
}
