/*
 * Turns NewsEventItem entries into teaser cards in a RecyclerView delegate list, but only entries
 * whose source is ModuleSource.NONE and that carry no payload. createViewHolder inflates the card
 * layout and gives every holder the same data provider, span-size map, view model, image loader
 * and callbacks, so anything stored in spanSizes is shared across holders. onBindViewHolder does
 * partial updates for UPDATE_ITEM payload kinds and a full bind otherwise. Recycling and detaching
 * both unbind the holder's content item first and then the holder itself.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;

import java.util.ArrayList;
import java.util.List;

public final class TeaserAdapter6 extends BaseTeaserAdapter {
    public final TeaserActions imageLoader;
    public final Function0<PlayerConfig> dataProvider;
    /**
     * A single map for the whole adapter; it starts empty and is handed to every holder this
     * adapter creates.
     */
    public final SparseArray<Pair2<Integer, Integer>> spanSizes;
    public final ComposableItemFunction<Teaser, DelegateItem, Integer, ClickContext, Unit> onTeaserClick;
    public final ComposeLambda3<ActionItem, Integer, Boolean, Unit> onTeaserAction;
    public final PlayerManager<HolderInterface> viewModel;
    public final boolean enabled;

    public TeaserAdapter6(Function0 dataProvider,
                          PlayerManager viewModel,
                          TeaserActions imageLoader,
                          ComposableItemFunction onTeaserClick,
                          ComposeLambda3 onTeaserAction) {
        this.dataProvider = dataProvider;
        this.viewModel = viewModel;
        this.imageLoader = imageLoader;
        this.onTeaserClick = onTeaserClick;
        this.onTeaserAction = onTeaserAction;
        // Fixed at true here and passed into each new holder.
        enabled = true;
        spanSizes = new SparseArray<>();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teaser_card, parent, false);
        TeaserCardBinding binding = TeaserCardBinding.bind(view);
        ConstraintLayout root = binding.root;
        root.getClass();
        return new TeaserViewHolder(
                binding,
                root,
                dataProvider,
                spanSizes,
                viewModel,
                imageLoader,
                enabled,
                onTeaserClick,
                onTeaserAction);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        TeaserViewHolder teaserViewHolder = (TeaserViewHolder) holder;
        teaserViewHolder.content.item.unbind();
        teaserViewHolder.unbind();
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        holder.getClass();
        TeaserViewHolder teaserViewHolder = (TeaserViewHolder) holder;
        teaserViewHolder.content.item.unbind();
        teaserViewHolder.unbind();
    }

    @Override
    public final boolean isForViewType(List items, Object item) {
        ((DelegateItem) item).getClass();
        items.getClass();
        // All three conditions must hold: other DelegateItem types, items with any other source,
        // and items that carry a payload are left to other delegates.
        return item instanceof NewsEventItem
                && ((NewsEventItem) item).source == ModuleSource.NONE
                && !((NewsEventItem) item).hasPayload;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        NewsEventItem newsEventItem = (NewsEventItem) item;
        TeaserViewHolder teaserViewHolder = (TeaserViewHolder) holder;
        newsEventItem.getClass();
        payloads.getClass();
        Object obj = CollectionUtils.last(payloads);
        boolean isList = obj instanceof List;
        Unit handled = null;
        List payloadList;
        if (isList) {
            payloadList = (List) obj;
        } else {
            payloadList = null;
        }
        if (payloadList != null) {
            ArrayList kinds = SetUtils.filterIsInstance((Iterable) payloadList, PayloadEvents.Kind.class);
            // An empty filtered list is treated the same as having no payload list, so this bind
            // falls through to a full bind.
            if (kinds.isEmpty()) {
                kinds = null;
            }
            if (kinds != null) {
                int size = kinds.size();
                int i = 0;
                // Each UPDATE_ITEM entry triggers its own partial update, so two such entries
                // update the holder twice; other kinds are skipped.
                while (i < size) {
                    Object next = kinds.get(i);
                    i++;
                    if (next == PayloadEvents.Kind.UPDATE_ITEM) {
                        teaserViewHolder.updateItem(newsEventItem, true);
                    }
                }
                // This is set whenever at least one kind was delivered, even if none was
                // UPDATE_ITEM, and that suppresses the full bind below.
                handled = Unit.INSTANCE;
            }
        }
        // Full bind when no payload kinds were delivered.
        if (handled == null) {
            teaserViewHolder.updateItem(newsEventItem, false);
        }
    }
}
