/*
 * Adapter delegate for TitleItem rows. It inflates a header layout, wraps it in a view holder and
 * fills the title, subtitle, icon and action button from the item. createViewHolder looks up each
 * required child view; if one is missing, it reports that view's resource name and returns null.
 * bindViewHolder stores the item's track, group and content type on the holder. It then picks
 * texts, visibility, text appearances, fonts and colors from the group and wrapper type. Action
 * button clicks are forwarded to the onClick function given to this delegate through a
 * ClickForwarder that each holder creates.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.button.MaterialButton;

import de.syvorix.mobile.ui.common.AnimatableImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Отображает заголовок группы с кнопкой-действием.
 */
public final class NewsGroupAdapterDelegate extends BaseItemDelegate {
    /**
     * Passed to every view holder this delegate creates.
     */
    public final Function1<ModuleTrack, Unit> onClick;

    public NewsGroupAdapterDelegate(Function1<? super ModuleTrack, Unit> onClick) {
        this.onClick = (Function1<ModuleTrack, Unit>) onClick;
    }

    /**
     * The decision rests on the item alone; the getClass calls throw for a null item or a null
     * list.
     */
    @Override public final boolean isForViewType(List items, Object item) {
        SourceHolder sourceholder = (SourceHolder) item;
        sourceholder.getClass();
        items.getClass();
        return sourceholder instanceof TitleItem;
    }

