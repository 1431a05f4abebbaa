/*
 * Compares disclaimer rows with equals for both identity and contents, so a row whose data changed
 * counts as removed and inserted rather than updated in place.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** Rows are the same when they are equal. */
public final class DisclaimerItemDiff extends DiffUtil.ItemCallback<DisclaimerItem> {
    @Override
    public final boolean areItemsTheSame(DisclaimerItem oldItem, DisclaimerItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(DisclaimerItem oldItem, DisclaimerItem newItem) {
        return oldItem.equals(newItem);
    }
}
