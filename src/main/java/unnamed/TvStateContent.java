/*
 * Value holder for a TV screen's teaser items, tracking data and a mandatory-refresh flag, with
 * equals and hashCode defined over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.common.model.remote.Tracking;

import java.util.ArrayList;

public final class TvStateContent {
   public final Tracking tracking;
   public final boolean isMandatoryRefresh;
   public final ArrayList teaserItems;

   public TvStateContent(ArrayList teaserItems, Tracking tracking, boolean isMandatoryRefresh) {
      this.teaserItems = teaserItems;
      this.tracking = tracking;
      this.isMandatoryRefresh = isMandatoryRefresh;
   }

   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof TvStateContent) {
            TvStateContent tvStateContent = (TvStateContent)obj;
            // The items are compared with the list's equals, so order and element equality matter;
            // tracking may be null on both sides.
            return this.teaserItems.equals(tvStateContent.teaserItems) && Intrinsics.areEqual(this.tracking, tvStateContent.tracking) && this.isMandatoryRefresh == tvStateContent.isMandatoryRefresh;
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // teaserItems must be non-null here; a null tracking contributes 0.
      int i = this.teaserItems.hashCode() * 31;
      Tracking tracking = this.tracking;
      int trackingHash;
      if(tracking == null) {
         trackingHash = 0;
      } else {
         trackingHash = tracking.hashCode();
      }

      int refreshHash;
      if(this.isMandatoryRefresh) {
         // 1231 and 1237 are what Boolean.hashCode returns for true and false, so the result
         // matches a fold that uses it.
         refreshHash = 1231;
      } else {
         refreshHash = 1237;
      }

      return (i + trackingHash) * 31 + refreshHash;
   }

   public final String toString() {
      // The text starts with TvStateContentWrapper rather than the class name.
      return "TvStateContentWrapper(teaserItems=" + this.teaserItems + ", tracking=" + this.tracking + ", isMandatoryRefresh=" + this.isMandatoryRefresh + ")";
   }
}
