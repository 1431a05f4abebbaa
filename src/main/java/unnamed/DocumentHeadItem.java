/*
 * Value object wrapping one o80; equality and hash code depend only on documentHead, compared with
 * uo4.b, and toString prints it.
 */
package unnamed;

public final class DocumentHeadItem extends s71 {
    public final o80 documentHead;
    public DocumentHeadItem(o80 documentHead) {
        // The argument is null-checked before super(1), so a null argument fails before the object
        // is built.
        documentHead.getClass();
        super(1);
        this.documentHead = documentHead;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DocumentHeadItem)) {
            return false;
        } else {
            DocumentHeadItem other = (DocumentHeadItem)o;
            return uo4.b(this.documentHead, other.documentHead);
        }
    }

    public final int hashCode() {
        return this.documentHead.hashCode();
    }

    public final String toString() {
        return "DocumentHeadItem(documentHead=" + this.documentHead + ")";
    }
}
