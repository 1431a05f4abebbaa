/*
 * Ranked teaser entry for a most-viewed list. It keeps the rank, the teaser and the tracking
 * context, and it builds its display label once in the constructor from the teaser's headline and
 * title. The interface getters return the stored fields, and getModuleType and getSettings both
 * return moduleType. equals and hashCode cover the five constructor values but not the label,
 * which is derived from the teaser.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import de.syvorix.common.model.remote.Teaser;

public final class NewsMostViewedItem extends BaseDataSource implements TeaserItem {
   public final GalleryWrapperType wrapperType;
   public final ModuleGroupType moduleType;
   public final String label;
   public final Teaser teaser;
   public final TrackingContext accessibilityItemLocation;
   public final int rank;

   public NewsMostViewedItem(int rank, Teaser teaser, ModuleGroupType moduleType, TrackingContext accessibilityItemLocation, GalleryWrapperType wrapperType) {
      super(moduleType, accessibilityItemLocation, wrapperType);
      // Calling getClass makes a null teaser throw here, before any field is set.
      teaser.getClass();
      this.rank = rank;
      this.teaser = teaser;
      this.moduleType = moduleType;
      this.accessibilityItemLocation = accessibilityItemLocation;
      this.wrapperType = wrapperType;
      String text;
      // The headline and the title are both null or blank, so the label is empty.
      if((teaser.getHeadline() == null || StringsKt.isBlank(teaser.getHeadline())) && (teaser.getTitle() == null || StringsKt.isBlank(teaser.getTitle()))) {
         text = "";
      } else if(teaser.getHeadline() != null && !StringsKt.isBlank(teaser.getHeadline()) && teaser.getTitle() != null && !StringsKt.isBlank(teaser.getTitle())) {
         text = teaser.getHeadline() + " | " + teaser.getTitle();
      } else if(teaser.getHeadline() != null && !StringsKt.isBlank(teaser.getHeadline())) {
         text = teaser.getHeadline();
      } else {
         text = teaser.getTitle();
      }

      String result = text;
      if(text == null) {
         result = "";
      }

      this.label = result;
   }

   @Override
   public final Teaser getTeaser() {
      return this.teaser;
   }

   @Override
   public final GalleryWrapperType getSource() {
      return this.wrapperType;
   }

   @Override
   public final TrackingContext getListener() {
      return this.accessibilityItemLocation;
   }

   /**
    * The teaser and the location are compared with areEqual, which treats two nulls as equal;
    * moduleType and wrapperType are compared by identity.
    */
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof NewsMostViewedItem)) {
         return false;
      } else {
         NewsMostViewedItem other = (NewsMostViewedItem)obj;
         if(this.rank != other.rank) {
            return false;
         } else if(!Intrinsics.areEqual(this.teaser, other.teaser)) {
            return false;
         } else if(this.moduleType != other.moduleType) {
            return false;
         } else if(!Intrinsics.areEqual(this.accessibilityItemLocation, other.accessibilityItemLocation)) {
            return false;
         } else {
            return this.wrapperType == other.wrapperType;
         }
      }
   }

   @Override
   public final ModuleGroupType getModuleType() {
      return this.moduleType;
   }

   @Override
   public final ModuleGroupType getSettings() {
      return this.moduleType;
   }

   public final int hashCode() {
      // Folds the fields with a multiplier of 31 in the order equals checks them: rank, teaser,
      // moduleType, location, then wrapperType.
      int result = this.rank;
      int teaserHash = this.teaser.hashCode();
      int zero = 0;
      int partial = (result * 31 + teaserHash) * 31;
      ModuleGroupType moduleType = this.moduleType;
      int moduleHash;
      if(moduleType == null) {
         moduleHash = 0;
      } else {
         moduleHash = moduleType.hashCode();
      }

      result = (partial + moduleHash) * 31;
      TrackingContext location = this.accessibilityItemLocation;
      // partial is reset to 0, so a null location adds nothing to the fold.
      partial = zero;
      if(location != null) {
         partial = location.hashCode();
      }

      // wrapperType is dereferenced directly, so it must be non-null when hashCode is called.
      return (result + partial) * 31 + this.wrapperType.hashCode();
   }

   public final String toString() {
      return "NewsMostViewedItem(rank=" + this.rank + ", teaser=" + this.teaser + ", moduleType=" + this.moduleType + ", accessibilityItemLocation=" + this.accessibilityItemLocation + ", wrapperType=" + this.wrapperType + ")";
   }
}
