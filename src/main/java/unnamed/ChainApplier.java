/*
 * Applies a helper's vertical constraints to each referenced widget. It clears each widget's
 * vertical constraints, anchors top and bottom to the helper's targets with key 0 as the fallback,
 * and copies any bias other than 0.5.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainApplier extends ChainHelperBase {
   public float bias;

   public final void apply() {
      int i = 0;
      Integer parent = 0;
      ArrayList<Object> references = this.references;
      int size = references.size();

      while (i < size) {
         Object key = references.get(i);
         i++;
         WidgetReference reference = this.helperState.getReference(key);
         // Clearing first stops constraints from earlier applications from mixing with the new
         // ones.
         reference.clearVertical();
         Object topToTop = this.topToTop;
         // Top-to-top takes precedence over top-to-bottom; for the bottom edge, bottom-to-top
         // takes precedence over bottom-to-bottom.
         if (topToTop != null) {
            reference.setTopToTop(topToTop);
         } else {
            Object topToBottom = this.topToBottom;
            if (topToBottom != null) {
               reference.lastConstraint = LayoutState.Constraint.TOP_TO_BOTTOM;
               reference.topToBottom = topToBottom;
            } else {
               reference.setTopToTop(parent);
            }
         }

         Object bottomToTop = this.bottomToTop;
         if (bottomToTop != null) {
            reference.lastConstraint = LayoutState.Constraint.BOTTOM_TO_TOP;
            reference.bottomToTop = bottomToTop;
         } else {
            Object bottomToBottom = this.bottomToBottom;
            if (bottomToBottom != null) {
               reference.setBottomToBottom(bottomToBottom);
            } else {
               reference.setBottomToBottom(parent);
            }
         }

         float bias = this.bias;
         // A bias of 0.5 leaves the reference's own bias untouched.
         if (bias != 0.5F) {
            reference.verticalBias = bias;
         }
      }
   }

   public ChainApplier(LayoutState state, LayoutState.Helper helper) {
      super(state, helper);
   }
}
