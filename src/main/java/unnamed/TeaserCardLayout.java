/*
 * Jetpack Compose functions that draw one teaser card. AdaptiveContent reads the screen width and
 * routes the teaser to ThemedSurface or WideLayout, which wrap their content in themed values.
 * CardHeader stacks ScaledLabel's image with an optional CaptionText, ItemDetails stacks the text
 * lines using LabelText, and SelectableCell wraps content in a focusable, clickable card. Every
 * function follows the same sequence: it calls composer.r with a fixed key, ORs per-parameter bits
 * into dirty, runs its body only when composer.D returns true (calling x otherwise), and finally
 * stores an object holding all arguments and the original changed value in scope.d.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Composables that lay out a single teaser cell.
 */
public final class TeaserCardLayout {

    /**
     * Renders a label text in a row.
     */
    public static final void LabelText(String labelText, long labelColor, z36 modifier, qd1 outerComposer,
            int changed) {
        zd1 composer = outerComposer.r(1610380926);
        // Each parameter owns a bit slot. The text slot gets 4 when composer.M reports a
        // difference and 2 otherwise, and the color slot gets 32 or 16. 0x180 fills the modifier
        // slot without any check.
        int dirty = changed | (composer.M(labelText) ? 4 : 2) | (composer.j(labelColor) ? 32 : 16) | 0x180;
        z36 usedModifier;
        // 0x93 selects bit 0 and the bits 2, 16 and 128, and the second argument is false only
        // when they read 146. Example: changed 0 with text and color reported unchanged gives
        // dirty 0x192, and 0x192 & 0x93 = 146.
        if (composer.D(dirty & 1, (dirty & 0x93) != 146)) {
            rb0.b verticalAlignment = s8.a.k;
            ag8 measurePolicy = yf8.a(nu.a, verticalAlignment, composer, 48);
            long keyHash = composer.T;
            // XORs the high and low 32 bits of composer.T into an int. Because >>> binds tighter
            // than ^, this equals keyHash ^ keyHash >>> 32 as written elsewhere. Example:
            // 0x0000000500000003 folds to 5 ^ 3 = 6.
            int compositeKey = (int) (keyHash >>> 32 ^ keyHash);
            h97 localMap = composer.Q();
            z36.a companion = z36.a.a;
            z36 materialized = pd1.c(composer, companion);
            r25$a factory = nd1.a.b_3;
            composer.t();
            // When composer.S is set, the node is created through m with the factory; otherwise C
            // is called. Both calls come after t().
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.C();
            }
            msa.c(composer, nd1.a.e, measurePolicy);
            msa.c(composer, nd1.a.d_3, localMap);
            nd1$a$a setCompositeKey = nd1.a.f;
            // The key-setting call runs on the S path, or when uo4.b reports that composer.g() and
            // compositeKey differ.
            if (composer.S || !uo4.b(composer.g(), compositeKey)) {
                kn.a(compositeKey, composer, compositeKey, setCompositeKey);
            }
            msa.c(composer, nd1.a.c_3, materialized);
            // dirty & 0xe passes the text bits through unchanged. dirty << 3 & 0x380 moves the
            // color bits 16 and 32 up to 128 and 256.
            p3a.c(labelText, null, labelColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, TextStyles.defaultStyle,
                    composer, dirty & 0xe | dirty << 3 & 0x380, 12607872, 110586);
            composer.V(true);
            usedModifier = companion;
        } else {
            composer.x();
            usedModifier = modifier;
        }
        // Runs on both paths. scope.d receives the caller's original changed value, not the merged
        // dirty.
        e68 scope = composer.X();
        if (scope != null) {
            scope.d = new nc9(labelText, labelColor, usedModifier, changed);
        }
    }

    /**
     * Renders the teaser with the compact or the wide layout depending on the screen width.
     */
    public static final void AdaptiveContent(SmallTeaser teaser, z36 modifier, float footerSpacing,
            xq3 onNavigateTo, boolean isSelected, xq3 onSecondaryClick, qd1 outerComposer, int changed) {
        zd1 composer = outerComposer.r(467307128);
        // teaser, footerSpacing, onNavigateTo, isSelected and onSecondaryClick each fill their
        // slot from a composer check. The modifier slot is fixed at 0x30 without a check.
        int dirty = (composer.l(teaser) ? 4 : 2) | changed | 0x30 | (composer.h(footerSpacing) ? 256 : 128)
                | (composer.l(onNavigateTo) ? 2048 : 1024) | (composer.d(isSelected) ? 16384 : 8192)
                | (composer.l(onSecondaryClick) ? 131072 : 65536);
        // 0x12493 selects bit 0 and the "unchanged" bit of six slots. 74898 is
        // 2+16+128+1024+8192+65536, so the second argument is false only when all six read
        // unchanged and bit 0 is clear.
        if (composer.D(dirty & 1, (0x12493 & dirty) != 74898)) {
            /* Compute the window size class from the current screen width. */
            int screenWidthDp = ((Configuration) composer.I(AndroidCompositionLocals_androidKt.a_4)).screenWidthDp;
            // The width falls into one of three bands: below 720dp, 720 to 919dp, and 920dp
            // upward. Example: 800dp lands in the middle band and selects WindowSize.MEDIUM.
            int ordinal = (screenWidthDp < 720 ? WindowSize.COMPACT
                    : screenWidthDp < 920 ? WindowSize.MEDIUM : WindowSize.EXPANDED).ordinal();
            // Ordinal 0 takes ThemedSurface. Ordinals 1 and 2 both take WideLayout with identical
            // arguments; only their N keys differ.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.N(-1889408198);
                        composer.V(false);
                        t.c();
                        return;
                    }
                    composer.N(-1889390813);
                    // Shifting by 6 drops the modifier and footerSpacing slots, which WideLayout
                    // does not take. onNavigateTo moves from 0x1c00 to 0x70, isSelected from
                    // 0xe000 to 0x380, and onSecondaryClick from 0x70000 to 0x1c00, matching
                    // WideLayout's own slots; teaser stays at 0xe.
                    int shifted = dirty >> 6;
                    WideLayout(teaser, onNavigateTo, isSelected, onSecondaryClick, composer,
                            dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.V(false);
                } else {
                    composer.N(-1889397501);
                    int shifted = dirty >> 6;
                    WideLayout(teaser, onNavigateTo, isSelected, onSecondaryClick, composer,
                            dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.V(false);
                }
            } else {
                composer.N(-1889406574);
                // The teaser bits move from 0xe to 0x70 via << 3. Slot 0xe is set to the constant
                // 6, so ThemedSurface's (changed & 6) == 0 test fails and it never checks z36.a.a
                // when called from here. The other four slots keep their positions.
                ThemedSurface(teaser, footerSpacing, onNavigateTo, isSelected, onSecondaryClick, composer,
                        dirty << 3 & 0x70 | 6 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty);
                composer.V(false);
            }
            modifier = z36.a.a;
        } else {
            composer.x();
        }
        z36 usedModifier = modifier;
        e68 scope = composer.X();
        if (scope != null) {
            scope.d = new pc9(teaser, usedModifier, footerSpacing, onNavigateTo, isSelected, onSecondaryClick,
                    changed);
        }
    }

    /**
     * Renders the compact version of a cell.
     */
    public static final void ThemedSurface(SmallTeaser teaser, float footerSpacing, xq3 onNavigateTo,
            boolean isSelected, xq3 onSecondaryClick, qd1 outerComposer, int changed) {
        zd1 composer = outerComposer.r(1800600996);
        int dirty;
        // Each slot is checked only when the caller left both of its bits zero; otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.M(z36.a.a) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(teaser) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(footerSpacing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onNavigateTo) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(isSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.l(onSecondaryClick) ? 131072 : 65536;
        }
        // Same six-slot test as in AdaptiveContent, but here slot 0xe holds z36.a.a and teaser
        // sits at 0x70.
        if (composer.D(dirty & 1, (0x12493 & dirty) != 74898)) {
            ys2 local = re8.a;
            // The result of o15.b(composer) chooses between the j04.a/u04.b pair and the
            // j04.c/u04.a pair. The chosen pair builds the ge8 that is passed to re8.a's a before
            // the qc9 content runs.
            boolean isDark = o15.b(composer);
            gf1.a(local.a(new ge8(isDark ? j04.a : j04.c, isDark ? u04.b : u04.a)),
                    da1.c(-2023751452, new qc9(teaser, onSecondaryClick, isSelected, footerSpacing, onNavigateTo),
                            composer),
                    composer, 56);
        } else {
            composer.x();
        }
        e68 scope = composer.X();
        if (scope != null) {
            scope.d = new rc9(teaser, footerSpacing, onNavigateTo, isSelected, onSecondaryClick, changed);
        }
    }

    /**
     * Renders the version of a cell for wide screens.
     */
    public static final void WideLayout(SmallTeaser teaser, xq3 onNavigateTo, boolean isSelected,
            xq3 onSecondaryClick, qd1 outerComposer, int changed) {
        zd1 composer = outerComposer.r(-1640918569);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.l(teaser) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onNavigateTo) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(isSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onSecondaryClick) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the four "unchanged" bits, and 1170 = 2+16+128+1024.
        if (composer.D(dirty & 1, (dirty & 0x493) != 1170)) {
            ys2 local = re8.a;
            boolean isDark = o15.b(composer);
            // Same theme selection as ThemedSurface. Only the content object (sc9) and its key
            // differ, and no footerSpacing is passed.
            gf1.a(local.a(new ge8(isDark ? j04.a : j04.c, isDark ? u04.b : u04.a)),
                    da1.c(-2145868137, new sc9(teaser, onSecondaryClick, onNavigateTo, isSelected), composer),
                    composer, 56);
        } else {
            composer.x();
        }
        e68 scope = composer.X();
        if (scope != null) {
            scope.d = new tc9(teaser, onNavigateTo, isSelected, onSecondaryClick, changed);
        }
    }

    /**
     * Renders the teaser image and, if present, its label on top of it.
     */
    public static final void CardHeader(SmallTeaser teaser, qd1 outerComposer, int changed) {
        zd1 composer = outerComposer.r(-1287451927);
        int dirty = (composer.l(teaser) ? 4 : 2) | changed;
        // Only the teaser slot is checked. The test is false when bit 0 is clear and teaser reads
        // unchanged (2).
        if (composer.D(dirty & 1, (dirty & 3) != 2)) {
            // Every size in this function comes from pe7.d(2131165497, composer). The outer box,
            // the image and the label box therefore all receive the same value in both of their
            // size calls.
            float width = pe7.d(2131165497, composer);
            z36.a companion = z36.a.a;
            z36 boxModifier = androidx.compose.foundation.layout.g.d(
                    androidx.compose.foundation.layout.g.n(companion, width), pe7.d(2131165497, composer))
                    .f(androidx.compose.foundation.layout.g.c);
            // The outer box's measure policy is built from s8.a.a, while the label box's policy
            // further down is built from s8.a.g.
            po5 measurePolicy = th0.d(s8.a.a, false);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            h97 localMap = composer.Q();
            z36 materialized = pd1.c(composer, boxModifier);
            r25$a factory = nd1.a.b_3;
            composer.t();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.C();
            }
            nd1$a$b setMeasurePolicy = nd1.a.e;
            msa.c(composer, setMeasurePolicy, measurePolicy);
            nd1$a$d setLocalMap = nd1.a.d_3;
            msa.c(composer, setLocalMap, localMap);
            nd1$a$a setCompositeKey = nd1.a.f;
            if (composer.S || !uo4.b(composer.g(), compositeKey)) {
                kn.a(compositeKey, composer, compositeKey, setCompositeKey);
            }
            nd1$a$c setModifier = nd1.a.c_3;
            msa.c(composer, setModifier, materialized);
            // defaults 8 sets ScaledLabel's backgroundWeight default bit, so the 0.0F passed here
            // is replaced by 1.0F there. dirty << 3 & 0x70 moves the teaser bits into
            // ScaledLabel's teaser slot.
            ScaledLabel(androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.g.d(
                    androidx.compose.foundation.layout.g.n(companion, pe7.d(2131165497, composer)),
                    pe7.d(2131165497, composer)), 1.0F), teaser, pe7.d(2131165497, composer), 0.0F, composer,
                    dirty << 3 & 0x70, 8);
            composer.V(true);
            String label = teaser.label;
            // A null label emits nothing but still calls N and V(false), using a key one below the
            // non-null branch's key.
            if (label == null) {
                composer.N(-421702415);
                composer.V(false);
            } else {
                composer.N(-421702414);
                // Reuses factory and the four setters from the outer box. Only the modifier, the
                // measure policy and the key hash are computed anew.
                z36 labelBoxModifier = androidx.compose.foundation.layout.g.d(
                        androidx.compose.foundation.layout.g.n(companion, pe7.d(2131165497, composer)),
                        pe7.d(2131165497, composer));
                po5 labelMeasurePolicy = th0.d(s8.a.g, false);
                long labelKeyHash = composer.T;
                int labelCompositeKey = (int) (labelKeyHash ^ labelKeyHash >>> 32);
                h97 labelLocalMap = composer.Q();
                z36 labelMaterialized = pd1.c(composer, labelBoxModifier);
                composer.t();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.C();
                }
                msa.c(composer, setMeasurePolicy, labelMeasurePolicy);
                msa.c(composer, setLocalMap, labelLocalMap);
                if (composer.S || !uo4.b(composer.g(), labelCompositeKey)) {
                    kn.a(labelCompositeKey, composer, labelCompositeKey, setCompositeKey);
                }
                msa.c(composer, setModifier, labelMaterialized);
                // changed 6 places both bits 4 and 2 into CaptionText's first slot.
                CaptionText(6, composer, androidx.compose.foundation.layout.g.c(companion, 1.0F), label);
                composer.V(true);
                composer.V(false);
            }
        } else {
            composer.x();
        }
        e68 scope = composer.X();
        if (scope != null) {
            scope.d = new kc9(teaser, changed);
        }
    }

    /**
     * Renders headline, title, footline and infoline of the teaser in a column.
     */
    public static final void ItemDetails(z36 modifier, SmallTeaser teaser, boolean isSelected, qd1 outerComposer,
            int changed, int defaults) {
        zd1 composer = outerComposer.r(1748541260);
        int dirty = (composer.M(modifier) ? 4 : 2) | changed | (composer.l(teaser) ? 32 : 16);
        // Bit 4 of defaults marks isSelected as not supplied. Its slot is then fixed at 0x180
        // without a check, and the body resets the value to false.
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.d(isSelected) ? 256 : 128;
        }
        if (composer.D(dirty & 1, (dirty & 0x93) != 146)) {
            isSelected = selectedDefault != 0 ? false : isSelected;
            d71 measurePolicy = b71.a(nu.c, s8.a.m, composer, 0);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            h97 localMap = composer.Q();
            z36 materialized = pd1.c(composer, modifier);
            r25$a factory = nd1.a.b_3;
            composer.t();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.C();
            }
            msa.c(composer, nd1.a.e, measurePolicy);
            msa.c(composer, nd1.a.d_3, localMap);
            nd1$a$a setCompositeKey = nd1.a.f;
            if (composer.S || !uo4.b(composer.g(), compositeKey)) {
                kn.a(compositeKey, composer, compositeKey, setCompositeKey);
            }
            msa.c(composer, nd1.a.c_3, materialized);
            /* Event module teasers are highlighted on narrow screens. */
            int highlight;
            if (teaser.wrapperType == GalleryWrapperType.EVENT_MODULE) {
                composer.N(1000954966);
                // XOR with 1 inverts the width test, so widths below 720dp give 1. Example: 600dp
                // gives 0 ^ 1 = 1 and the cWarning color, while 800dp gives 1 ^ 1 = 0 and n80.
                // Other wrapper types always give 0.
                highlight = (((Configuration) composer.I(AndroidCompositionLocals_androidKt.a_4)).screenWidthDp >= 720
                        ? 1 : 0) ^ 1;
                composer.V(false);
            } else {
                composer.N(964834111);
                composer.V(false);
                highlight = 0;
            }
            long textColor;
            if (highlight != 0) {
                composer.N(964856002);
                textColor = ((ColorPalette) composer.I(ColorPaletteKt.LocalColorPalette)).elementColors.cWarning;
                composer.V(false);
            } else {
                composer.N(964923551);
                textColor = ((ColorPalette) composer.I(ColorPaletteKt.LocalColorPalette)).elementColors.n80;
                composer.V(false);
            }
            String headline = teaser.headline;
            xs9 ignored = fn9.a;
            /* Insert a zero-width space after hyphens so the text can wrap there. */
            String wrappedHeadline = bo9.p(headline, "-", "-\u200b");
            composer.N(965040359);
            // changed 0 adds no caller bits, and LabelText still checks both of its values itself.
            LabelText(wrappedHeadline, textColor, null, composer, 0);
            z36.a companion = z36.a.a;
            bu7.a(composer, androidx.compose.foundation.layout.g.j(companion, 2.0F));
            composer.V(false);
            // The title gets the same hyphen treatment as the headline. It is drawn directly with
            // p3a.c using titleStyle and the shared textColor.
            String wrappedTitle = bo9.p(teaser.title, "-", "-\u200b");
            composer.N(965270720);
            p3a.c(wrappedTitle, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.titleStyle,
                    composer, 0, 12582912, 131066);
            bu7.a(composer, androidx.compose.foundation.layout.g.j(companion, 6.0F));
            composer.V(false);
            if (teaser.footline == null) {
                composer.N(965518564);
                composer.V(false);
            } else {
                composer.N(965518565);
                String footline = teaser.footline;
                b5a footlineStyle = TextStyles.footlineStyle;
                // The footline color is textColor passed through o51.b(0.7F, ...).
                // StateSegmentKt.fractionOf makes the same call with its scaled value.
                p3a.c(footline, null, o51.b(0.7F, textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, footlineStyle,
                        composer, 0, 12582912, 131066);
                composer.V(false);
            }
            if (isSelected) {
                /* Push the infoline to the bottom. */
                composer.N(965735906);
                bu7.a(composer, new LayoutWeightElement(1.0F, true));
                composer.V(false);
            } else {
                composer.N(965795488);
                composer.V(false);
            }
            Infoline infoline = teaser.infoline;
            String infolineText;
            if (infoline != null) {
                infolineText = infoline.getText();
            } else {
                infolineText = null;
            }
            // The inner ternary yields 0 only for non-null text for which fo9.C returns false, so
            // the 4.0F spacer and the row appear only then. A null infoline also leads to null
            // text.
            if ((infolineText != null && !fo9.C(infolineText) ? 0 : 1) == 0) {
                composer.N(965856496);
                bu7.a(composer, androidx.compose.foundation.layout.g.j(companion, 4.0F));
                ConsentInfoRowKt.ConsentInfoRow(
                        androidx.compose.foundation.layout.f.j(companion, 0.0F, 0.0F, 0.0F, 4.0F, 7), false,
                        teaser.infoline, composer, 6, 2);
                composer.V(false);
            } else {
                composer.N(966056384);
                composer.V(false);
            }
            composer.V(true);
        } else {
            composer.x();
        }
        e68 scope = composer.X();
        if (scope != null) {
            scope.d = new lc9(modifier, teaser, isSelected, changed, defaults);
        }
    }

    /**
     * Wraps its content into a focusable, clickable card.
     */
    public static final void SelectableCell(xq3 onClick, boolean isSelected, xq3 onSecondaryClick,
            long backgroundColor, ca1 content, qd1 outerComposer, int changed) {
        zd1 composer = outerComposer.r(220461412);
        // Four slots are checked here. The content slot (0xe000) gets no check, so its bits come
        // only from changed.
        int dirty = changed | (composer.l(onClick) ? 4 : 2) | (composer.d(isSelected) ? 32 : 16)
                | (composer.l(onSecondaryClick) ? 256 : 128) | (composer.j(backgroundColor) ? 2048 : 1024);
        // 0x2493 selects bit 0 and five "unchanged" bits, and 9362 = 2+16+128+1024+8192. Only the
        // caller can supply the 8192 bit for content.
        if (composer.D(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Each di3 is created only when composer.g() returns the qd1.a.a marker, and is then
            // handed to composer.F. Otherwise the value from g() is reused.
            Object cachedOuter = composer.g();
            qd1$a$a empty = qd1.a.a;
            if (cachedOuter == empty) {
                cachedOuter = new di3();
                composer.F(cachedOuter);
            }
            di3 outerFocusRequester = (di3) cachedOuter;
            Object cachedInner = composer.g();
            if (cachedInner == empty) {
                cachedInner = new di3();
                composer.F(cachedInner);
            }
            di3 innerFocusRequester = (di3) cachedInner;
            float dimension = pe7.d(2131165505, composer);
            z36.a companion = z36.a.a;
            // The outer requester is attached to this modifier chain. The inner one is captured by
            // the l67 callback and, like the outer one, by the xc9 content.
            z36 focusModifier = androidx.compose.ui.focus.d.a(androidx.compose.foundation.layout.f.f(companion, 2.0F)
                    .f(androidx.compose.foundation.layout.g.b), outerFocusRequester);
            // The l67 callback depends only on innerFocusRequester, which is itself obtained the
            // same way, so it is built only on the marker path.
            Object focusCallback = composer.g();
            if (focusCallback == empty) {
                focusCallback = new l67(1, innerFocusRequester);
                composer.F(focusCallback);
            }
            z36 backgroundModifier = androidx.compose.foundation.a.b(
                    androidx.compose.ui.focus.c.a(focusModifier, (zq3) focusCallback), backgroundColor, f78.a);
            // A value of 4 in the onClick slot means composer.l reported a difference. The ed2
            // wrapper is then rebuilt around the new onClick even when a stored one exists.
            int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickCallback = composer.g();
            if (onClickChanged != 0 || clickCallback == empty) {
                clickCallback = new ed2(1, onClick);
                composer.F(clickCallback);
            }
            z36 clickableModifier = androidx.compose.foundation.d.b(backgroundModifier, null, null,
                    (xq3) clickCallback, 15);
            po5 measurePolicy = th0.d(s8.a.a, false);
            long keyHash = composer.T;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            h97 localMap = composer.Q();
            z36 materialized = pd1.c(composer, clickableModifier);
            r25$a factory = nd1.a.b_3;
            composer.t();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.C();
            }
            msa.c(composer, nd1.a.e, measurePolicy);
            msa.c(composer, nd1.a.d_3, localMap);
            nd1$a$a setCompositeKey = nd1.a.f;
            if (composer.S || !uo4.b(composer.g(), compositeKey)) {
                kn.a(compositeKey, composer, compositeKey, setCompositeKey);
            }
            msa.c(composer, nd1.a.c_3, materialized);
            // The border width is the pe7.d(2131165505) value read earlier into dimension.
            tr0 border = sr0.c(62, dimension);
            wr0.a(companion, uf8.a(1.0F),
                    sr0.b(((ColorPalette) composer.I(ColorPaletteKt.LocalColorPalette)).surfaceColors.cardContainer,
                            composer),
                    border, da1.c(-1124150692, new xc9(content, onSecondaryClick, isSelected, innerFocusRequester,
                            outerFocusRequester), composer),
                    composer, 196614, 16);
            composer.V(true);
        } else {
            composer.x();
        }
        e68 scope = composer.X();
        if (scope != null) {
            scope.d = new yc9(onClick, isSelected, onSecondaryClick, backgroundColor, content, changed);
        }
    }

    /**
     * Renders the teaser image, loaded in the pixel width of the given size.
     */
    public static final void ScaledLabel(z36 modifier, SmallTeaser teaser, float baseWeight, float backgroundWeight,
            qd1 outerComposer, int changed, int defaults) {
        // teaserImage is read on every invocation, before composer.r. When it is null, the alt
        // text passed on is null as well.
        TeaserImage image = teaser.teaserImage;
        zd1 composer = outerComposer.r(420777316);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(teaser) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(baseWeight) ? 256 : 128;
        }
        // Bit 8 of defaults marks backgroundWeight as not supplied. Its slot is then fixed at
        // 0xc00 without a check, and the body substitutes 1.0F.
        int backgroundWeightDefault = defaults & 8;
        if (backgroundWeightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(backgroundWeight) ? 2048 : 1024;
        }
        if (composer.D(dirty & 1, (dirty & 0x493) != 1170)) {
            if (backgroundWeightDefault != 0) {
                backgroundWeight = 1.0F;
            }
            // baseWeight is converted by P0 of the ud2 read from jf1.h_2 and then truncated to
            // int. Example: P0 returning 179.5 passes 179 to ModuleUtils.formatFloat, whose string
            // goes to t99.a.
            String imageUrl = ModuleUtils.formatFloat(image, (int) ((ud2) composer.I(jf1.h_2)).P0(baseWeight),
                    backgroundWeight);
            // One x51 built from j04.l is passed in both placeholder positions.
            x51 placeholder = new x51(j04.l);
            // dirty << 6 & 0x380 moves the modifier bits from slot 0xe into slot 0x380 of t99.a's
            // flags.
            t99.a(imageUrl, image != null ? image.altText : null, modifier, placeholder, placeholder, composer,
                    dirty << 6 & 0x380 | 0x30000000);
        } else {
            composer.x();
        }
        e68 scope = composer.X();
        if (scope != null) {
            scope.d = new mc9(modifier, teaser, baseWeight, backgroundWeight, changed, defaults);
        }
    }

    /**
     * Renders a caption text on a background.
     */
    public static final void CaptionText(int changed, qd1 outerComposer, z36 modifier, String captionText) {
        zd1 composer = outerComposer.r(-1078656451);
        // Only captionText (slot 0x30) is checked here. Slot 0xe is never checked, so its bit 2
        // can come only from changed.
        int dirty = (composer.M(captionText) ? 32 : 16) | changed;
        // The test is false only with bit 0 clear, bit 2 from the caller and caption unchanged
        // (16). Example: CardHeader's changed 6 with an unchanged caption gives dirty 22, and 22 &
        // 0x13 = 18.
        if (composer.D(dirty & 1, (dirty & 0x13) != 18)) {
            ml9 localColorPalette = ColorPaletteKt.LocalColorPalette;
            long textColor = ((ColorPalette) composer.I(localColorPalette)).elementColors.n40;
            b5a captionStyle = TextStyles.captionStyle;
            // The background is the palette's surface n40 and the text color is the element n40.
            // dirty >> 3 & 0xe moves the caption bits into p3a.c's first slot.
            p3a.c(captionText, androidx.compose.foundation.layout.f.g(androidx.compose.foundation.a.b(modifier,
                    ((ColorPalette) composer.I(localColorPalette)).surfaceColors.n40, f78.a), 4.0F, 1.0F),
                    textColor, 0L, null, 0L, new ax9(3), 0L, 0, false, 0, 0, captionStyle, composer,
                    dirty >> 3 & 0xe, 12582912, 130040);
        } else {
            composer.x();
        }
        e68 scope = composer.X();
        if (scope != null) {
            // oc9 takes changed first, following this function's own parameter order.
            scope.d = new oc9(changed, modifier, captionText);
        }
    }
}
