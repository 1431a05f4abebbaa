/*
 * Holds a brand record with an id, a title and a type, filled from JSON by Gson under the keys
 * named in the SerializedName annotations. It gives the record value semantics: equals compares
 * all three fields, hashCode combines them, and toString prints them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AboBrand {
   @SerializedName("id")
   private String id;
   @SerializedName("title")
   private String title;
   @SerializedName("type")
   private ContentType type;

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AboBrand(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AboBrand)) {
         return false;
      } else {
         AboBrand brand = (AboBrand)other;
         if(!Intrinsics.areEqual(this.id, brand.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, brand.title)) {
            return false;
         } else {
            // The type is compared by reference with ==, not by equals.
            return this.type == brand.type;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The usual 31-multiplier scheme gives ((idHash * 31) + titleHash) * 31 + typeHash, and a
      // null field counts as 0. So a brand with all three fields null hashes to 0.
      int typeHash = 0;
      String text = this.id;
      int hash;
      if(text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      int result = hash * 31;
      text = this.title;
      if(text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      hash = (result + hash) * 31;
      ContentType contentType = this.type;
      if(contentType != null) {
         typeHash = contentType.hashCode();
      }

      return hash + typeHash;
   }
}
