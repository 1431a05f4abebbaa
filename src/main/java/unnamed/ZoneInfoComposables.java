/*
 * Draws a zone information block with Jetpack Compose. ZoneInfoSection picks a layout from the
 * screen width: on compact and medium widths it stacks content, a spacer and ZoneNameText in a
 * column, and on expanded widths it hands off to ZoneInfoCard's row. ZoneNameText builds a row
 * with an image beside a column of a title and a subtitle, and the title uses the shared
 * defaultStyle. Each composable packs a $dirty mask from $changed, builds its nodes only when D
 * accepts that mask, and always ends by storing a restart lambda that holds its arguments.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ZoneInfoComposables {
   /**
    * Built once in the static initializer from kl3(700) and the 45 and 50 values converted by
    * kp2.d for the size and line height slots, with the family taken from a14.b.
    */
   public static final b5a defaultStyle;

   static {
      kl3 bold = new kl3(700);
      long fontSize = kp2.d(45);
      // Only forces a null check on a14.a_4 before the static a14.b is read.
      a14.a_4.getClass();
      kk3 fontFamily = a14.b;
      long lineHeight = kp2.d(50);
      defaultStyle = new b5a(0L, fontSize, bold, fontFamily, 0L, 0, lineHeight, null, 16646105);
   }

   /**
    * Builds a row holding content sized through g.n with 210, which is the value the section uses
    * as imageWidth for non-compact sizes, then a 24 spacer and then ZoneNameText.
    */
   public static final void ZoneInfoCard(i7b zoneInfo, z36 modifier, xq3 content, qd1 composer, int $changed) {
      zd1 restartComposer = composer.r(-112561939);
      // Bits per parameter: zoneInfo uses 0x6 (4 when M returns true, else 2, unless the caller
      // already set them), modifier is forced to 0x30, and content uses 0x180 (256 or 128).
      // Example: $changed 0 with M and l both true gives 0x4 | 0x30 | 0x100 = 0x134.
      int $dirty = (($changed & 6) == 0 ? (restartComposer.M(zoneInfo) ? 4 : 2) | $changed : $changed) | 0x30;
      if (($changed & 0x180) == 0) {
         $dirty |= restartComposer.l(content) ? 256 : 128;
      }

      // The second argument is false only when ($dirty & 0x93) equals 146 (0x92): zoneInfo bits 2,
      // bit 0x10 and content 128, with bit 0 clear. For 0x134 the masked value is 0x10, so it is
      // true.
      if (restartComposer.D($dirty & 1, ($dirty & 0x93) != 146)) {
         rb0.b verticalAlignment = s8.a.j;
         ag8 measurePolicy = yf8.a(nu.a, verticalAlignment, restartComposer, 48);
         long compositeKey = restartComposer.T;
         // Folds the 64-bit key into an int by XORing its high and low halves; a key of
         // 0x100000002 gives 1 ^ 2 = 3.
         int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
         h97 localMap = restartComposer.Q();
         z36.a companion = z36.a.a;
         z36 materializedModifier = pd1.c(restartComposer, companion);
         nd1.v0.getClass();
         r25$a factory = nd1.a.b_3;
         // Every node in this file follows this order: t, then m with the factory or C depending
         // on S, then the measure policy, local map, key hash and modifier setters, children, and
         // finally V(true).
         restartComposer.t();
         if (restartComposer.S) {
            restartComposer.m(factory);
         } else {
            restartComposer.C();
         }

         msa.c(restartComposer, nd1.a.e, measurePolicy);
         msa.c(restartComposer, nd1.a.d_3, localMap);
         nd1$a$a setCompositeKeyHash = nd1.a.f;
         if (restartComposer.S || !uo4.b(restartComposer.g(), compositeKeyHash)) {
            kn.a(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
         }

         msa.c(restartComposer, nd1.a.c_3, materializedModifier);
         // The mask keeps only content's bits from $dirty, and the OR with 6 sets the lowest
         // slot's two bits for the oe5.a call.
         oe5.a($dirty & 0x380 | 6, restartComposer, content,
               androidx.compose.foundation.layout.f.j(androidx.compose.foundation.layout.g.n(companion, 210.0F), 0.0F,
               8.0F, 0.0F, 0.0F, 13), zoneInfo.d);
         bu7.a(restartComposer, androidx.compose.foundation.layout.g.n(companion, 24.0F));
         // $dirty & 0xe forwards only zoneInfo's bits, which fill ZoneNameText's first slot.
         ZoneNameText(zoneInfo, null, restartComposer, $dirty & 0xe);
         restartComposer.V(true);
         // The restart lambda below therefore captures the companion modifier instead of the
         // caller's.
         modifier = companion;
      } else {
         restartComposer.x();
      }

      // The lambda stored in scope.d receives the original $changed, not $dirty, together with the
      // current arguments.
      e68 scope = restartComposer.X();
      if (scope != null) {
         scope.d = new k7b(zoneInfo, modifier, content, $changed);
      }

   }

   /**
    * Chooses a layout from the screen width and places content, a 24 spacer and ZoneNameText to
    * match; the modifier argument reaches only the column branch.
    */
   public static final void ZoneInfoSection(i7b zoneInfo, z36 modifier, xq3 content, qd1 composer, int $changed) {
      zd1 restartComposer = composer.r(-749217912);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (restartComposer.M(zoneInfo) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Unlike in the card, modifier gets its own bits here: 32 when M returns true, else 16.
      if (($changed & 0x30) == 0) {
         $dirty |= restartComposer.M(modifier) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= restartComposer.l(content) ? 256 : 128;
      }

      if (restartComposer.D($dirty & 1, ($dirty & 0x93) != 146)) {
         // Reads the width from the Configuration supplied through the composition local.
         int screenWidthDp = ((Configuration) restartComposer.I(AndroidCompositionLocals_androidKt.a_4)).screenWidthDp;
         b14 expanded = b14.EXPANDED;
         b14 compact = b14.COMPACT;
         b14 sizeClass;
         // Below 720 is COMPACT, 720 to 919 is MEDIUM, and 920 and up is EXPANDED; an 800 dp
         // screen gives MEDIUM.
         if (screenWidthDp < 720) {
            sizeClass = compact;
         } else if (screenWidthDp < 920) {
            sizeClass = b14.MEDIUM;
         } else {
            sizeClass = expanded;
         }

         boolean sizeChanged = restartComposer.i(sizeClass.ordinal());
         Object cachedWidth = restartComposer.g();
         // The width is rebuilt and stored with F when i returns true for the size class ordinal
         // or when the slot holds qd1.a.a; otherwise the stored in2 is reused. COMPACT yields 296
         // and the other classes 210.
         if (sizeChanged || cachedWidth == qd1.a.a) {
            float width = sizeClass == compact ? 296.0F : 210.0F;
            cachedWidth = new in2(width);
            restartComposer.F(cachedWidth);
         }

         float imageWidth = ((in2) cachedWidth).a;
         // Narrower screens stack the image and the text in a centered column.
         if (sizeClass != expanded) {
            // Each branch opens with N using its own key and ends with V(false).
            restartComposer.N(994647730);
            _c verticalArrangement = nu.e;
            rb0.a horizontalAlignment = s8.a.n;
            d71 measurePolicy = b71.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
            long compositeKey = restartComposer.T;
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            h97 localMap = restartComposer.Q();
            z36 materializedModifier = pd1.c(restartComposer, modifier);
            nd1.v0.getClass();
            r25$a factory = nd1.a.b_3;
            restartComposer.t();
            if (restartComposer.S) {
               restartComposer.m(factory);
            } else {
               restartComposer.C();
            }

            msa.c(restartComposer, nd1.a.e, measurePolicy);
            msa.c(restartComposer, nd1.a.d_3, localMap);
            nd1$a$a setCompositeKeyHash = nd1.a.f;
            if (restartComposer.S || !uo4.b(restartComposer.g(), compositeKeyHash)) {
               kn.a(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
            }

            msa.c(restartComposer, nd1.a.c_3, materializedModifier);
            z36.a companion = z36.a.a;
            // Content is sized through g.n with imageWidth and aligned with the same
            // horizontalAlignment as the column.
            oe5.a($dirty & 0x380, restartComposer, content,
                  androidx.compose.foundation.layout.g.n(companion, imageWidth).f(new HorizontalAlignElement(horizontalAlignment)), zoneInfo.d);
            // This spacer uses g.d with 24, whereas the card's spacer uses g.n.
            bu7.a(restartComposer, androidx.compose.foundation.layout.g.d(companion, 24.0F));
            ZoneNameText(zoneInfo, null, restartComposer, $dirty & 0xe);
            restartComposer.V(true);
            restartComposer.V(false);
         } else {
            restartComposer.N(995193113);
            // $dirty & 0x38e forwards the zoneInfo and content bits but not modifier's, and null
            // is passed in place of the modifier.
            ZoneInfoCard(zoneInfo, null, content, restartComposer, $dirty & 0x38e);
            restartComposer.V(false);
         }
      } else {
         restartComposer.x();
      }

      e68 scope = restartComposer.X();
      if (scope != null) {
         scope.d = new j7b(zoneInfo, modifier, content, $changed);
      }

   }

   /**
    * Shows an image loaded from zoneInfo.c beside a column of two texts: a title formatted by
    * y42.b from zoneInfo.a in defaultStyle, and zoneInfo.b styled with a14.q. The image and both
    * texts take the b.a color from the k04 local.
    */
   public static final void ZoneNameText(i7b zoneInfo, z36 modifier, qd1 composer, int $changed) {
      zd1 restartComposer = composer.r(-1463652147);
      // Same packing as the card, but with only two slots. With M false and $changed 0 the mask is
      // 0x32, and 0x32 & 0x13 = 0x12 = 18, so D receives false.
      int $dirty = (($changed & 6) == 0 ? $changed | (restartComposer.M(zoneInfo) ? 4 : 2) : $changed) | 0x30;
      z36 usedModifier;
      if (restartComposer.D($dirty & 1, ($dirty & 0x13) != 18)) {
         ag8 rowPolicy = yf8.a(nu.a, s8.a.j, restartComposer, 0);
         long rowKey = restartComposer.T;
         int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
         h97 rowLocalMap = restartComposer.Q();
         z36.a companion = z36.a.a;
         z36 rowModifier = pd1.c(restartComposer, companion);
         nd1.v0.getClass();
         r25$a factory = nd1.a.b_3;
         restartComposer.t();
         if (restartComposer.S) {
            restartComposer.m(factory);
         } else {
            restartComposer.C();
         }

         // The setter constants are held in locals so the inner column can reuse them along with
         // the same factory.
         nd1$a$b setMeasurePolicy = nd1.a.e;
         msa.c(restartComposer, setMeasurePolicy, rowPolicy);
         nd1$a$d setLocalMap = nd1.a.d_3;
         msa.c(restartComposer, setLocalMap, rowLocalMap);
         nd1$a$a setCompositeKeyHash = nd1.a.f;
         if (restartComposer.S || !uo4.b(restartComposer.g(), rowKeyHash)) {
            kn.a(rowKeyHash, restartComposer, rowKeyHash, setCompositeKeyHash);
         }

         nd1$a$c setModifier = nd1.a.c_3;
         msa.c(restartComposer, setModifier, rowModifier);
         String imageSource = zoneInfo.c;
         // The image lookup sits between f with its own key and V(false).
         restartComposer.f(236159766);
         qw image = vw.a(imageSource, hg4.b(rc5.a, restartComposer), qw.u, null, to1.a.b, restartComposer);
         restartComposer.V(false);
         ml9 colorsLocal = z04.a;
         long iconTint = ((k04) restartComposer.I(colorsLocal)).b.a;
         yd4.b(image, null, androidx.compose.foundation.layout.g.j(companion, 80.0F), iconTint, restartComposer, 432, 0);
         bu7.a(restartComposer, androidx.compose.foundation.layout.g.n(companion, 8.0F));
         // The inner column repeats the node setup order, with its hash taken from the key read at
         // this point.
         d71 columnPolicy = b71.a(nu.c, s8.a.m, restartComposer, 0);
         long columnKey = restartComposer.T;
         int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
         h97 columnLocalMap = restartComposer.Q();
         z36 columnModifier = pd1.c(restartComposer, companion);
         restartComposer.t();
         if (restartComposer.S) {
            restartComposer.m(factory);
         } else {
            restartComposer.C();
         }

         msa.c(restartComposer, setMeasurePolicy, columnPolicy);
         msa.c(restartComposer, setLocalMap, columnLocalMap);
         if (restartComposer.S || !uo4.b(restartComposer.g(), columnKeyHash)) {
            kn.a(columnKeyHash, restartComposer, columnKeyHash, setCompositeKeyHash);
         }

         msa.c(restartComposer, setModifier, columnModifier);
         p3a.c(y42.b(2132020856, new Object[]{zoneInfo.a}, restartComposer), null, ((k04) restartComposer.I(colorsLocal)).b.a, 0L, null, 0L, null, 0L, 0,
               false, 0, 0, defaultStyle, restartComposer, 0, 12585984, 122874);
         String subtitle = zoneInfo.b;
         long subtitleColor = ((k04) restartComposer.I(colorsLocal)).b.a;
         ((a14) restartComposer.I(z04.b)).getClass();
         p3a.c(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, a14.q, restartComposer, 0, 0, 131066);
         // These two calls pair with the column's and then the row's t calls, in reverse order of
         // opening.
         restartComposer.V(true);
         restartComposer.V(true);
         usedModifier = companion;
      } else {
         restartComposer.x();
         // On this path the caller's modifier is kept for the restart lambda, while the built path
         // stores the companion.
         usedModifier = modifier;
      }

      e68 scope = restartComposer.X();
      if (scope != null) {
         scope.d = new l7b(zoneInfo, usedModifier, $changed);
      }

   }
}