    @Override public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewgroup) {
        // Inflated without attaching to the parent, so the RecyclerView can attach it later.
        View requireViewById = LayoutInflater.from(viewgroup.getContext()).inflate(2131558542, viewgroup, false);
        // i always holds the id being checked, so after a failed lookup it names the missing view.
        // The barrier is only checked for presence and is not kept in the binding.
        int i = 2131361976;
        if (((Barrier) ViewBindings.findChildViewById(requireViewById, 2131361976)) != null) {
            i = 2131362324;
            MaterialButton materialbutton = (MaterialButton) ViewBindings.findChildViewById(requireViewById, 2131362324);
            if (materialbutton != null) {
                i = 2131362325;
                AnimatableImageView animatablevectoricon = (AnimatableImageView) ViewBindings.findChildViewById(requireViewById, 2131362325);
                if (animatablevectoricon != null) {
                    i = 2131362326;
                    TextView textview = (TextView) ViewBindings.findChildViewById(requireViewById, 2131362326);
                    if (textview != null) {
                        i = 2131362327;
                        TextView textview2 = (TextView) ViewBindings.findChildViewById(requireViewById, 2131362327);
                        if (textview2 != null) {
                            NewsGroupHeaderBinding binding = new NewsGroupHeaderBinding((ConstraintLayout) requireViewById, materialbutton, animatablevectoricon, textview, textview2);
                            return new NewsGroupViewHolder(binding, this.onClick);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the first id not found is named in the report,
        // and the holder result is null.
        String s = requireViewById.getResources().getResourceName(i);
        ErrorReporter.report("Missing required view with ID: ".concat(s));
        return null;
    }

    @Override public final void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        TitleItem item2 = (TitleItem) item;
        NewsGroupViewHolder holder = (NewsGroupViewHolder) viewHolder;
        item2.getClass();
        payloads.getClass();
        View itemView = holder.itemView;
        AnimatableImageView iconView = holder.iconView;
        TextView subtitleView = holder.subtitleView;
        TextView titleView = holder.titleView;
        titleView.setText(item2.title);
        ModuleTrack track = item2.trackingModuleInfoItem;
        // The holder keeps the track, group and content type from the latest bind; the subtitle
        // choice below reads them back from the holder.
        holder.item = track;
        ModuleGroupType group = item2.moduleType;
        holder.group = group;
        holder.liveBlogType = item2.contentType;
        MaterialButton actionButton = holder.actionButton;
        // The action button is shown only when the item has a track, and it is labelled with that
        // track's label.
        if (track != null) {
            actionButton.setText(track.getLabel());
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.GONE);
        }
        ModuleGroupType holderGroup = holder.group;
        // Live-blog groups, and ticker groups whose content is a live-blog item, get one subtitle
        // string; other ticker groups get a second one. Every other group hides the subtitle and
        // the icon. For example, GROUP_TICKER with any other content type takes the second branch.
        if (holderGroup == ModuleGroupType.GROUP_NEWS_LIVE_BLOG
                || (holderGroup == ModuleGroupType.GROUP_TICKER && holder.liveBlogType == ContentType.LIVE_BLOG_ITEM)) {
            subtitleView.setText(2132017719);
            subtitleView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
        } else if (holderGroup == ModuleGroupType.GROUP_TICKER) {
            subtitleView.setText(2132017720);
            subtitleView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
        }
        GalleryWrapperType kind = item2.wrapperType;
        // The first font is used only for event-module wrappers outside GROUP_INDEX, so
        // GROUP_INDEX with EVENT_MODULE still gets the second font.
        int fontRes = group != ModuleGroupType.GROUP_INDEX && kind == GalleryWrapperType.EVENT_MODULE ? 2131296257 : 2131296261;
        // Precedence: an event module wins, then the index group, then the holder's dark-theme
        // flag chooses between the last two styles.
        int titleStyle = kind == GalleryWrapperType.EVENT_MODULE ? 2132084085 : group == ModuleGroupType.GROUP_INDEX ? 2132083107 : holder.darkTheme ? 2132084201 : 2132084197;
        Context context = itemView.getContext();
        // The appearance is applied before the typeface, so the font set right after takes effect
        // over any font the style carries.
        TextViewCompat.setTextAppearance(titleView, titleStyle);
        titleView.setTypeface(ResourcesCompat.getFont(context, fontRes));
        int subtitleStyle = kind == GalleryWrapperType.EVENT_MODULE ? 2132084039 : 2132084033;
        Context subtitleContext = itemView.getContext();
        TextViewCompat.setTextAppearance(subtitleView, subtitleStyle);
        // The subtitle uses the same font whatever the wrapper type.
        subtitleView.setTypeface(ResourcesCompat.getFont(subtitleContext, 2131296257));
        int subtitleColor;
        // Event modules use a fixed color resource. Other wrappers use the theme's
        // colorOnBackground, with 0 as the fallback if the attribute does not resolve.
        if (kind == GalleryWrapperType.EVENT_MODULE) {
            subtitleColor = ContextCompat.getColor(itemView.getContext(), 2131100572);
        } else {
            subtitleColor = MaterialColors.getColor(itemView.getContext(), com.google.android.material.R.attr.colorOnBackground, 0);
        }
        subtitleView.setTextColor(subtitleColor);
        // Index groups use one color resource for both the button text and the stroke, and return
        // before the theme-based colors below are applied.
        if (group == ModuleGroupType.GROUP_INDEX) {
            actionButton.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131100572));
            actionButton.setStrokeColorResource(2131100572);
            return;
        }
        actionButton.setTextColor(MaterialColors.getColor(itemView.getContext(), com.google.android.material.R.attr.colorOnBackground, 0));
        Context themeContext = itemView.getContext();
        TypedValue value = new TypedValue();
        // References are followed, and the resolved resource id of colorPrimary becomes the
        // button's stroke color.
        themeContext.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        actionButton.setStrokeColorResource(value.resourceId);
    }

    /**
     * Holds the header views taken from the binding, plus the state of the latest bind; its group
     * is exposed through GroupHolder.
     */
    public static final class NewsGroupViewHolder extends RecyclerView.ViewHolder implements GroupHolder {
        public final MaterialButton actionButton;
        public final boolean darkTheme;
        public ModuleGroupType group;
        public ModuleTrack item;
        public final AnimatableImageView iconView;
        public ContentType liveBlogType;
        public final TextView subtitleView;
        public final TextView titleView;

        public NewsGroupViewHolder(NewsGroupHeaderBinding binding, final Function1<? super ModuleTrack, Unit> onClick) {
            super(binding.root);
            // Throws at once if no click function is given.
            onClick.getClass();
            this.titleView = binding.title;
            this.actionButton = binding.actionButton;
            // Read once, so a holder keeps the theme flag it got when it was created.
            this.darkTheme = binding.root.getContext().getResources().getBoolean(2131034120);
            this.subtitleView = binding.subtitle;
            this.iconView = binding.icon;
            actionButton.setOnClickListener(new ClickForwarder(this, onClick));
        }

        /**
         * Returns the group from the latest bind, or null before the first bind.
         */
        @Override
        public final ModuleGroupType getGroup() {
            return this.group;
        }
    }
}
