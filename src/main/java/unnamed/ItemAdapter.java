package unnamed;

/**
 * List adapter for MatchTime items that uses the given diff callback.
 */
public final class ItemAdapter extends ItemListAdapter<MatchTime> {

    public ItemAdapter(androidx.recyclerview.widget.l.e diffCallback) {
        super(diffCallback);
    }
}
