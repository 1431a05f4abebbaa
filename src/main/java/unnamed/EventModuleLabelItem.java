/*
 * A gallery data item of the EVENT_MODULE wrapper type that carries only a label. It passes null
 * for the other two base arguments. Equality and hash code depend on the label alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventModuleLabelItem extends BaseDataSource {
   public final String label;

   public EventModuleLabelItem(String label) {
      super(null, null, GalleryWrapperType.EVENT_MODULE);
      this.label = label;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EventModuleLabelItem(label=");
      builder.append(this.label);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EventModuleLabelItem)) {
         return false;
      } else {
         EventModuleLabelItem item = (EventModuleLabelItem)other;
         // The labels are compared with a null-aware check, and no base-class state takes part.
         if(!Intrinsics.areEqual(this.label, item.label)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.label.hashCode();
   }
}
