/*
 * Immutable list item for an expandable content box with an id, a headline, nested entries and
 * paragraphs of text. Expanding or collapsing produces a new instance through copyWithExpanded.
 * equalsIgnoringExpanded lets callers recognise the same box across that change, while equals and
 * hashCode include the expanded flag.
 */
package unnamed;

import java.util.List;

public final class ParagraphContentBoxItem extends ContentItem {
   public final String contentBoxTeaserId;
   public final boolean isExpanded;
   public final String headline;
   public final List<ContentBoxEntry> nestedItems;
   public final List<String> text;

   public ParagraphContentBoxItem(String contentBoxTeaserId, boolean isExpanded, String headline, List nestedItems, List text) {
      super(1);
      this.contentBoxTeaserId = contentBoxTeaserId;
      this.isExpanded = isExpanded;
      this.headline = headline;
      this.nestedItems = nestedItems;
      this.text = text;
   }

   /**
    * Copies every field except isExpanded; the lists are shared with item, not copied.
    */
   public static ParagraphContentBoxItem copyWithExpanded(ParagraphContentBoxItem item, boolean isExpanded) {
      String contentBoxTeaserId = item.contentBoxTeaserId;
      String headline = item.headline;
      List<ContentBoxEntry> nestedItems = item.nestedItems;
      List<String> text = item.text;
      return new ParagraphContentBoxItem(contentBoxTeaserId, isExpanded, headline, nestedItems, text);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ParagraphContentBoxItem) {
         ParagraphContentBoxItem item = (ParagraphContentBoxItem) other;
         if (Checks.areEqual(this.contentBoxTeaserId, item.contentBoxTeaserId) && this.isExpanded == item.isExpanded && Checks.areEqual(this.headline, item.headline) && Checks.areEqual(this.nestedItems, item.nestedItems) && Checks.areEqual(this.text, item.text)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Same comparison as equals without isExpanded; unlike equals, other must not be null.
    */
   public final boolean equalsIgnoringExpanded(ParagraphContentBoxItem other) {
      return Checks.areEqual(this.contentBoxTeaserId, other.contentBoxTeaserId) && Checks.areEqual(this.headline, other.headline) && Checks.areEqual(this.nestedItems, other.nestedItems) && Checks.areEqual(this.text, other.text);
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order. The expanded flag contributes 1231 or 1237, as
      // Boolean.hashCode does.
      return HashCombiner.combine(HashCombiner.combine(HashUtil.combineHash((this.contentBoxTeaserId.hashCode() * 31 + (this.isExpanded ? 1231 : 1237)) * 31, this.headline, 31), 31, this.nestedItems), 923521, this.text);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphContentBoxItem(contentBoxTeaserId=");
      builder.append(this.contentBoxTeaserId);
      builder.append(", isExpanded=");
      builder.append(this.isExpanded);
      builder.append(", headline=");
      builder.append(this.headline);
      builder.append(", nestedItems=");
      builder.append(this.nestedItems);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", videoImage=");
      // The last four labels always print null; this class has no field for them.
      builder.append((Object) null);
      builder.append(", paragraphImage=");
      builder.append((Object) null);
      builder.append(", linkTeaser=");
      builder.append((Object) null);
      builder.append(", moduleType=");
      builder.append((Object) null);
      builder.append(')');
      return builder.toString();
   }
}
