/*
 * List delegate for MoreLinkItem entries. createViewHolder inflates the row and caches its three
 * text views and two colors. bindViewHolder fills the headline, subtitle and body, colors them,
 * and records tracking when the item has a tracking context. isForViewType decides which items
 * reach this delegate.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TextTeaserDelegate extends BaseItemDelegate {
    /**
     * Passed into each ViewHolder, which hands it to the body binding.
     */
    public final Function2<String, Boolean, Unit> onItemClick;

    public TextTeaserDelegate(Function2<? super String, ? super Boolean, Unit> function2) {
        this.onItemClick = (Function2<String, Boolean, Unit>) function2;
    }

    @Override
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        MoreLinkItem moreLinkItem = (MoreLinkItem) obj;
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        moreLinkItem.getClass();
        // Payloads must be non-null but are not used, so each bind redraws every view.
        list.getClass();
        String str = viewHolder2.sectionName;
        TextView textView = viewHolder2.headlineView;
        ViewBinder.bindHeadline(textView, moreLinkItem.headline);
        TextView textView2 = viewHolder2.subtitleView;
        ViewBinder.bindSubtitle(textView2, moreLinkItem.subtitle);
        TextView textView3 = viewHolder2.bodyView;
        // The body gets the holder's click callback; the headline and subtitle do not.
        ViewBinder.bindBody(textView3, moreLinkItem.body, viewHolder2.onItemClick);
        int textColor;
        // Event-module items use the fixed color resource; all other items use the theme-resolved
        // default.
        if (moreLinkItem.wrapperType == GalleryWrapperType.EVENT_MODULE) {
            textColor = viewHolder2.headlineColor;
        } else {
            textColor = viewHolder2.defaultTextColor;
        }
        textView.setTextColor(textColor);
        textView2.setTextColor(textColor);
        textView3.setTextColor(textColor);
        // Links in the body take the same color as the text.
        textView3.setLinkTextColor(textColor);
        TrackingContext trackingContext = moreLinkItem.tracking;
        // Only the headline and body are tracked, with section name "text" and the labels
        // "headline" and "fliesstext"; the subtitle is not tracked.
        if (trackingContext != null) {
            String str2 = trackingContext.trackingId;
            SnackbarHelper.trackEvent(textView, str2, str, "headline");
            SnackbarHelper.trackEvent(textView3, str2, str, "fliesstext");
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflated without attaching to the parent, since RecyclerView attaches item views itself.
        return new ViewHolder(ViewInflaterKt.inflateView(viewGroup, 2131558591, viewGroup, false), this.onItemClick);
    }

    @Override
    public final boolean isForViewType(List list, Object obj) {
        SourceHolder sourceHolder = (SourceHolder) obj;
        sourceHolder.getClass();
        list.getClass();
        // Only MoreLinkItem qualifies; the cast requires a SourceHolder, and null throws.
        return sourceHolder instanceof MoreLinkItem;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView bodyView;
        public final int headlineColor;
        public final int defaultTextColor;
        public final TextView headlineView;
        public final Function2<String, Boolean, Unit> onItemClick;
        /**
         * Constant used as the tracking section in bindViewHolder.
         */
        public final String sectionName = "text";
        public final TextView subtitleView;

        public ViewHolder(View view, Function2<? super String, ? super Boolean, Unit> function2) {
            super(view);
            function2.getClass();
            this.onItemClick = (Function2<String, Boolean, Unit>) function2;
            View findViewById = view.findViewById(R.id.headline);
            // Each lookup is null-checked, so a layout missing the headline, subtitle or body
            // fails here rather than at bind time.
            findViewById.getClass();
            this.headlineView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.subtitle);
            findViewById2.getClass();
            this.subtitleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.body);
            findViewById3.getClass();
            this.bodyView = (TextView) findViewById3;
            // Resolved once per holder, so binding only picks between the two stored colors.
            this.headlineColor = ColorCompat.getColor(view.getContext(), 2131100572);
            Context context = view.getContext();
            context.getClass();
            this.defaultTextColor = ContextUtils.resolveThemeInt(context, 2130969935);
        }
    }
}
