/*
 * Draws big teaser items in the Xpress list using the shared big card layout and the shared big
 * teaser view holder, and also hides the subline. The delegate claims any BigTeaserItem and
 * creates a holder that carries the click listener and image loader. Each row is bound by handing
 * the item's teaser to that holder.
 */
package de.syvorix.mobile.home.ui.xpress.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.BigTeaserItem;
import de.syvorix.mobile.base.model.common.Teaser;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.delegate.BigTeaserItemDelegate;

import java.util.List;

public final class XpressBigTeaserItemDelegate extends AbsListItemAdapterDelegate<BigTeaserItem, AdapterModel, XpressBigTeaserItemDelegate.ViewHolder> {
    private final GlideRequests glide;
    private final OnTeaserClickListener onTeaserClickListener;

    @Override
    protected XpressBigTeaserItemDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflates against the parent to get its layout params but without attaching, since the
        // RecyclerView adds the view itself.
        View view = layoutInflater.inflate(de.syvorix.mobile.base.R.layout.item_big_cardview, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new XpressBigTeaserItemDelegate.ViewHolder(view, this.onTeaserClickListener, this.glide);
    }

    @Override
    protected boolean isForViewType(AdapterModel item, List<AdapterModel> items, int position) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        // Matches on type only; position and the rest of the list play no part.
        return item instanceof BigTeaserItem;
    }

    @Override
    protected void onBindViewHolder(BigTeaserItem item, XpressBigTeaserItemDelegate.ViewHolder viewHolder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // Payloads are ignored, so even partial updates rebind the whole teaser.
        viewHolder.bind(item.getTeaser());
    }

    public final GlideRequests getGlide() {
        return this.glide;
    }

    public final OnTeaserClickListener getOnTeaserClickListener() {
        return this.onTeaserClickListener;
    }

    public XpressBigTeaserItemDelegate(GlideRequests glide, OnTeaserClickListener onTeaserClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(glide, "glide");
        Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
        this.glide = glide;
        this.onTeaserClickListener = onTeaserClickListener;
    }

    /**
     * Extends the shared big teaser holder, keeping its binding and the listener and image loader
     * passed to it, and adds one step after that binding.
     */
    public static final class ViewHolder extends BigTeaserItemDelegate.ViewHolder {
        private final GlideRequests glide;

        // Same as the base teaser, but the subline is hidden.
        @Override
        public void bind(Teaser teaser) {
            Intrinsics.checkParameterIsNotNull(teaser, "teaser");
            super.bind(teaser);
            TextView subline = this.getSubline();
            // A layout without a subline view yields null here, and then nothing is hidden.
            if (subline != null) {
                // This runs after super.bind, so the subline ends hidden whatever the base bind
                // set; setVisible(false) makes it GONE, so it takes no space.
                androidx.core.view.ViewKt.setVisible(subline, false);
            }

        }

        public ViewHolder(View itemView, OnTeaserClickListener onTeaserClickListener, GlideRequests glide) {
            super(itemView, onTeaserClickListener, glide);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
            Intrinsics.checkParameterIsNotNull(glide, "glide");
            this.glide = glide;
        }
    }
}
