/*
 * Shows the topic bar's teasers as a row of chips, each a TextView with the teaser's title that
 * hands its teaser to the click handler. Updates go through ListAdapter's diff, where items match
 * by id and redraw when they are not equal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.R;

/**
 * The columns row of the home page: one chip per teaser of the topic bar.
 */
public final class ColumnAdapter extends ListAdapter<Teaser, ColumnAdapter.ColumnViewHolder> {
    public final ColumnItemClickHandler onClick;

    public ColumnAdapter(ColumnItemClickHandler onClick) {
        super(new DiffUtil.ItemCallback<Teaser>() {
            @Override
            public boolean areItemsTheSame(Teaser oldItem, Teaser newItem) {
                // Teasers with the same id are the same row, so a changed title redraws in place
                // rather than as a removal and insert; the old item's id must not be null.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(Teaser oldItem, Teaser newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onClick = onClick;
    }

    @Override
    public final ColumnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, since the holder is built from a cast of it.
        return new ColumnViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_column, parent, false));
    }

    @Override
    public final void onBindViewHolder(ColumnViewHolder holder, int position) {
        Teaser teaser = getItem(position);
        holder.title.setText(teaser.getTitle());
        // The listener captures the teaser bound now; a rebind replaces it, so a click goes to the
        // row's current teaser.
        holder.title.setOnClickListener(view -> onClick.invoke(teaser));
    }

    /**
     * Keeps the chip's TextView so binding needs no findViewById.
     */
    public static final class ColumnViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ColumnViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
