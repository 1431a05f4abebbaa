/*
 * Places up to nine measured items for one row-like layout each time invoke runs with the
 * placement scope input. topOffset and contentHeight are worked out first and feed every later y.
 * The topConstraint item is positioned by interpolating with bias between two x targets and two y
 * targets, and the other items are placed from both horizontal ends inward. trailingSpacer and
 * bottomItem are placed without a null test; every other item is placed only when present.
 */
package unnamed;

import androidx.compose.foundation.layout.f;
import androidx.compose.ui.layout.q;
import androidx.compose.ui.layout.v;

public final class PositionedLayoutAction implements LayoutCallback {
   public final RowLayoutPolicy rowScope;
   public final int width;
   public final int height;
   public final v startItem;
   public final v endItem;
   public final v centerItem;
   public final v topItem;
   public final v bottomItem;
   public final Holder constraints;
   public final v leadingSpacer;
   public final v trailingSpacer;
   public final v bottomSpacer;
   public final q measureScope;
   public final boolean useAlignment;
   public final float bias;

   public PositionedLayoutAction(RowLayoutPolicy rowScope, int width, int height, v startItem, v endItem,
                                 v centerItem, v topItem, v bottomItem, Holder constraints,
                                 v leadingSpacer, v trailingSpacer, v bottomSpacer,
                                 q measureScope, boolean useAlignment, float bias) {
      this.rowScope = rowScope;
      this.width = width;
      this.height = height;
      this.startItem = startItem;
      this.endItem = endItem;
      this.centerItem = centerItem;
      this.topItem = topItem;
      this.bottomItem = bottomItem;
      this.constraints = constraints;
      this.leadingSpacer = leadingSpacer;
      this.trailingSpacer = trailingSpacer;
      this.bottomSpacer = bottomSpacer;
      this.measureScope = measureScope;
      this.useAlignment = useAlignment;
      this.bias = bias;
   }

