/*
 * Adapter delegate that turns LargeTeaserItem entries into large teaser rows. isForViewType claims
 * items by type, and onCreateViewHolder inflates the row, gathers its child views into a
 * ListTeaserLargeBinding and wraps it in a TeaserViewHolder with the click, selection and video
 * player callbacks. onBindViewHolder then picks a full or text-only bind from the payloads. The
 * holder keeps the last bound item, teaser and module types as mutable fields set by bind, and
 * setSelectedState and getPlaybackSource depend on a bind having happened first. Colors and card
 * mode are resolved once per holder and applied on every bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.common.VideoImageSequenceView;

import java.util.ArrayList;
import java.util.List;

public final class TeaserAdapter extends BaseItemDelegate {
    /**
     * The delegate calls none of these callbacks itself; each goes unchanged to every holder it
     * creates.
     */
    public final ComposeContentFunction<Teaser, SourceHolder, Integer, Composer, Unit> onTeaserClick;
    public final Function3<SelectableItem, Integer, Boolean, Unit> onSelectionChanged;
    public final Function0<PlayerConfig> videoPlayerProvider;
    public final boolean autoPlay;

    public TeaserAdapter(Function0 videoPlayerProvider, Function3 onSelectionChanged, ComposeContentFunction onTeaserClick) {
        this.onTeaserClick = onTeaserClick;
        this.onSelectionChanged = onSelectionChanged;
        this.videoPlayerProvider = videoPlayerProvider;
        // autoPlay is always true here, so holders from this delegate bind images with
        // bindVideoImageData and never with bindTeaserImages.
        this.autoPlay = true;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself, and passing
        // parent as root still gives the view the layout params that the height override below
        // writes to.
        View view = ViewFactory.inflate(parent, 2131558549, parent, false);
        // The lookups stored in findById, findById2, findById6 and findById9 are not null-checked,
        // so those views may be absent; every other lookup must succeed or no holder is built.
        View findById = ViewFinder.find(view, 2131362352);
        View findById2 = ViewFinder.find(view, 2131362353);
        // missingViewId is advanced just before each required lookup, so whichever check fails
        // leaves it holding the ID of the view that was not found.
        int missingViewId = 2131362354;
        ImageView findById3 = (ImageView) ViewFinder.find(view, 2131362354);
        if (findById3 != null) {
            missingViewId = 2131362355;
            TextView findById4 = (TextView) ViewFinder.find(view, 2131362355);
            if (findById4 != null) {
                missingViewId = 2131362356;
                TextView findById5 = (TextView) ViewFinder.find(view, 2131362356);
                if (findById5 != null) {
                    View findById6 = ViewFinder.find(view, 2131362357);
                    missingViewId = 2131362358;
                    TextView findById7 = (TextView) ViewFinder.find(view, 2131362358);
                    if (findById7 != null) {
                        missingViewId = 2131362360;
                        TextView findById8 = (TextView) ViewFinder.find(view, 2131362360);
                        if (findById8 != null) {
                            View findById9 = ViewFinder.find(view, 2131362361);
                            missingViewId = 2131362362;
                            VideoImageSequenceView findById10 = (VideoImageSequenceView) ViewFinder.find(view, 2131362362);
                            if (findById10 != null) {
                                missingViewId = 2131362999;
                                ComposeView findById11 = (ComposeView) ViewFinder.find(view, 2131362999);
                                if (findById11 != null) {

                                    // The root view fills two binding slots, the first and a later
                                    // one; the holder's super call takes the binding's root.
                                    ListTeaserLargeBinding listTeaserLargeBinding = new ListTeaserLargeBinding(
                                            view,
                                            findById,
                                            findById2,
                                            findById3,
                                            findById4,
                                            findById5,
                                            findById6,
                                            findById7,
                                            view,
                                            findById8,
                                            findById9,
                                            findById10,
                                            findById11
                                    );

                                    // Use the module height for the item when one is defined
                                    Number height = ViewGroupSizes.getModuleHeightDimen(parent);
                                    if (height != null) {
                                        ViewGroup.LayoutParams params = view.getLayoutParams();
                                        // Only the height is replaced, and the width and other
                                        // params from inflation stay as they were.
                                        params.height = height.intValue();
                                    }

                                    return new TeaserViewHolder(
                                            listTeaserLargeBinding,
                                            this.onTeaserClick,
                                            this.onSelectionChanged,
                                            this.videoPlayerProvider,
                                            this.autoPlay
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing: the ID's resource name goes into the
        // report, and null is returned in place of a holder.
        String resourceName = view.getResources().getResourceName(missingViewId);
        ErrorReporter.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final boolean isForViewType(List items, Object item) {
        SourceHolder sourceHolder = (SourceHolder) item;
        // The getClass calls only reject null arguments, so acceptance rests on the instanceof
        // test alone.
        sourceHolder.getClass();
        items.getClass();
        return sourceHolder instanceof LargeTeaserItem;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        LargeTeaserItem largeTeaserItem = (LargeTeaserItem) item;
        TeaserViewHolder teaserViewHolder = (TeaserViewHolder) viewHolder;
        largeTeaserItem.getClass();
        payloads.getClass();
        // Only the last payload is inspected, and it counts only if it is itself a List.
        Object last = CollectionUtils.last(payloads);
        Unit handled = null;
        List list;
        if (last instanceof List) {
            list = (List) last;
        } else {
            list = null;
        }
        if (list != null) {
            ArrayList filterIsInstance = SetUtils.filterIsInstance((Iterable) list, ItemPayloads.Payload.class);
            // A list with no Payload values is treated like no list at all and falls through to a
            // full bind.
            if (filterIsInstance.isEmpty()) {
                filterIsInstance = null;
            }
            if (filterIsInstance != null) {
                int size = filterIsInstance.size();
                for (int i = 0; i < size; i++) {
                    // Each UPDATE_ITEM entry runs a text-only bind, so two entries bind twice,
                    // while a list with only other Payload values is still marked handled and
                    // binds nothing.
                    if (filterIsInstance.get(i) == ItemPayloads.Payload.UPDATE_ITEM) {
                        teaserViewHolder.bind(largeTeaserItem, true);
                    }
                }
                handled = Unit.INSTANCE;
            }
        }
        if (handled == null) {
            // Full bind including images, e.g. when the last payload is not a List or its list
            // holds no Payload values.
            teaserViewHolder.bind(largeTeaserItem, false);
        }
    }

    /**
     * View holder for one large teaser; through PlaybackSourceHolder it reports the module group
     * of the item it last bound.
     */
    public static final class TeaserViewHolder extends RecyclerView.ViewHolder implements PlaybackSourceHolder {
        public final Function0<PlayerConfig> videoPlayerProvider;
        public final boolean autoPlay;
        public final TextView titleView;
        public final TextView dateView;
        public final TextView subtitleView;
        public final TextView imageContainer;
        /**
         * Event colors come from fixed color resources and the defaults from theme attributes;
         * both sets are resolved once here and chosen per bind by module type.
         */
        public final int eventTitleColor;
        public final int eventSubtitleColor;
        public final int eventBackgroundColor;
        public final int titleColor;
        public final int subtitleColor;
        public final int backgroundColor;
        public final ImageView bookmarkView;
        public final VideoImageSequenceView videoView;
        public final ComposeView composeView;
        public final View dividerView;
        public final View accentView;
        /**
         * Read once from a boolean resource, this decides whether accentView exists and where bind
         * applies the ripple drawable.
         */
        public final boolean useCardLayout;
        /**
         * These stay null until the first bind, and reads of teaser or item go through guards that
         * end in an exception when unset.
         */
        public Teaser teaser;
        public LargeTeaserItem item;
        public boolean selected;
        public GalleryWrapperType moduleType;
        public ModuleGroupType playbackSource;

        public TeaserViewHolder(ListTeaserLargeBinding bindings,
                ComposeContentFunction<? super Teaser, ? super SourceHolder, ? super Integer, ? super Composer, Unit> onTeaserClick,
                Function3<? super SelectableItem, ? super Integer, ? super Boolean, Unit> onSelectionChanged,
                Function0<? extends PlayerConfig> videoPlayerProvider, boolean autoPlay) {
            super(bindings.root);
            View view;
            // Null callbacks fail here with a NullPointerException instead of on the first click.
            onTeaserClick.getClass();
            onSelectionChanged.getClass();
            videoPlayerProvider.getClass();
            this.videoPlayerProvider = (Function0<PlayerConfig>) videoPlayerProvider;
            this.autoPlay = autoPlay;
            view = this.itemView;
            final boolean useCard = view.getResources().getBoolean(2131034120);
            this.useCardLayout = useCard;
            this.titleView = bindings.title;
            this.dateView = bindings.date;
            this.subtitleView = bindings.subtitle;
            this.videoView = bindings.videoImageSequence;
            this.imageContainer = bindings.infoLabel;
            this.composeView = bindings.liveIndicator;
            this.dividerView = bindings.divider;
            this.eventTitleColor = ResourceUtils.getColor(view.getContext(), 2131100572);
            this.eventBackgroundColor = ResourceUtils.getColor(view.getContext(), 2131100579);
            this.eventSubtitleColor = ResourceUtils.getColor(view.getContext(), 2131100583);
            Context context = view.getContext();
            context.getClass();
            this.titleColor = ContextUtils.resolveThemeInt(context, 2130969935);
            Context context2 = view.getContext();
            context2.getClass();
            this.subtitleColor = ContextUtils.resolveThemeInt(context2, 2130969938);
            Context context3 = view.getContext();
            context3.getClass();
            this.backgroundColor = ContextUtils.resolveThemeInt(context3, 2130969925);
            this.bookmarkView = bindings.bookmark;
            // Both listeners are attached once per holder and built around the holder itself
            // rather than an item, so they stay in place as the holder is rebound to other items.
            view.setOnClickListener(new TeaserClickListener(onTeaserClick, this));
            if (!useCard) {
                // In card layout accentView stays null, and bind then skips every accent
                // visibility change.
                this.accentView = bindings.accent;
            } else {
                this.accentView = null;
            }
            this.bookmarkView.setOnClickListener(new BookmarkClickListener(this, onSelectionChanged));
        }

        public final void bind(LargeTeaserItem item, boolean setText) {
            item.getClass();
            // item must be stored before setSelectedState runs, because that method reads
            // this.item and would otherwise hit its unset guard on a holder's first bind.
            this.item = item;
            this.playbackSource = item.moduleGroupType;
            this.moduleType = item.galleryWrapperType;
            this.teaser = item.teaser;
            setSelectedState(item.selected);
            Teaser teaser = this.teaser;
            FrameLayout cardLayout = null;
            if (teaser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("teaser");
                throw null;
            }
            // Headline, date and footline text are set on every bind, including text-only payload
            // updates.
            ViewBinder.setTextOrHide(this.titleView, teaser.getHeadline());
            Teaser teaser2 = this.teaser;
            if (teaser2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("teaser");
                throw null;
            }
            ViewBinder.setText(this.dateView, DateFormatter.format(teaser2.getDate()));
            Teaser teaser3 = this.teaser;
            if (teaser3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("teaser");
                throw null;
            }
            Footline footline = teaser3.getFootline();
            ViewBinder.setTextOrHide(this.subtitleView, footline != null ? footline.getText() : null);
            View view = this.accentView;
            if (view != null) {
                // Visibility uses the Android values GONE (8) and VISIBLE (0): the accent is
                // hidden for autoplay teasers or when the label title is null or blank, and shown
                // otherwise; e.g. a non-autoplay teaser whose label title is only spaces keeps it
                // hidden.
                int visibility = 8;
                if (!item.teaser.isAutoplay()) {
                    Label label = item.teaser.getLabel();
                    String title = label != null ? label.getTitle() : null;
                    visibility = 0;
                    if (title == null || StringsKt.isBlank(title)) {
                        visibility = 8;
                    }
                }
                view.setVisibility(visibility);
            }
            // Full payload updates keep the current images
            if (!setText) {
                // On each full bind the player config is fetched fresh from the provider rather
                // than cached in the holder.
                VideoImageSequenceView.VideoImageDimensions videoImageDimensions = new VideoImageSequenceView.VideoImageDimensions(0.5625f, false);
                VideoImageSequenceView videoImageSequenceView = this.videoView;
                if (this.autoPlay) {
                    PlayerConfig playerConfig = this.videoPlayerProvider.invoke();
                    Teaser teaser4 = this.teaser;
                    if (teaser4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("teaser");
                        throw null;
                    }
                    videoImageSequenceView.bindVideoImageData(videoImageDimensions, playerConfig, teaser4);
                } else {
                    PlayerConfig playerConfig = this.videoPlayerProvider.invoke();
                    Teaser teaser4 = this.teaser;
                    if (teaser4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("teaser");
                        throw null;
                    }
                    videoImageSequenceView.bindTeaserImages(videoImageDimensions, playerConfig, teaser4);
                }
            }
            // Live teasers show the compose indicator, force the accent visible even when the
            // check above hid it, and hide the info label; in card layout view is null and the
            // accent is left alone.
            if (item.teaser.isLive()) {
                ComposeView composeView = this.composeView;
                composeView.setVisibility(0);

                // setContent replaces any earlier content, so each bind installs a new indicator
                // lambda that holds this holder and the current item.
                composeView.setContent(new ComposableLambdaImpl(-1792647469, true, new LiveIndicatorContent(this, item)));
                if (view != null) {
                    view.setVisibility(0);
                }
                TextView textView = this.imageContainer;
                textView.getClass();
                textView.setVisibility(8);

            } else {
                Teaser teaser5 = this.teaser;
                if (teaser5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("teaser");
                    throw null;
                }
                Infoline infoline = teaser5.getInfoline();
                Teaser teaser6 = this.teaser;
                if (teaser6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("teaser");
                    throw null;
                }
                Label label = teaser6.getLabel();
                // Non-live teasers hand infoline, label, info label view and compose view to
                // PlayCardBinder, with a flag that is true for event modules or card layout.
                boolean bind = this.moduleType == GalleryWrapperType.EVENT_MODULE || this.useCardLayout;
                PlayCardBinder.bind(infoline, label, this.imageContainer, this.composeView, bind, false);


            }

            View view2 = this.itemView;
            Context context2 = view2.getContext();
            context2.getClass();
            // The ripple variant depends on whether the module is an event module and is resolved
            // again on every bind.
            Drawable resolveRippleDrawable = ContextUtils.resolveRippleDrawable(context2, this.moduleType == GalleryWrapperType.EVENT_MODULE);
            if (!this.useCardLayout) {
                // Outside card layout, title and date take the event title color in event modules,
                // subtitle and divider take their own event colors, and the ripple becomes the
                // item background.
                TextView textView2 = this.titleView;
                GalleryWrapperType galleryWrapperType = this.moduleType;
                GalleryWrapperType galleryWrapperType2 = GalleryWrapperType.EVENT_MODULE;
                textView2.setTextColor(galleryWrapperType == galleryWrapperType2 ? this.eventTitleColor : this.titleColor);
                this.dateView.setTextColor(this.moduleType == galleryWrapperType2 ? this.eventTitleColor : this.titleColor);
                this.subtitleView.setTextColor(this.moduleType == galleryWrapperType2 ? this.eventSubtitleColor : this.subtitleColor);
                View view3 = this.dividerView;
                if (view3 != null) {
                    view3.setBackgroundColor(this.moduleType == galleryWrapperType2 ? this.eventBackgroundColor : this.backgroundColor);
                }
                view2.setBackground(resolveRippleDrawable);
            } else {
                // In card layout the text colors stay as inflated, and the ripple is set as
                // foreground only when the root is a MaterialCardView; otherwise nothing is
                // applied.
                if (view2 instanceof MaterialCardView) {
                    cardLayout = (MaterialCardView) view2;
                }
                if (cardLayout != null) {
                    cardLayout.setForeground(resolveRippleDrawable);
                }
            }

            // The accessibility label is applied last, after every text, visibility and color
            // change above for this item.
            TeaserAccessibility.applyTeaserLabel(this, item);
        }

        /**
         * Requires a prior bind because it reads item. Bookmark visibility follows
         * item.bookmarked, while the content description and selected flag follow the argument;
         * e.g. an unbookmarked but selected item gets a hidden bookmark view that is still marked
         * selected.
         */
        public final void setSelectedState(boolean selected) {
            this.selected = selected;
            LargeTeaserItem largeTeaserItem = this.item;
            if (largeTeaserItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            int i = largeTeaserItem.bookmarked ? 0 : 8;
            ImageView imageView = this.bookmarkView;
            imageView.setVisibility(i);
            View view = this.itemView;
            // The description comes from one of two string resources chosen by selected, so it
            // always matches the selected flag set next.
            imageView.setContentDescription(view.getResources().getString(selected ? 2132017204 : 2132017203));
            imageView.setSelected(selected);
        }

        @Override
        public final ModuleGroupType getPlaybackSource() {
            // Null before the first bind, and afterwards the moduleGroupType of the last bound
            // item.
            return this.playbackSource;
        }
    }
}
