/*
 * List item that holds one non-null search query, with equality and hash based on the query alone.
 */
package unnamed;

public final class SearchHistoryItem extends LabelItem {

    public final String query;

    public SearchHistoryItem(String query) {
        super();
        // Null check, so a null query throws here rather than later in hashCode.
        query.getClass();
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistoryItem)) {
            return false;
        }
        SearchHistoryItem searchHistoryItem = (SearchHistoryItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.query, searchHistoryItem.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences query directly and relies on the constructor's null check.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchHistoryItem(query=" + this.query + ")";
    }
}