   @Override
   public final Object invoke(Object input) {
      v.a layout = (v.a) input;
      v topConstraint = (v) this.constraints.value;
      q measureScope = this.measureScope;
      float density = measureScope.getDensity();
      LayoutDir direction = measureScope.getLayoutDirection();

      RowLayoutPolicy rowScope = this.rowScope;
      float spacing = measureScope.P0(rowScope.f);
      Positioning.Placement placement = rowScope.c;
      Insets padding = rowScope.e;
      boolean useAlignment = this.useAlignment;
      int topOffset;
      // topOffset is topConstraint's b value only when alignment is on and that item exists; it
      // shifts every later y.
      if (useAlignment && topConstraint != null) {
         topOffset = topConstraint.b;
      } else {
         topOffset = 0;
      }
      v.a.s(layout, this.trailingSpacer, 0, topOffset);

      v bottomSpacer = this.bottomSpacer;
      int bottomHeight = bottomSpacer != null ? bottomSpacer.b : 0;
      // Example: width 100, bottomSpacer b 20 and an aligned topConstraint b 30 give contentHeight
      // 50; without alignment only the 20 is subtracted, giving 80.
      int contentHeight = this.width - bottomHeight - (useAlignment && topConstraint != null ? topConstraint.b : 0);
      int topPadding = Rounding.roundToInt(padding.top * density);

      v startItem = this.startItem;
      if (startItem != null) {
         // Centered in contentHeight: with contentHeight 50 and b 20 the y is 15 plus topOffset;
         // endItem below uses the same rule.
         v.a.y(layout, startItem, 0, Math.round((contentHeight - startItem.b) / 2.0F * 1.0F) + topOffset);
      }

      int height = this.height;
      v endItem = this.endItem;
      if (topConstraint != null) {
         int expandedY;
         if (useAlignment) {
            expandedY = 0;
         } else {
            // Unaligned, expandedY centers the item in contentHeight when rowScope.b is set and
            // otherwise uses the padding top scaled by density; collapsedY lifts it by half its b
            // with integer division, so b 31 gives -15.
            expandedY = rowScope.b ? Math.round((contentHeight - topConstraint.b) / 2.0F * 1.0F) : topPadding;
         }

         int collapsedY;
         if (useAlignment) {
            collapsedY = 0;
         } else {
            collapsedY = -(topConstraint.b / 2);
         }

         float bias = this.bias;
         // With alignment on, both ends are 0, so bias changes y only when alignment is off.
         int positionY = Interpolation.lerpInt(bias, expandedY, collapsedY);

         if (useAlignment) {
            v.a.s(layout, topConstraint, AlignmentResolver.resolve(placement).align(topConstraint.a_4, height, direction), positionY);
         } else {
            float startSpace = f.d(padding, direction) * density;
            float endSpace = f.c(padding, direction) * density;
            float zero = 0.0F;

            float spaceAfterStart;
            if (startItem == null) {
               spaceAfterStart = startSpace;
            } else {
               float startWidth = startItem.a_4;
               float startRemainder = startSpace - spacing;
               // The space beside the start item is its a_4 plus the padding left after spacing,
               // floored at zero: a_4 48, startSpace 16 and spacing 4 give 60, while spacing 20
               // gives 48.
               spaceAfterStart = startWidth + (startRemainder < 0.0F ? 0.0F : startRemainder);
            }

            float spaceAfterEnd;
            if (endItem == null) {
               spaceAfterEnd = endSpace;
            } else {
               float endWidth = endItem.a_4;
               float endRemainder = endSpace - spacing;
               spaceAfterEnd = endWidth + (!(endRemainder < 0.0F) ? endRemainder : zero);
            }

            LayoutDir ltr = LayoutDir.Ltr;
            // startPlaceableX and endPlaceableX pick the leading side's value, so right-to-left
            // layouts mirror the offsets.
            float startPlaceableX = direction == ltr ? startSpace : endSpace;
            float endPlaceableX;
            if (direction == ltr) {
               endPlaceableX = spaceAfterStart;
            } else {
               endPlaceableX = spaceAfterEnd;
            }

            Alignments.Horizontal horizontal;
            if (AlignmentChecks.isHorizontal(placement)) {
               horizontal = placement.horizontal;
            } else {
               PositionErrors.report("Unknown position: ", placement);
               horizontal = null;
            }

            // x interpolates by bias between aligning within height minus both item-inclusive side
            // spaces, offset by endPlaceableX, and aligning within height minus the padding only,
            // offset by startPlaceableX; the result is rounded.
            v.a.s(layout, topConstraint,
                  Rounding.roundToInt(Interpolation.lerp(
                        horizontal.align(topConstraint.a_4, height - Rounding.roundToInt(spaceAfterStart + spaceAfterEnd), direction) + endPlaceableX,
                        AlignmentResolver.resolve(placement).align(topConstraint.a_4, height - Rounding.roundToInt(startSpace + endSpace), direction) + startPlaceableX,
                        bias)),
                  positionY);
         }
      }

      v centerItem = this.centerItem;
      if (centerItem != null) {
         v.a.y(layout, centerItem, startItem != null ? startItem.a_4 : 0,
               RowLayoutPolicy.verticalPosition(topOffset, rowScope, contentHeight, topPadding, topConstraint, centerItem));
      }

      // contentX is the sum of the start and center items' a_4, the x where both bottomItem and
      // leadingSpacer begin.
      int contentX = (startItem != null ? startItem.a_4 : 0) + (centerItem != null ? centerItem.a_4 : 0);

      v bottomItem = this.bottomItem;
      v.a.y(layout, bottomItem, contentX,
            RowLayoutPolicy.verticalPosition(topOffset, rowScope, contentHeight, topPadding, topConstraint, bottomItem));

      v leadingSpacer = this.leadingSpacer;
      if (leadingSpacer != null) {
         v.a.y(layout, leadingSpacer, contentX,
               RowLayoutPolicy.verticalPosition(topOffset, rowScope, contentHeight, topPadding, topConstraint, leadingSpacer));
      }

      v topItem = this.topItem;
      if (topItem != null) {
         // topItem sits directly before endItem at the far end: height 360, endItem a_4 48 and
         // topItem a_4 24 give x 288.
         v.a.y(layout, topItem, height - (endItem != null ? endItem.a_4 : 0) - topItem.a_4,
               RowLayoutPolicy.verticalPosition(topOffset, rowScope, contentHeight, topPadding, topConstraint, topItem));
      }

      if (endItem != null) {
         v.a.y(layout, endItem, height - endItem.a_4, Math.round((contentHeight - endItem.b) / 2.0F * 1.0F) + topOffset);
      }

      if (bottomSpacer != null) {
         // bottomSpacer goes directly below the content area, at topOffset plus contentHeight.
         v.a.y(layout, bottomSpacer, 0, topOffset + contentHeight);
      }

      return UnitResult.INSTANCE;
   }
}
