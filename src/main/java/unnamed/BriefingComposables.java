/*
 * Holds two insertion-ordered maps, a forward one and a reverse one.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Locale;

import org.threeten.bp.ZonedDateTime;

public final class BriefingComposables {
    /**
     * All four values reach the card body only through the oj4 lambda, so this body sets up
     * nothing but the card itself.
     */
    public static final void drawBriefingCard(final boolean playing, final xq3 onTap, final xq3 onSecondaryTap, final AudioItem audioItem, z36 modifier, qd1 composer, final int changed) {
        zd1 composer2 = composer.r(-823442484);
        // Each checked parameter owns one bit group, where the larger value means d or l reported
        // a difference: 4 or 2 for playing, 32 or 16 for onTap, 256 or 128 for onSecondaryTap, and
        // 2048 or 1024 for audioItem. The modifier's group (8192 when unchanged) is never checked
        // here, so it can only come from changed.
        int dirty = (composer2.d(playing) ? 4 : 2) | changed | (composer2.l(onTap) ? 32 : 16) | (composer2.l(onSecondaryTap) ? 256 : 128) | (composer2.l(audioItem) ? 2048 : 1024);
        // The body is skipped only when the masked dirty equals 9362, which is 2+16+128+1024+8192.
        // That happens when all four checked arguments compare equal and the caller marked the
        // modifier unchanged. If any one differs, for example playing giving 4 instead of 2, the
        // masked value no longer matches and the body runs. Bit 1 is passed to D on its own.
        if (composer2.D(dirty & 1, (dirty & 9363) != 9362)) {
            tf8 shape = uf8.a(0.0f);
            // Card colors are built from the l entry of the theme value read through z04.a.
            rr0 colors = sr0.b(((k04) composer2.I(z04.a)).a.l, composer2);
            tr0 elevation = sr0.c(62, 4.0f);
            // The card gets the caller's modifier after f.f with 4.0f. The content is keyed by a
            // fixed constant through da1.c.
            wr0.a(androidx.compose.foundation.layout.f.f(modifier, 4.0f), shape, colors, elevation, da1.c(-1148501862, new oj4(playing, onTap, onSecondaryTap, audioItem), composer2), composer2, 196608, 16);
        } else {
            composer2.x();
        }
        // Whether or not the body ran, a non-null scope gets a pj4 holding the same arguments and
        // the original changed. The scope then has everything it needs to run this function again.
        e68 scope = composer2.X();
        if (scope != null) {
            scope.d = new pj4(playing, onTap, onSecondaryTap, audioItem, modifier, changed);
        }
    }

    /**
     * Parameters come in the order changed, composer, modifier, lastUpdate, unlike the other
     * functions here, so callers must follow this order.
     */
    public static final void drawBriefingHeader(final int changed, qd1 composer, z36 modifier, final String lastUpdate) {
        zd1 composer2 = composer.r(-32405384);
        // Only lastUpdate is compared, through M: it gives 4 when the text changed and 2 when it
        // did not. The modifier bits (16 for unchanged) come only from changed.
        int dirty = (composer2.M(lastUpdate) ? 4 : 2) | changed;
        // For example, an equal lastUpdate with the caller flagging the modifier as 16 gives dirty
        // & 19 == 18, so the body is skipped. A new lastUpdate sets 4 and makes the body run.
        if (composer2.D(dirty & 1, (dirty & 19) != 18)) {
            // The nested content lambda is built on the first composition and kept in the slot
            // table. Later compositions reuse the stored instance unless lastUpdate changed.
            Object content = composer2.g();
            Object empty = qd1.a.a;
            // Bit 4 means lastUpdate differs. It forces the chain to be rebuilt around the new
            // text even though a stored one exists; without it, the header would keep showing the
            // old value.
            if (content == empty || (dirty & 4) != 0) {
                // The text is wrapped three levels deep, each ca1 with its own constant key, and
                // the outermost ca1 is the one stored and later called as nr3.
                q53 text = new q53(1, lastUpdate);
                ca1 textLambda = new ca1(-821206233, true, text);
                r66 textHolder = new r66(textLambda);
                ca1 holderLambda = new ca1(-703201834, true, textHolder);
                p66 slot = new p66<>(holderLambda);
                q66 slotHolder = new q66(slot);
                content = new ca1(-328108779, true, slotHolder);
                composer2.F(content);
            }
            final nr3 headerContent = (nr3) content;
            // Wide screens lay the header out in a row, narrow ones in a column.
            if (((Configuration) composer2.I(AndroidCompositionLocals_androidKt.a_4)).screenWidthDp >= 720) {
                composer2.N(979940662);
                z36 padded = androidx.compose.foundation.layout.f.f(modifier, 16.0f);
                // The row policy uses nu.a and s8.a.k with flags 48, while the column branch uses
                // nu.c, s8.a.m and 0.
                ag8 rowPolicy = yf8.a(nu.a, s8.a.k, composer2, 48);
                long keyHash = composer2.T;
                // The 64-bit T is folded to an int by XOR of its high and low halves. For example,
                // T = 0x0000000100000002 gives 1 ^ 2 = 3.
                int compoundKey = (int) (keyHash >>> 32 ^ keyHash);
                h97 localMap = composer2.Q();
                z36 materialized = pd1.c(composer2, padded);
                nd1.v0.getClass();
                r25$a factory = nd1.a.b_3;
                composer2.t();
                if (composer2.S) {
                    composer2.m(factory);
                } else {
                    composer2.C();
                }
                // Node properties are set in a fixed order: the layout policy through e, the
                // locals map through d_3, the key hash through f, and the materialized modifier
                // through c_3.
                msa.c(composer2, nd1.a.e, rowPolicy);
                msa.c(composer2, nd1.a.d_3, localMap);
                nd1$a$a setCompositeKeyHash = nd1.a.f;
                // The key hash is written when S is set or when the value at the current slot
                // differs from compoundKey; otherwise the write is left out.
                if (composer2.S || !uo4.b(composer2.g(), compoundKey)) {
                    kn.a(compoundKey, composer2, compoundKey, setCompositeKeyHash);
                }
                msa.c(composer2, nd1.a.c_3, materialized);
                // The stored content runs inside the row node, after all setters and before the
                // closing V calls.
                headerContent.m(composer2, 6);
                composer2.V(true);
                composer2.V(false);
            } else {
                composer2.N(980129514);
                z36 padded = androidx.compose.foundation.layout.f.f(modifier, 16.0f);
                // The steps match the row branch except for the column policy and its own N key,
                // so the layout policy is the only thing the width changes.
                d71 columnPolicy = b71.a(nu.c, s8.a.m, composer2, 0);
                long keyHash = composer2.T;
                int compoundKey = (int) (keyHash >>> 32 ^ keyHash);
                h97 localMap = composer2.Q();
                z36 materialized = pd1.c(composer2, padded);
                nd1.v0.getClass();
                r25$a factory = nd1.a.b_3;
                composer2.t();
                if (composer2.S) {
                    composer2.m(factory);
                } else {
                    composer2.C();
                }
                msa.c(composer2, nd1.a.e, columnPolicy);
                msa.c(composer2, nd1.a.d_3, localMap);
                nd1$a$a setCompositeKeyHash = nd1.a.f;
                if (composer2.S || !uo4.b(composer2.g(), compoundKey)) {
                    kn.a(compoundKey, composer2, compoundKey, setCompositeKeyHash);
                }
                msa.c(composer2, nd1.a.c_3, materialized);
                headerContent.m(composer2, 6);
                composer2.V(true);
                composer2.V(false);
            }
        } else {
            composer2.x();
        }
        e68 scope = composer2.X();
        if (scope != null) {
            // The restart object keeps changed, modifier and lastUpdate in the same order as the
            // parameters.
            rj4 restart = new rj4(changed, modifier, lastUpdate);
            scope.d = restart;
        }
    }

    /**
     * Lays zf7.a and the AudioItem details side by side. Only the row receives the caller's
     * modifier; the child modifiers are built from z36.a.a.
     */
    public static final void drawBriefingFooter(final boolean playing, final xq3 onTap, final xq3 onSecondaryTap, final AudioItem audioItem, z36 modifier, qd1 composer, final int changed) {
        zd1 composer2 = composer.r(1756076999);
        // The bit groups are the same as in drawBriefingCard (4/2, 32/16, 256/128, 2048/1024), and
        // the modifier bits come only from changed.
        int dirty = changed | (composer2.d(playing) ? 4 : 2) | (composer2.l(onTap) ? 32 : 16) | (composer2.l(onSecondaryTap) ? 256 : 128) | (composer2.l(audioItem) ? 2048 : 1024);
        if (composer2.D(dirty & 1, (dirty & 9363) != 9362)) {
            // The row policy uses nu.a and s8.a.j with flags 0.
            ag8 rowPolicy = yf8.a(nu.a, s8.a.j, composer2, 0);
            long keyHash = composer2.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            h97 localMap = composer2.Q();
            z36 materialized = pd1.c(composer2, modifier);
            nd1.v0.getClass();
            r25$a factory = nd1.a.b_3;
            composer2.t();
            if (composer2.S) {
                composer2.m(factory);
            } else {
                composer2.C();
            }
            msa.c(composer2, nd1.a.e, rowPolicy);
            msa.c(composer2, nd1.a.d_3, localMap);
            nd1$a$a setCompositeKeyHash = nd1.a.f;
            if (composer2.S || !uo4.b(composer2.g(), compoundKey)) {
                kn.a(compoundKey, composer2, compoundKey, setCompositeKeyHash);
            }
            msa.c(composer2, nd1.a.c_3, materialized);
            // zf7.a gets playing, onTap and onSecondaryTap with their bit groups kept in place
            // (dirty & 14, 112 and 896), plus 3072 for its fourth argument. That fourth argument
            // is a modifier built here from z36.a.a through f.j with 16.0f and mask 11, then g.j
            // with 48.0f.
            zf7.a(playing, onTap, onSecondaryTap, androidx.compose.foundation.layout.g.j(androidx.compose.foundation.layout.f.j(z36.a.a, 0.0f, 0.0f, 16.0f, 0.0f, 11), 48.0f), composer2, (dirty & 14) | 3072 | (dirty & 112) | (dirty & 896));
            // The audioItem group is shifted from the fourth slot to the first: 2048 (changed)
            // becomes 2048 >> 9 = 4, and 1024 (same) becomes 2. Passing null leaves drawAudioItem
            // to use its own modifier.
            drawAudioItem(audioItem, null, composer2, (dirty >> 9) & 14);
            composer2.V(true);
        } else {
            composer2.x();
        }
        e68 scope = composer2.X();
        if (scope != null) {
            qj4 restart = new qj4(playing, onTap, onSecondaryTap, audioItem, modifier, changed);
            scope.d = restart;
        }
    }

    /**
     * An outer column holds a row with the icon and optional label, then the title and a duration
     * line. The parts are separated by bu7.a spacers of 4.0f and 12.0f.
     */
    public static final void drawAudioItem(final AudioItem audioItem, z36 modifier, qd1 composer, final int changed) {
        zd1 composer2 = composer.r(-693026578);
        // The modifier parameter is always treated as defaulted.
        int dirty = ((changed & 6) == 0 ? changed | (composer2.l(audioItem) ? 4 : 2) : changed) | 0x30;
        // This is set to the companion when the body draws and to the passed modifier when it is
        // skipped. The restart object stores whichever was set.
        z36 usedModifier;
        if (composer2.D(dirty & 1, (dirty & 19) != 18)) {
            d71 columnPolicy = b71.a(nu.c, s8.a.m, composer2, 0);
            long keyHash = composer2.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            h97 localMap = composer2.Q();
            z36.a companion = z36.a.a;
            z36 materialized = pd1.c(composer2, companion);
            nd1.v0.getClass();
            r25$a factory = nd1.a.b_3;
            composer2.t();
            if (composer2.S) {
                composer2.m(factory);
            } else {
                composer2.C();
            }
            nd1$a$b setMeasurePolicy = nd1.a.e;
            msa.c(composer2, setMeasurePolicy, columnPolicy);
            nd1$a$d setLocalMap = nd1.a.d_3;
            msa.c(composer2, setLocalMap, localMap);
            nd1$a$a setCompositeKeyHash = nd1.a.f;
            if (composer2.S || !uo4.b(composer2.g(), compoundKey)) {
                kn.a(compoundKey, composer2, compoundKey, setCompositeKeyHash);
            }
            nd1$a$c setModifier = nd1.a.c_3;
            msa.c(composer2, setModifier, materialized);
            rb0.b verticalAlignment = s8.a.k;
            // The row reuses factory and the same setters as the column, with its own compound key
            // read from T inside the column.
            ag8 rowPolicy = yf8.a(nu.a, verticalAlignment, composer2, 48);
            long rowKeyHash = composer2.T;
            int rowCompoundKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            h97 rowLocalMap = composer2.Q();
            z36 rowMaterialized = pd1.c(composer2, companion);
            composer2.t();
            if (composer2.S) {
                composer2.m(factory);
            } else {
                composer2.C();
            }
            msa.c(composer2, setMeasurePolicy, rowPolicy);
            msa.c(composer2, setLocalMap, rowLocalMap);
            if (composer2.S || !uo4.b(composer2.g(), rowCompoundKey)) {
                kn.a(rowCompoundKey, composer2, rowCompoundKey, setCompositeKeyHash);
            }
            msa.c(composer2, setModifier, rowMaterialized);
            // The icon is sized with g.j at 16.0f and tinted with the same b.a theme color as the
            // texts.
            z27 icon = b37.a(2131231071, 0, composer2);
            z36 iconModifier = androidx.compose.foundation.layout.g.j(companion, 16.0f);
            ml9 colorsLocal = z04.a;
            yd4.b(icon, null, iconModifier, ((k04) composer2.I(colorsLocal)).b.a, composer2, 432, 0);
            String label = audioItem.a;
            // A null label, or one for which fo9.C returns true, skips both the spacer and the
            // label text. Both branches still open and close a group, each under a different key.
            if (label != null && !fo9.C(label)) {
                composer2.N(-2015484740);
                bu7.a(composer2, androidx.compose.foundation.layout.g.n(companion, 4.0f));
                String labelText = audioItem.a;
                ((a14) composer2.I(z04.b)).getClass();
                b5a labelStyle = a14.j;
                long labelColor = ((k04) composer2.I(colorsLocal)).b.a;
                usedModifier = companion;
                p3a.c(labelText, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 131066);
                composer2.V(false);
            } else {
                usedModifier = companion;
                composer2.N(-2015209894);
                composer2.V(false);
            }
            composer2.V(true);
            bu7.a(composer2, androidx.compose.foundation.layout.g.d(usedModifier, 4.0f));
            String title = audioItem.b;
            // A null title is shown as an empty string, so the title line is always laid out.
            String titleText = title == null ? "" : title;
            ml9 typographyLocal = z04.b;
            ((a14) composer2.I(typographyLocal)).getClass();
            b5a titleStyle = a14.e;
            p3a.c(titleText, null, ((k04) composer2.I(colorsLocal)).b.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
            bu7.a(composer2, androidx.compose.foundation.layout.g.d(usedModifier, 12.0f));
            long duration = audioItem.d;
            // Locale.GERMAN fixes how the digits are formatted, whatever the device locale.
            Locale locale = Locale.GERMAN;
            is2.a durationCompanion = is2.b;
            rs2 minutes = rs2.MINUTES;
            // This takes the whole MINUTES of duration modulo the MINUTES in one HOURS, so hours
            // are dropped. For example, a duration of 3725 seconds gives 62 % 60 = 2 minutes and
            // 3725 % 60 = 5 seconds, formatted as " 2:05". The %2d pads with a space and the %02d
            // pads with a zero.
            Long minutePart = is2.w(duration, minutes) % is2.w(ps2.g(1, rs2.HOURS), minutes);
            rs2 seconds = rs2.SECONDS;
            // Duration shown as minutes:seconds.
            String format = String.format(locale, "%2d:%02d",
                    Arrays.copyOf(new Object[]{minutePart, Long.valueOf(is2.w(duration, seconds) % is2.w(ps2.g(1, minutes), seconds))}, 2));
            ZonedDateTime zonedDateTime = audioItem.c;
            // With a timestamp, the text becomes string resource 2132017198 formatted with oz1.a.a
            // of the date and the duration text. Without one, only the duration is shown.
            if (zonedDateTime != null) {
                composer2.N(-1709500857);
                format = y42.b(2132017198, new Object[]{oz1.a.a(zonedDateTime), format}, composer2);
                composer2.V(false);
            } else {
                composer2.N(-1709318019);
                composer2.V(false);
            }
            ((a14) composer2.I(typographyLocal)).getClass();
            b5a metaStyle = a14.n;
            // The meta line uses style a14.n and the theme color passed through o51.b with 0.7f.
            p3a.c(format, null, o51.b(0.7f, ((k04) composer2.I(colorsLocal)).b.a), 0L, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer2, 0, 0,
                    131066);
            composer2.V(true);
        } else {
            composer2.x();
            // When the body is skipped, the caller's modifier is kept so the restart object stores
            // what was passed in.
            usedModifier = modifier;
        }
        e68 scope = composer2.X();
        if (scope != null) {
            sj4 restart = new sj4(audioItem, usedModifier, changed);
            scope.d = restart;
        }
    }
}
