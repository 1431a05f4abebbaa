/*
 * A RecyclerView adapter for MatchTime items. It computes list diffs off the main thread using the
 * given item callback and renders rows through the supplied adapter delegates.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class ItemAdapter extends AsyncListDifferDelegationAdapter<MatchTime> {

    public ItemAdapter(DiffUtil.ItemCallback diffCallback, AdapterDelegate... delegates) {
        super(diffCallback, delegates);
    }
}
