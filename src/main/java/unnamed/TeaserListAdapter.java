package unnamed;

public final class TeaserListAdapter extends ItemListAdapter<TeaserCell> {
    /**
     * Adds no behaviour of its own. Everything comes from ItemListAdapter with the given callback.
     */
    public TeaserListAdapter(androidx.recyclerview.widget.l.e teaserItemCallback) {
        super(teaserItemCallback);
    }
}
