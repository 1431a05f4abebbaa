/*
 * Draws a media section inside a width-aware scope: a full-width image, an overlay one third of
 * the image height that holds the section controls, and a gradient-backed column with the optional
 * title and the detail lines. The content, the enabled flag and the three callbacks are fixed at
 * construction and read on every call of a. Each layout node is emitted by the same steps: read a
 * key, start the node, create or reuse it, set its measure policy, locals, hash and modifier, emit
 * its children, then end it. Each end must pair with its start, or the composer's tree falls out
 * of step.
 */
package unnamed;

import java.util.List;

public final class ContentSectionRenderer implements or3 {
   public final xq3 $onItemClick;
   public final di3 $onLongClick;
   public final boolean $enabled;
   public final di3 $onAction;
   public final SectionContent $content;

   public ContentSectionRenderer(SectionContent content, boolean enabled, xq3 onItemClick, di3 onLongClick, di3 onAction) {
      this.$content = content;
      this.$enabled = enabled;
      this.$onItemClick = onItemClick;
      this.$onLongClick = onLongClick;
      this.$onAction = onAction;
   }

   @Override
   public final Object a(Object scopeObject, Object composerObject, Object changedObject) {
      ei0 scope = (ei0) scopeObject;
      qd1 composer = (qd1) composerObject;
      int changed = (Integer) changedObject;
      scope.getClass();
      // The two flag bits for scope are clear, so the composer is asked: 4 marks scope as changed
      // since the last call, 2 as unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.M(scope) ? 4 : 2;
      }
      // The body runs unless the flags allow skipping; in that case the else branch calls x and
      // the previous output stays.
      if (composer.D(changed & 1, (changed & 0x13) != 18)) {
         // 16:9 image height for the available width
         float imageHeight = scope.a() * 0.5625F;
         z36.a modifier = z36.a.a;
         z36 imageModifier = androidx.compose.foundation.layout.g.d(androidx.compose.foundation.layout.g.c(modifier, 1.0F), imageHeight);
         // The scope's width is passed through P0 of the object read from composition local
         // jf1.h_2, and the result is truncated to an int for SectionImage.
         float maxWidth = scope.a();
         int maxWidthPx = (int) ((ud2) composer.I(jf1.h_2)).P0(maxWidth);
         SectionContent content = this.$content;
         SectionComposables.SectionImage(imageModifier, content, maxWidthPx, composer, 0);
         rb0 overlayAlignment = s8.a.c;
         // The overlay height is one third of the image height: a width of 360 gives an image
         // 202.5 tall and an overlay 67.5 tall.
         z36 overlayModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.g.d(scope.b(modifier, overlayAlignment),
               imageHeight * 0.33333334F), SectionBrushes.topScrim());
         po5 overlayPolicy = th0.d(overlayAlignment, false);
         long overlayKey = composer.y();
         // Folds the 64-bit key into an int by xoring its high and low halves; this is the form
         // the hash setter takes.
         int overlayHash = (int) (overlayKey ^ overlayKey >>> 32);
         h97 overlayLocals = composer.B();
         z36 overlayNodeModifier = pd1.c(composer, overlayModifier);
         nd1.v0.getClass();
         r25.a nodeFactory = nd1.a.b_3;
         // A null from v stops emission by throwing, so no node is started without it.
         if (composer.v() == null) {
            dg9.b();
            throw null;
         }
         composer.t();
         // When inserting, a new node is built from the factory; otherwise the existing node is
         // reused and only its properties are refreshed below.
         if (composer.n()) {
            composer.m(nodeFactory);
         } else {
            composer.C();
         }
         nd1.a.b setMeasurePolicy = nd1.a.e;
         msa.c(composer, setMeasurePolicy, overlayPolicy);
         nd1.a.d setLocals = nd1.a.d_3;
         msa.c(composer, setLocals, overlayLocals);
         nd1.a.a setHash = nd1.a.f;
         // The hash is written only on insertion or when it differs from the stored value, which
         // avoids a write on unchanged recompositions.
         if (composer.n() || !uo4.b(composer.g(), overlayHash)) {
            yr5.a(overlayHash, composer, overlayHash, setHash);
         }
         nd1.a.c setModifier = nd1.a.c_3;
         msa.c(composer, setModifier, overlayNodeModifier);
         // SectionControls is called between the overlay's start and L, so its output becomes the
         // overlay's children.
         SectionComposables.SectionControls(null, $enabled, $onItemClick, true, $onLongClick, this.$onAction, composer, 224256, 1);
         // Closes the overlay node; the column node below must not start before this.
         composer.L();
         z36 gradientModifier = androidx.compose.foundation.layout.g.c(modifier, 1.0F);
         long startColor = j04.g;
         o51 start = new o51(startColor);
         long endColor = j04.i;
         List colors = oh0.i(new o51[]{start, new o51(endColor)});
         // packed offsets: the gradient runs from the bottom (y = infinity) to the top (y = 0)
         long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32
               | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
         // Both points use x = 0, which is packed in the high 32 bits with y in the low 32 bits.
         long gradientEnd = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         z36 columnModifier = scope.b(androidx.compose.foundation.layout.f.j(androidx.compose.foundation.a.a(gradientModifier,
               new t95(colors, null, gradientStart, gradientEnd)), 0.0F, 0.0F, 0.0F, 16.0F, 7), s8.a.g);
         d71 columnPolicy = b71.a(nu.d, s8.a.m, composer, 54);
         long columnKey = composer.y();
         int columnHash = (int) (columnKey ^ columnKey >>> 32);
         h97 columnLocals = composer.B();
         z36 columnNodeModifier = pd1.c(composer, columnModifier);
         if (composer.v() == null) {
            dg9.b();
            throw null;
         }
         composer.t();
         if (composer.n()) {
            composer.m(nodeFactory);
         } else {
            composer.C();
         }
         msa.c(composer, setMeasurePolicy, columnPolicy);
         msa.c(composer, setLocals, columnLocals);
         // The column reuses the same node factory and the four setters taken for the overlay.
         if (composer.n() || !uo4.b(composer.g(), columnHash)) {
            yr5.a(columnHash, composer, columnHash, setHash);
         }
         msa.c(composer, setModifier, columnNodeModifier);
         String title = content.title;
         // A null title and an empty title each open their own group key and emit nothing, so only
         // a non-empty title adds SectionTitle, and the composer can tell the branches apart.
         if (title == null) {
            composer.N(1291736051);
            composer.E();
         } else {
            composer.N(1291736052);
            if (title.length() > 0) {
               composer.N(1768459783);
               SectionComposables.SectionTitle(6, 0, composer, androidx.compose.foundation.layout.f.j(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), title);
               composer.E();
            } else {
               composer.N(1768672164);
               composer.E();
            }
            composer.E();
         }
         String topline = content.topline;
         String subline = content.subline;
         String description = content.description;
         aj4 info = content.info;
         // Four spacing values go to SectionDetails in this order; the first and the last are both
         // 8.
         j27 firstPadding = androidx.compose.foundation.layout.f.b(12, 8.0F);
         j27 secondPadding = androidx.compose.foundation.layout.f.b(12, 2.0F);
         j27 thirdPadding = androidx.compose.foundation.layout.f.b(12, 16.0F);
         j27 fourthPadding = androidx.compose.foundation.layout.f.b(12, 8.0F);
         ml9 typographyLocal = z04.b;
         ((a14) composer.I(typographyLocal)).getClass();
         // Each style line reads the typography local first, so this call is registered as a
         // reader even though the styles come from static fields of a14.
         b5a primaryStyle = a14.k;
         ((a14) composer.I(typographyLocal)).getClass();
         b5a secondaryStyle = a14.f;
         ((a14) composer.I(typographyLocal)).getClass();
         SectionComposables.SectionDetails(true, topline, subline, description, info, null, null, firstPadding, secondPadding, thirdPadding,
               fourthPadding, primaryStyle, secondaryStyle, a14.p, composer, 918552582, 96);
         // Closes the column node started above, after its title and details children.
         composer.L();
      } else {
         composer.x();
      }
      return gra.a;
   }
}
