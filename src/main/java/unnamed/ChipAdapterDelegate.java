package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.List;
import java.util.Objects;

/** An adapter delegate that binds {@link StoryChipItem} to a Material Chip holder. */
public final class ChipAdapterDelegate extends BaseItemDelegate {
    /**
     * The inflated root view must be a Chip, or the cast in the constructor throws.
     */
    public final class ChipViewHolder extends RecyclerView.ViewHolder {

        public final Chip chip;

        // Item currently bound to this holder.
        public StoryChipItem item;

        public ChipViewHolder(View itemView) {
            super(itemView);
            chip = (Chip) itemView;
            // The click listener is attached once per holder, not on each bind. item is reassigned
            // on every bind.
            chip.setOnClickListener(new ChipClickHandler(0, this, ChipAdapterDelegate.this));
        }
    }

    public final OnChipClickListener listener;

    public ChipAdapterDelegate(OnChipClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View layout = ViewFactory.inflate(parent, 2131558539, parent, false);
        // A null inflation result fails here rather than later inside the holder.
        return new ChipViewHolder(Objects.requireNonNull(layout));
    }

    @Override
    public final boolean isForViewType(List items, Object item) {
        // Every item is accepted.
        return true;
    }

    @Override
    public final void bindViewHolder(
            Object item, RecyclerView.ViewHolder holder, List payloads) {
        StoryChipItem chipItem = (StoryChipItem) item;
        StoryFilter story = chipItem.filter;
        boolean isStoryUnread = chipItem.unread;
        ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
        // The item is stored before the title is chosen, so the holder keeps it even when the
        // method returns early.
        chipViewHolder.item = chipItem;
        String title;
        // Filters other than All and Single reach throwUnsupported and return. The chip keeps the
        // text, selection and font from its previous bind.
        if (ComparisonUtilsKt.objectEquals(story, StoryFilter.All.INSTANCE)) {
            title = chipViewHolder.chip.getResources().getString(2132020606);
        } else if (story instanceof StoryFilter.Single) {
            title = ((StoryFilter.Single) story).story.title;
        } else {
            FileHelpers.throwUnsupported();
            return;
        }
        Context context = chipViewHolder.chip.getContext();
        chipViewHolder.chip.setText(TextStyler.style(context, title));

        // unread drives both the selection and the font choice, so the two always agree.
        chipViewHolder.chip.setSelected(isStoryUnread);

        int font = isStoryUnread ? 2131296257 : 2131296260;
        chipViewHolder.chip.setTypeface(FontLoader.load(chipViewHolder.chip.getContext(), font));
    }
}
