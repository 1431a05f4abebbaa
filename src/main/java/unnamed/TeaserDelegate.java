/*
 * RecyclerView delegate for DocumentVideoHeadItem entries. onCreateViewHolder inflates the video
 * teaser layout, finds its views by hand, and stops with a missing-view report and a null result
 * as soon as a required view is absent. onBindViewHolder binds the video when one is present, sets
 * the headline, and then fills either the live badge and handheld title or the text, date and
 * image fields. onViewRecycled releases the player of recycled teaser holders. The six constructor
 * collaborators are stored only to be passed to each new TeaserViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import de.syvorix.mobile.ui.common.AnimatableImageView;
import de.ralvarex.android.zappp2.ui.handheld.ZapppHandheldView;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class TeaserDelegate extends BaseTeaserAdapter {
    public final TeaserActions actions;
    public final TeaserActionHandler resources;
    public final TeaserInteractor imageLoader;
    public final TeaserNavigator navigator;
    public final PlayerManager<HolderInterface> tracker;
    public final PlaybackSettingsStore interactor;

    public TeaserDelegate(TeaserActions actions, TeaserActionHandler resources, TeaserInteractor imageLoader, TeaserNavigator navigator, PlayerManager tracker, PlaybackSettingsStore interactor) {
        this.actions = actions;
        this.resources = resources;
        this.imageLoader = imageLoader;
        this.navigator = navigator;
        this.tracker = tracker;
        this.interactor = interactor;
    }

    @Override
    public final void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        // The casts assume this delegate only receives items that isForViewType accepted and
        // holders it created itself.
        DocumentVideoHeadItem item = (DocumentVideoHeadItem) obj;
        TeaserViewHolder holder = (TeaserViewHolder) viewHolder;
        item.getClass();
        list.getClass();
        TeaserLayoutBinding binding = holder.binding;
        TeaserData teaser = item.document;
        // The video is bound only when the teaser has an id and the item carries a video. The id
        // is passed twice, and the settings and image source are read from the holder's fields.
        if (!(teaser.getId() == null) && item.video != null) {
            holder.bindVideo(teaser.getId(), teaser.getId(), teaser.getTitle(), item.video, teaser.getSubtitle(), item.trackingSource, item.playerTracker, holder.selectionTracker.currentSetting(), holder.imageProvider.getSource(), item.highlightSource, null);
        }
        // The headline is set on every bind, before the layout branch.
        holder.titleView.setText(teaser.getHeadline());
        // isLive holds the isTablet resource flag given at creation. When it is true, only the
        // live badge and the handheld title change, and the return skips the text, date and image
        // binding below.
        if (holder.isLive) {
            if (binding != null) {
                View liveBadgeView = binding.liveBadge.root;
                if (teaser.getKind() == TeaserKind.LIVE_VIDEO) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the badge shows only for LIVE_VIDEO
                    // teasers.
                    liveBadgeView.setVisibility(0);
                } else {
                    liveBadgeView.setVisibility(8);
                }
            }
            ZapppHandheldView handheldView = holder.handheldView;
            String title = teaser.getTitle();
            // A null title passes null, which clears any title display left from a recycled item.
            handheldView.setTitleDisplay(title != null ? new TitleDisplayModel(title, teaser.getSubline()) : null);
            return;
        }
        int imageSize = holder.imageSize;
        // binding is null when the inflated layout had no teaserLayout, so each field update below
        // is guarded.
        if (binding != null) {
            ViewBinder.bindText(binding.headline, teaser.getTitle());
        }
        if (binding != null) {
            ViewBinder.bindSubline(binding.subline, teaser.getSubline());
        }
        if (binding != null) {
            TextView textView = binding.date;
            // str stays null without an editorial date, and setText(null) then clears any date
            // left in a recycled holder.
            String str = null;
            if (teaser.getEditorialDate() != null) {
                DateFormats dateFormats = DateFormatters.defaults;
                Context context = holder.itemView.getContext();
                context.getClass();
                LocalDateTime editorialDate = teaser.getEditorialDate();
                editorialDate.getClass();
                // The date is formatted with DateFormatters.dateTime and inserted into the
                // teaser_date string resource.
                str = context.getString(R.string.teaser_date, DateFormatters.dateTime.format(editorialDate));
                str.getClass();
            }
            textView.setText(str);
        }
        if (binding != null) {
            ViewBinder.bindImage(binding.image, teaser.getImageUrl(), teaser.getAltText(), imageSize, 4);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Holders of any other type are ignored, so only a TeaserViewHolder releases its player
        // when recycled.
        viewHolder.getClass();
        PlayerViewHolder playerViewHolder;
        if (viewHolder instanceof TeaserViewHolder) {
            playerViewHolder = (TeaserViewHolder) viewHolder;
        } else {
            playerViewHolder = null;
        }
        if (playerViewHolder != null) {
            playerViewHolder.releasePlayer();
        }
    }

    @Override
    public final boolean isForViewType(List list, Object obj) {
        DelegateItem item = (DelegateItem) obj;
        // The payload list is only null-checked; the match depends on the item's type alone.
        item.getClass();
        list.getClass();
        return item instanceof DocumentVideoHeadItem;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The view is inflated without attaching it to the parent, which is left to RecyclerView.
        View itemView = LayoutInflaters.inflate(viewGroup, R.layout.video_teaser, viewGroup, false);
        // liveBadgeImage and importedByBadge are never null-checked, so they may be missing from
        // the layout.
        View liveBadgeImage = ViewBindings.findChildViewById(itemView, R.id.imageLiveBadge);
        View importedByBadge = ViewBindings.findChildViewById(itemView, R.id.importedByBadge);
        // missingId always names the view being looked for, so the report at the end names the
        // first required view that was absent.
        int missingId = R.id.teaserImportedByTitle;
        TextView importedByTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.teaserImportedByTitle);
        if (importedByTitle != null) {
            View teaserLayout = ViewBindings.findChildViewById(itemView, R.id.teaserLayout);
            TeaserLayoutBinding layoutBinding;
            // The teaser layout is optional; when present, all of its children are required.
            bindTeaserLayout:
            {
                if (teaserLayout != null) {
                    // missingLayoutId is updated before each lookup in the chain, so the report at
                    // the end of the block names the first missing child of teaserLayout.
                    int missingLayoutId = R.id.headline;
                    TextView headlineView = (TextView) ViewBindings.findChildViewById(teaserLayout, R.id.headline);
                    if (headlineView != null) {
                        missingLayoutId = R.id.imagegroup;
                        // imagegroup must exist but is not kept in the binding.
                        if ((FlexboxLayout) ViewBindings.findChildViewById(teaserLayout, R.id.imagegroup) != null) {
                            ConstraintLayout layoutRoot = (ConstraintLayout) teaserLayout;
                            missingLayoutId = R.id.date;
                            TextView dateView = (TextView) ViewBindings.findChildViewById(teaserLayout, R.id.date);
                            if (dateView != null) {
                                missingLayoutId = R.id.subline;
                                TextView sublineView = (TextView) ViewBindings.findChildViewById(teaserLayout, R.id.subline);
                                if (sublineView != null) {
                                    missingLayoutId = R.id.timestampLayout;
                                    View timestampLayout = ViewBindings.findChildViewById(teaserLayout, R.id.timestampLayout);
                                    if (timestampLayout != null) {
                                        // liveBadge and liveText are children of timestampLayout.
                                        // A missing one is reported at once, with the name taken
                                        // from timestampLayout's resources.
                                        int missingBadgeId = R.id.liveBadge;
                                        if ((AnimatableImageView) ViewBindings.findChildViewById(timestampLayout, R.id.liveBadge) == null) {
                                            ViewBindingErrors.missingView("Missing required view with ID: "
                                                    .concat(timestampLayout.getResources().getResourceName(missingBadgeId)));
                                            return null;
                                        }
                                        // The cast throws ClassCastException if the timestamp
                                        // layout root is not a LinearLayout.
                                        LinearLayout badgeRoot = (LinearLayout) timestampLayout;
                                        if ((TextView) ViewBindings.findChildViewById(timestampLayout, R.id.liveText) == null) {
                                            missingBadgeId = R.id.liveText;
                                            ViewBindingErrors.missingView("Missing required view with ID: "
                                                    .concat(timestampLayout.getResources().getResourceName(missingBadgeId)));
                                            return null;
                                        }
                                        PlayerControlsBinding controlsBinding = new PlayerControlsBinding(badgeRoot);
                                        missingLayoutId = R.id.spaceGuideline;
                                        // spaceGuideline is checked for presence only.
                                        if ((Guideline) ViewBindings.findChildViewById(teaserLayout, R.id.spaceGuideline) != null) {
                                            missingLayoutId = R.id.timestampTextView;
                                            TextView timestampView = (TextView) ViewBindings.findChildViewById(teaserLayout, R.id.timestampTextView);
                                            if (timestampView != null) {
                                                layoutBinding = new TeaserLayoutBinding(headlineView, dateView, sublineView, controlsBinding, timestampView);
                                                // Breaking out of the labeled block skips the error
                                                // report and keeps the finished layoutBinding.
                                                break bindTeaserLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any child in the chain above was null.
                    ViewBindingErrors.missingView("Missing required view with ID: ".concat(teaserLayout.getResources().getResourceName(missingLayoutId)));
                    return null;
                }
                // With no teaserLayout at all, the binding is null, which is what the null checks
                // in onBindViewHolder handle.
                layoutBinding = null;
            }
            missingId = R.id.videoTeaserLabel;
            View videoTeaserLabel = ViewBindings.findChildViewById(itemView, R.id.videoTeaserLabel);
            if (videoTeaserLabel != null) {
                IncludedTeaserBinding includedTeaserBinding = IncludedTeaserBinding.bind(videoTeaserLabel);
                ConstraintLayout root = (ConstraintLayout) itemView;
                TeaserItemBinding teaserItemBinding = new TeaserItemBinding(root, liveBadgeImage, importedByBadge, importedByTitle, layoutBinding, includedTeaserBinding);
                // The tablet flag becomes the holder's last constructor argument, which it stores
                // as isLive.
                boolean isTablet = viewGroup.getContext().getResources().getBoolean(R.bool.isTablet);
                TeaserActionHandler resources = this.resources;
                PlayerManager<HolderInterface> tracker = this.tracker;
                PlaybackSettingsStore interactor = this.interactor;
                TeaserActions actions = this.actions;
                TeaserInteractor imageLoader = this.imageLoader;
                TeaserNavigator navigator = this.navigator;
                return new TeaserViewHolder(teaserItemBinding, resources, tracker, interactor, actions, imageLoader, navigator, isTablet);
            }
        }
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Holder that keeps the optional teaser layout binding, the title view, a pixel image size,
     * and the two collaborators onBindViewHolder reads when binding video.
     */
    public static final class TeaserViewHolder extends PlayerViewHolder {
        public final TeaserLayoutBinding binding;
        public final boolean isLive;
        public final TeaserActions imageProvider;
        public final PlaybackSettings selectionTracker;
        public final int imageSize;
        public final TextView titleView;

        public TeaserViewHolder(TeaserItemBinding teaserItemBinding, TeaserActionHandler actionHandler, PlayerManager playerManager, PlaybackSettingsStore playbackSettingsStore, TeaserActions teaserActions, TeaserInteractor teaserInteractor, TeaserNavigator teaserNavigator, boolean isLive) {
            super(teaserItemBinding.root, teaserItemBinding.imageBinding, playerManager, actionHandler, teaserActions, teaserInteractor, teaserNavigator);
            // These null checks run after the super call, because Java allows no statements before
            // it. The superclass therefore receives the arguments before they are checked.
            actionHandler.getClass();
            playerManager.getClass();
            playbackSettingsStore.getClass();
            teaserActions.getClass();
            teaserInteractor.getClass();
            teaserNavigator.getClass();
            View root = teaserItemBinding.root;
            root.getClass();
            // The field names do not match the stored types. selectionTracker holds the
            // PlaybackSettingsStore (read through currentSetting) and imageProvider holds the
            // TeaserActions (read through getSource).
            this.selectionTracker = playbackSettingsStore;
            this.imageProvider = teaserActions;
            this.isLive = isLive;
            // The base teaser height in pixels is read once per holder and later passed as the
            // image size.
            this.imageSize = root.getResources().getDimensionPixelSize(R.dimen.teaser_base_height);
            // Null when the inflated layout had no teaserLayout.
            this.binding = teaserItemBinding.teaserLayout;
            this.titleView = teaserItemBinding.titleView;
        }
    }
}
