/*
 * Shows TeaserCell lists through adapter delegates. The async list differ uses the given DiffUtil
 * item callback to compute list updates off the main thread.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class TeaserListAdapter extends AsyncListDifferDelegationAdapter<TeaserCell> {
    public TeaserListAdapter(DiffUtil.ItemCallback<TeaserCell> teaserItemCallback, AdapterDelegate... delegates) {
        super(teaserItemCallback, delegates);
    }
}
