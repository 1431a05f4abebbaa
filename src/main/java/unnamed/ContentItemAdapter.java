/*
 * Supplies a list adapter for DelegateItem rows along with a diff callback that decides when an
 * old row and a new row count as the same item. Headers match any header and groups match by id.
 * Every other row, footers included, needs full equality. The callback is handed to the superclass
 * through the constructor.
 */
package unnamed;

public final class ContentItemAdapter extends ItemListAdapter<DelegateItem> {

    public static final class DiffCallback extends androidx.recyclerview.widget.l.e {

        /**
         * Identity check: a header matches any header, so a changed header is treated as the same
         * row.
         */
        @Override
        public final boolean b(Object contentItem, Object contentItem2) {
            DelegateItem oldItem = (DelegateItem) contentItem;
            DelegateItem newItem = (DelegateItem) contentItem2;
            if (oldItem instanceof ContentItem.Header) {
                return newItem instanceof ContentItem.Header;
            }
            if (oldItem instanceof ContentItem.Footer) {
                return oldItem.equals(newItem);
            }
            if (oldItem instanceof ContentItem.Group) {
                return newItem instanceof ContentItem.Group &&
                        ComparisonUtilsKt.objectEquals(((ContentItem.Group) oldItem).id, ((ContentItem.Group) newItem).id);
            }
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean a(Object contentItem, Object contentItem2) {
            DelegateItem contentItem3 = (DelegateItem) contentItem;
            DelegateItem oldItem = (DelegateItem) contentItem2;
            return contentItem3.equals(oldItem);
        }
    }

    public ContentItemAdapter(androidx.recyclerview.widget.l.e callback) {
        super(callback);
    }
}
