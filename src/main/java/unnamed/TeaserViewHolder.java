/*
 * Binds one teaser item to a row's headline and title views. When the holder is built as
 * clickable, row clicks go to the onClick callback. The listener reads the item field at click
 * time, so it reports whatever bind stored last, and a click before the first bind does nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A teaser row: headline above the title; a click reports the teaser, its row, its position and
 * where it is tracked.
 */
public final class TeaserViewHolder extends RecyclerView.ViewHolder {
    public final TeaserBinding binding;
    public final Function4<Teaser, SourceHolder, Integer, TrackingContext, Unit> onClick;
    public final boolean clickable;
    public TeaserItem item;

    public TeaserViewHolder(TeaserBinding binding, Function4 onClick, boolean clickable) {
        super(binding.root);
        this.binding = binding;
        this.onClick = onClick;
        this.clickable = clickable;
        if (clickable) {
            binding.root.setOnClickListener(view -> {
                if (item != null) {
                    // The item is cast to SourceHolder and BaseDataSource, so every TeaserItem
                    // given to bind must be both, or a click throws ClassCastException. The
                    // position can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    onClick.invoke(item.getTeaser(), (SourceHolder) item, getBindingAdapterPosition(), ((BaseDataSource) item).getListener());
                }
            });
        }
    }

    public final void bind(TeaserItem item) {
        this.item = item;
        Teaser teaser = item.getTeaser();
        binding.headline.setText(teaser.getHeadline());
        // A null headline hides its view with GONE so the title moves up. An empty string still
        // counts as present and stays visible.
        binding.headline.setVisibility(teaser.getHeadline() == null ? View.GONE : View.VISIBLE);
        binding.title.setText(teaser.getTitle());
    }
}
