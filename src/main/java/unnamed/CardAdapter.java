/*
 * Lets a RecyclerView list show NewsEventItem entries that are event modules or highlighted as
 * cards. It builds each CardViewHolder from one of two layouts, picked by a tablet resource flag.
 * Each holder gets the constructor's collaborators plus the one viewStates map, so all holders of
 * this delegate share that map. bind either does a full render or replays partial-update payloads.
 * Detaching or recycling clears the holder's view-model holder and unbinds it, so a holder must go
 * through bind again before it shows content.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CardAdapter extends BaseItemDelegate {
    public final TeaserActions callbacks;
    public final ViewModelHolder viewModelHolder;
    public final PlayerManager<HolderInterface> items;
    public final boolean animate;
    /**
     * Created empty once per delegate and passed by reference to every holder, so entries written
     * by one holder are seen by the others.
     */
    public final SparseArray<Pair2<Integer, Integer>> viewStates;
    public final HomeTeaserAction binder;
    public final TeaserListener listener;

    public CardAdapter(
            ViewModelHolder viewModelHolder,
            PlayerManager<HolderInterface> items,
            TeaserActions callbacks,
            HomeTeaserAction binder,
            TeaserListener listener) {
        this.viewModelHolder = viewModelHolder;
        this.items = items;
        this.callbacks = callbacks;
        this.binder = binder;
        this.listener = listener;
        // Always true: no constructor parameter sets it, so every holder is built with animation
        // on.
        this.animate = true;
        this.viewStates = new SparseArray<>();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        ViewGroup view;
        CardBinding binding;
        Pair2<ViewGroup, CardBinding> result;
        Context context = parent.getContext();
        // Tablets inflate R.layout.card and bind its root directly. Phones inflate
        // R.layout.card_view and bind its R.id.content child, and the outer view becomes the
        // holder's root.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            binding = CardBinding.bind(LayoutInflater.from(context)
                    .inflate(R.layout.card, parent, false));
            view = binding.rootView;
            result = new Pair2<>(view, binding);
        } else {
            View inflated = ViewFactory.inflate(parent, R.layout.card_view, parent, false);
            View content = ViewFinder.find(inflated, R.id.content);
            // If the phone layout has no R.id.content, the resource name is reported and null is
            // returned instead of a holder.
            if (content == null) {
                ErrorReporter.report(
                        "Missing required view with ID: "
                                + inflated.getResources().getResourceName(R.id.content));
                return null;
            }
            binding = CardBinding.bind(content);
            // The cast requires card_view's root to be a CardView; any other root type throws
            // ClassCastException here.
            view = (CardView) inflated;
            result = new Pair2<>(view, binding);
        }

        ViewGroup root = result.first;
        CardBinding cardBinding = result.second;
        HomeTeaserAction binder = this.binder;
        TeaserListener listener = this.listener;
        ViewModelHolder viewModelHolder = this.viewModelHolder;
        SparseArray<Pair2<Integer, Integer>> viewStates = this.viewStates;
        PlayerManager<HolderInterface> items = this.items;
        TeaserActions callbacks = this.callbacks;
        boolean animate = this.animate;
        CardViewHolder holder =
                new CardViewHolder(
                        cardBinding,
                        root,
                        viewModelHolder,
                        viewStates,
                        items,
                        callbacks,
                        animate,
                        binder,
                        listener);
        return holder;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        // The cast assumes every holder given to this delegate came from createViewHolder above.
        CardViewHolder holder = (CardViewHolder) viewHolder;
        // The same teardown as onViewRecycled, so either event leaves the holder cleared and
        // unbound.
        holder.content.viewModelHolder.clear();
        holder.unbind();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        holder.content.viewModelHolder.clear();
        holder.unbind();
    }

    @Override
    public final boolean isForViewType(List items, Object item) {
        if (item instanceof NewsEventItem) {
            NewsEventItem newsItem = (NewsEventItem) item;
            // For example, a highlighted item is claimed whatever its wrapper type. A
            // non-highlighted item is claimed only when wrapperType is EVENT_MODULE. Anything that
            // is not a NewsEventItem is never claimed.
            return newsItem.wrapperType == GalleryWrapperType.EVENT_MODULE || newsItem.highlighted;
        }
        return false;
    }

    @Override
    public final void bind(
            Object model, RecyclerView.ViewHolder viewHolder, List payloads) {
        NewsEventItem item = (NewsEventItem) model;
        CardViewHolder holder = (CardViewHolder) viewHolder;
        // Only the last payload is looked at, and only when it is a List. For example, payloads
        // [[UPDATE_ITEM]] give one render(item, true), and an empty payload list gives a full
        // render.
        Object lastElement = CollectionUtils.lastElement(payloads);
        Unit result = null;
        List payload = lastElement instanceof List ? (List) lastElement : null;
        if (payload != null) {
            ArrayList<ItemUpdate> updates = SetUtils.filter(payload, ItemUpdate.class);
            // A list with no ItemUpdate elements becomes null here, so it falls through to the
            // full render below.
            if (updates.isEmpty()) {
                updates = null;
            }
            if (updates != null) {
                for (ItemUpdate update : updates) {
                    // Each UPDATE_ITEM in the list renders once, so a duplicate renders twice. If
                    // ItemUpdates are present but none is UPDATE_ITEM, nothing is rendered, yet
                    // the full render is still skipped.
                    if (update == ItemUpdate.UPDATE_ITEM) {
                        holder.render(item, true);
                    }
                }
                result = Unit.INSTANCE;
            }
        }
        // result stays null only when no ItemUpdate payload was found.
        if (result == null) {
            holder.render(item, false);
        }
    }
}
