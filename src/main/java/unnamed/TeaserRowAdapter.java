/*
 * List adapter for teaser rows: item diffing goes to the given DiffUtil callback, and rendering
 * goes to the adapter delegates supplied by the caller.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class TeaserRowAdapter extends AsyncListDifferDelegationAdapter<SourceHolder> {

    // Not usable: always fails with a NullPointerException.
    public TeaserRowAdapter() {
        super((DiffUtil.ItemCallback<SourceHolder>) null);
        throw null;
    }

    /**
     * The diff callback decides which SourceHolder items count as the same and which have changed
     * when a new list is submitted.
     */
    public TeaserRowAdapter(DiffUtil.ItemCallback<SourceHolder> diffCallBack, AdapterDelegate... delegates) {
        super(diffCallBack, delegates);
    }
}
