/*
 * Binds StoryChipItem values to Chip views in a RecyclerView list through the adapter-delegates
 * library. onCreateViewHolder inflates a view and wraps it in a ChipViewHolder, whose click
 * listener reports the holder's current item to the shared OnChipClickListener. onBindViewHolder
 * sets the chip's text from the item's filter and its selected state and font from the unread
 * flag. It also records the item on the holder so that later clicks report it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.chip.Chip;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;
import java.util.Objects;

/** An adapter delegate that binds {@link StoryChipItem} to a Material Chip holder. */
public final class ChipAdapterDelegate extends AbsListItemAdapterDelegate {
    /**
     * Holds one chip and the item last bound to it; item stays null until the first bind.
     */
    public final class ChipViewHolder extends RecyclerView.ViewHolder {

        public final Chip chip;

        // Item currently bound to this holder.
        public StoryChipItem item;

        public ChipViewHolder(View itemView) {
            super(itemView);
            // The inflated root must itself be a Chip, or this cast throws ClassCastException.
            chip = (Chip) itemView;
            // The listener reads item at click time, so a recycled holder reports whatever was
            // bound last without registering a new listener.
            chip.setOnClickListener(view -> listener.onChipClick(item));
        }
    }

    public final OnChipClickListener listener;

    public ChipAdapterDelegate(OnChipClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View layout = ViewInflaterKt.inflateView(parent, 2131558539, parent, false);
        // requireNonNull throws NullPointerException if inflation returned null.
        return new ChipViewHolder(Objects.requireNonNull(layout));
    }

    @Override
    protected final boolean isForViewType(Object item, List items, int position) {
        // Every item is accepted.
        return true;
    }

    @Override
    protected final void onBindViewHolder(
            Object item, RecyclerView.ViewHolder holder, List payloads) {
        // isForViewType accepts every item, so any item that is not a StoryChipItem fails here
        // with ClassCastException.
        StoryChipItem chipItem = (StoryChipItem) item;
        FilterTopic story = chipItem.filter;
        boolean isStoryUnread = chipItem.unread;
        ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
        chipViewHolder.item = chipItem;
        String title;
        // A filter other than All and Single throws, as the sealed filter has no other kind.
        if (Intrinsics.areEqual(story, FilterTopic.All.INSTANCE)) {
            title = chipViewHolder.chip.getResources().getString(2132020606);
        } else if (story instanceof FilterTopic.Single) {
            title = ((FilterTopic.Single) story).story.title;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        Context context = chipViewHolder.chip.getContext();
        chipViewHolder.chip.setText(title);

        chipViewHolder.chip.setSelected(isStoryUnread);

        int font = isStoryUnread ? 2131296257 : 2131296260;
        chipViewHolder.chip.setTypeface(ResourcesCompat.getFont(chipViewHolder.chip.getContext(), font));
    }
}
