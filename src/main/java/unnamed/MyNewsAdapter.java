/*
 * Shows the My News filter chips. New lists are diffed asynchronously with DiffCallback, and each
 * chip is drawn by a delegate added to delegatesManager.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

/** The filter chips of My News, from the delegates added to {@link #delegatesManager}. */
public final class MyNewsAdapter extends AsyncListDifferDelegationAdapter<StoryChipItem> {
    public final AdapterDelegatesManager<List<StoryChipItem>> delegatesManager;

    public MyNewsAdapter(DiffCallback diffCallback) {
        this(diffCallback, new AdapterDelegatesManager<>());
    }

    /**
     * The same manager goes to the superclass and to the field, so delegates added through the
     * field are the ones the adapter uses.
     */
    private MyNewsAdapter(DiffCallback diffCallback, AdapterDelegatesManager<List<StoryChipItem>> manager) {
        super(diffCallback, manager);
        this.delegatesManager = manager;
    }

    /** Chips of the same filter are the same chip. */
    public static final class DiffCallback extends DiffUtil.ItemCallback<StoryChipItem> {
        @Override
        public boolean areItemsTheSame(StoryChipItem oldItem, StoryChipItem newItem) {
            // A chip's identity is its filter alone. A chip whose unread flag flips keeps its
            // place and is rebound rather than removed and reinserted.
            return oldItem.filter.equals(newItem.filter);
        }

        @Override
        public boolean areContentsTheSame(StoryChipItem oldItem, StoryChipItem newItem) {
            return oldItem.equals(newItem);
        }
    }
}
