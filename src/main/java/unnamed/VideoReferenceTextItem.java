/*
 * Immutable list item holding a single text string. Equality and hashing depend only on that text,
 * so two items with equal text compare equal and hash alike, and toString shows the text.
 */
package unnamed;

public final class VideoReferenceTextItem extends ListItemBase {
   public final String text;

   public VideoReferenceTextItem(String text) {
      super(1);
      this.text = text;
   }

   @Override
   public final String toString() {
      return TextJoiner.join("VideoReferenceTextItem(text=", this.text, ")");
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoReferenceTextItem)) {
         return false;
      } else {
         VideoReferenceTextItem item = (VideoReferenceTextItem) other;
         if (!Equality.objectEquals(this.text, item.text)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
