/*
 * Pairs a paragraph text item with a small teaser item in final fields. Equality, hashing and the
 * text form are each built from both fields.
 */
package unnamed;

public final class InlineSmallTeaserClusterItem extends s71 {
    public final k57 paragraphTextItem;
    public final bd9 smallTeaserItem;

    public InlineSmallTeaserClusterItem(k57 paragraphTextItem, bd9 smallTeaserItem) {
        super(1);
        this.paragraphTextItem = paragraphTextItem;
        this.smallTeaserItem = smallTeaserItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineSmallTeaserClusterItem)) {
            return false;
        }
        InlineSmallTeaserClusterItem inlineSmallTeaserClusterItem = (InlineSmallTeaserClusterItem) obj;
        // Fields are compared in declaration order through uo4.b, and the first mismatch returns
        // false.
        if (!uo4.b(paragraphTextItem, inlineSmallTeaserClusterItem.paragraphTextItem)) {
            return false;
        }
        return uo4.b(smallTeaserItem, inlineSmallTeaserClusterItem.smallTeaserItem);
    }

    public final int hashCode() {
        k57 textItem = paragraphTextItem;
        // A null paragraphTextItem hashes as 0, but smallTeaserItem is dereferenced directly, so
        // hashCode needs it non-null. Example: a text hash of 2 and a teaser hash of 5 give 5 + 2
        // * 31 = 67.
        return smallTeaserItem.hashCode() + ((textItem == null ? 0 : textItem.hashCode()) * 31);
    }

    public final String toString() {
        return "InlineSmallTeaserClusterItem(paragraphTextItem=" + paragraphTextItem + ", smallTeaserItem=" + smallTeaserItem + ")";
    }
}
