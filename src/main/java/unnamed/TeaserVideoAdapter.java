/*
 * Shows a stage module of teasers in a RecyclerView as one item: a video player for the selected
 * teaser plus a nested list of all teasers. onCreateViewHolder inflates and checks the layout,
 * then gives each holder one player owner that the adapter keeps between calls. onBindViewHolder
 * fills the nested list, finds the selected teaser and binds its video, tracking and texts.
 * onViewRecycled releases the player and clears scroll listeners. VideoViewHolder returns the
 * shared owner from createPlaybackSession, so all holders play through it until its lifecycle is
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Tracking;
import de.syvorix.common.model.remote.Video;
import de.syvorix.mobile.R;
import de.syvorix.mobile.tracking.media.TrackingSource;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TeaserVideoAdapter extends BaseItemDelegate {

    public final TeaserStore store;
    public final PlayerManager<HolderInterface> sourceProvider;
    public final TeaserActions actions;
    public final PlaybackSettingsStore tracker;
    public final Function2<Integer, Teaser, Unit> callbacks;
    public final TvPipLauncher focusHandler;
    public final PipLaunchHandler measureHandler;
    /**
     * Made lazily in onCreateViewHolder and replaced once its lifecycle is DESTROYED; every holder
     * created in between gets this same instance.
     */
    public ViewConfigOwner player;

    public TeaserVideoAdapter(TeaserStore store, PlayerManager<HolderInterface> store2, TeaserActions actions, PlaybackSettingsStore playerTracker, Function2<Integer, Teaser, Unit> videoCallbacks, TvPipLauncher focusHandler, PipLaunchHandler measureHandler) {
        this.store = store;
        this.sourceProvider = store2;
        this.actions = actions;
        this.tracker = playerTracker;
        this.callbacks = videoCallbacks;
        this.focusHandler = focusHandler;
        this.measureHandler = measureHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_teaser_video_item, parent, false);
        // i always holds the id being checked, so the error at the end names the first required
        // view that is missing.
        int i = R.id.label;
        TextView view = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.label);
        if (view != null) {
            // These two views are not null-checked, so they are the only ones the layout may leave
            // out.
            View viewR2 = ViewBindings.findChildViewById(inflatedView, R.id.layer_list_left);
            Guideline guideline = (Guideline)ViewBindings.findChildViewById(inflatedView, R.id.layer_list_right);
            i = R.id.preselect_title;
            TextView view2 = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.preselect_title);
            if (view2 != null) {
                i = R.id.title_container;
                FocusGroupRecyclerView recyclerView = (FocusGroupRecyclerView)ViewBindings.findChildViewById(inflatedView, R.id.title_container);
                if (recyclerView != null) {
                    i = R.id.title_margin_horizontal;
                    TextView view3 = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.title_margin_horizontal);
                    if (view3 != null) {
                        i = R.id.title_view;
                        View viewR1 = ViewBindings.findChildViewById(inflatedView, R.id.title_view);
                        if (viewR1 != null) {
                            IncludedTeaserBinding binding = IncludedTeaserBinding.bind(viewR1);
                            TeaserItemBinding v1_1 = new TeaserItemBinding(((ConstraintLayout)inflatedView), view, viewR2, view2, recyclerView, view3, binding);
                            Context context = parent.getContext();
                            // Reuse the shared player unless its lifecycle has already been destroyed.
                            ViewConfigOwner config = this.player;
                            if(config != null && config.lifecycleOwner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                                config = null;
                            }
                            if(config == null) {
                                Activity activity = ContextUtils.getActivity(context);
                                // The lifecycle owner comes from the store, so a new player
                                // follows whatever lifecycle the store gives at that moment.
                                androidx.lifecycle.LifecycleOwner config2 = store.invoke();
                                config = new ViewConfigOwner(activity, config2, 0, null, null, 28);
                                this.player = config;
                            }
                            return new VideoViewHolder(v1_1, config, store, sourceProvider, actions, tracker, callbacks, focusHandler, measureHandler);
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing; the caller then gets null and no holder.
        ErrorReporter.report("Missing required view with ID: " + inflatedView.getResources().getResourceName(i));
        return null;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Holders of any other type are left alone; a VideoViewHolder stops its player and drops
        // the nested list's scroll listeners before reuse.
        VideoViewHolder holderLocal = holder instanceof VideoViewHolder ? ((VideoViewHolder)holder) : null;
        if(holderLocal != null) {
            holderLocal.releasePlayer();
            holderLocal.recyclerView.clearOnScrollListeners();
        }
    }

    @Override
    public boolean isForViewType(List items, Object item) {
        boolean flag2;
        // Only TvStageModuleItem entries use this delegate; the items list is not looked at.
        if(((SourceHolder)item) instanceof TvStageModuleItem) {
            flag2 = true;
        }
        else {
            flag2 = false;
        }

        return flag2;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        TvStageModuleItem item2 = (TvStageModuleItem)item;
        VideoViewHolder holder2 = (VideoViewHolder)holder;
        ArrayList teasers = item2.teasers;
        // The nested list always gets every teaser, even when none is selected.
        holder2.adapter.setItems(teasers);
        Iterator iterator = teasers.iterator();
        Object obj;
        // Finds the first cell with selected set; if none is found, obj stays null and no video is
        // bound below.
        while(true) {
            obj = null;
            if(iterator.hasNext()) {
                Object item3 = iterator.next();
                if(((TeaserCell)item3).selected) {
                    obj = item3;
                    break;
                }
            }
            else {
                break;
            }
        }

        Teaser value = null;
        TeaserCell cell = ((TeaserCell)obj);
        if(cell != null) {
            value = cell.teaser;
        }

        // The video is bound only for a selected teaser that has a video; the text views below are
        // filled in every case, with nulls when no teaser is selected.
        if (value != null){
         Video videoLocal = value.getVideo();
            if(videoLocal != null) {
                String id1 = value.getId();
                String id = value.getId();
                String title = value.getTitle();
                ZdfImage teaserImage = value.getTeaserImage();
                Tracking tracking = value.getTracking();
                Object tracking1 = null;
                // The teaser's own tracking is only reused when Nielsen, Piano page and Piano AV data are all present.
                if(tracking != null && tracking.getNielsen() != null) {
                    PianoContent piano1 = tracking.getPiano();
                    if((piano1 != null) && (piano1.getPage() != null)) {
                        PianoContent piano = tracking.getPiano();
                        if((piano != null) && (piano.getAv() != null)) {
                            tracking1 = tracking;
                        }
                    }
                }

                // For example, tracking with Nielsen and Piano page data but no Piano AV data is
                // dropped, and the source is rebuilt from the teaser id through DetailDocument;
                // full tracking is passed as is, with the external id.
                TrackingSource trackingSource = (tracking1 == null) ? new TrackingSource.DetailDocument(value.getId()) : new TrackingSource.Existing(((Tracking)tracking1), value.getExternalId());
                // The teaser id is passed twice; the debug overlay flag and the current actions
                // state are read from the holder at bind time.
                holder2.bindVideo(id1, id, title, videoLocal, teaserImage, trackingSource, cell.config, holder2.tracker.getShowDebugOverlay(), holder2.actions.getCurrentState(), null, null);
            }
        }

        TextBinder.setText(holder2.titleView, value == null ? null : value.getHeadline());
        String title = value == null ? null : value.getTitle();
        TextBinder.setTextOrHide(holder2.subtitleView, title);
        // On wide grids an empty description hides the label; on other grids it goes through
        // setText.
        if(holder2.isWide) {
            title = value == null ? null : value.getDescription();
            TextBinder.setTextOrHide(holder2.labelView, title);
            return;
        }

        title = value == null ? null : value.getDescription();
        TextBinder.setText(holder2.labelView, title);
    }

    /**
     * Holds a player area plus a nested, focusable teaser list; it does not make its own playback
     * session and uses the adapter's shared player instead.
     */
    public static final class VideoViewHolder extends PlayerViewHolder {

        public final ViewConfigOwner player;
        public final TeaserActions actions;
        public final DebugSettings tracker;
        public final boolean isWide;
        public final TeaserListAdapter adapter;
        public final FocusGroupRecyclerView recyclerView;
        public final TextView labelView;
        public final TextView titleView;
        public final TextView subtitleView;

        public VideoViewHolder(TeaserItemBinding binding, ViewConfigOwner player, TeaserStore teaserStore, PlayerManager<HolderInterface> teaserListingViewModel, TeaserActions provider, PlaybackSettingsStore adapter, Function2<Integer, Teaser, Unit> recyclerView, TvPipLauncher videoCallbacks, PipLaunchHandler teaserCoordinator) {
            super(binding.root, binding.playerBinding, teaserListingViewModel, teaserStore, provider, videoCallbacks, teaserCoordinator);
            View root = binding.root;
            this.player = player;
            this.actions = provider;
            this.tracker = adapter;
            // The wide flag comes from a resource, so it can differ by screen configuration and
            // decides how the label is filled on bind.
            this.isWide = root.getResources().getBoolean(R.bool.grid_is_wide);
            this.titleView = binding.titleView;
            this.subtitleView = binding.subtitleView;
            this.labelView = binding.labelView;
            this.recyclerView = binding.recyclerView;
            // Here recyclerView is the Function2 callback parameter, not the view field, so the
            // delegate gets the teaser click callback.
            TeaserVideoDelegate delegate = new TeaserVideoDelegate(recyclerView);
            TeaserListAdapter adapter2 = new TeaserListAdapter(new TeaserLayoutManager(), delegate);
            this.adapter = adapter2;
            this.recyclerView.setAdapter(this.adapter);
        }

        @Override
        public PlayerHolder2 createPlaybackSession(String videoId) {
            return this.player;
        }
    }

}
