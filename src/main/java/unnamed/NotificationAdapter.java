/*
 * Delegate adapter for video teaser rows in a recycler list. isForViewType accepts only
 * VideoTeaserItem, and onCreateViewHolder inflates the row, binds its included teaser view and
 * builds an ItemViewHolder. onBindViewHolder copies the item's selection into that holder's
 * SelectionDelegate before binding content, and onViewRecycled releases the holder's player. The
 * teaser actions are shared by all rows, while each holder gets its own SelectionDelegate, so
 * selection is tracked per row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class NotificationAdapter extends BaseItemDelegate {

    public final TeaserActions actions;

    public final PlaybackSettingsStore settingsStore;

    public final TeaserImageLoader imageLoader;

    public final ItemViewFactory viewHolderFactory;

    public final ContentSource contentProvider;

    public final PlayerManager<PlayerInstance> playerManager;

    @Override
    public final boolean isForViewType(List list, Object obj) {
        DelegateItem delegateItem = (DelegateItem) obj;
        return delegateItem instanceof VideoTeaserItem;
    }

    /**
     * Wraps the shared teaser actions with one row's selection. isActive is true only when this
     * row is selected and the wrapped actions are active, so an unselected row reports false
     * whatever the source says.
     */
    public static final class SelectionDelegate implements TeaserActions {

        public final TeaserActions source;

        public boolean selected;

        public SelectionDelegate(TeaserActions teaserActions) {
            this.source = teaserActions;
        }

        @Override
        public final boolean isActive() {
            return this.selected && this.source.isActive();
        }
    }

    public static final class ItemViewHolder extends PlayerViewHolder {

        public final DebugSettings debugSettings;

        public final SelectionDelegate selectionDelegate;

        public ItemViewHolder(TeaserItemBinding binding, ContentSource contentSource, PlayerManager playerManager, SelectionDelegate selectionDelegate, PlaybackSettingsStore playbackSettingsStore, ItemViewFactory itemViewFactory, TeaserImageLoader teaserImageLoader) {
            super(binding.root, binding.teaser, playerManager, contentSource, selectionDelegate, itemViewFactory, teaserImageLoader);
            this.selectionDelegate = selectionDelegate;
            // The playback settings store is kept as the debug settings, whose isEnabled supplies
            // a flag when binding.
            this.debugSettings = playbackSettingsStore;
        }
    }

    public NotificationAdapter(TeaserActions teaserActions, ContentSource contentSource, ItemViewFactory itemViewFactory, TeaserImageLoader teaserImageLoader, PlayerManager playerManager, PlaybackSettingsStore playbackSettingsStore) {
        this.contentProvider = contentSource;
        this.playerManager = playerManager;
        this.actions = teaserActions;
        this.settingsStore = playbackSettingsStore;
        this.viewHolderFactory = itemViewFactory;
        this.imageLoader = teaserImageLoader;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View viewInflate = ViewFactory.inflate(viewGroup, 2131558581, viewGroup, false);
        View teaserView = ViewFinder.findChildById(viewInflate, 2131362458);
        // If the teaser child is missing, its resource name is reported and no holder is returned.
        if (teaserView != null) {
            IncludedTeaserBinding teaserBinding = IncludedTeaserBinding.bind(teaserView);
            // The cast requires the inflated root to be a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) viewInflate;
            TeaserItemBinding binding = new TeaserItemBinding(frameLayout, teaserBinding);
            return new ItemViewHolder(binding, this.contentProvider, this.playerManager, new SelectionDelegate(this.actions), this.settingsStore, this.viewHolderFactory, this.imageLoader);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(2131362458)));
        return null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        PlayerViewHolder playerViewHolder;
        // Only this adapter's holders release a player; any other holder type is ignored.
        if (viewHolder instanceof ItemViewHolder) {
            playerViewHolder = (ItemViewHolder) viewHolder;
        } else {
            playerViewHolder = null;
        }
        if (playerViewHolder != null) {
            playerViewHolder.releasePlayer();
        }
    }

    @Override
    public final void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        DelegateItem delegateItem = (DelegateItem) obj;
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        VideoTeaserItem item = (VideoTeaserItem) delegateItem;
        SelectionDelegate selectionDelegate = itemViewHolder.selectionDelegate;
        // Set before bind so that isActive, which is passed to bind, reflects this item and not
        // the one the recycled holder showed before.
        selectionDelegate.selected = item.selected;
        itemViewHolder.bind(item.content, item.config, item.tracking, item.headline, item.image, item.caption, item.badge, itemViewHolder.debugSettings.isEnabled(), selectionDelegate.isActive(), item.divider, item.index);
    }
}
