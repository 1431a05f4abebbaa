/*
 * ItemListAdapter for TeaserCollector items; it only passes the diff callback to the superclass.
 */
package unnamed;

public final class TopicListAdapter extends ItemListAdapter<TeaserCollector> {
    public TopicListAdapter(androidx.recyclerview.widget.l.e diffCallback) {
        super(diffCallback);
    }
}
