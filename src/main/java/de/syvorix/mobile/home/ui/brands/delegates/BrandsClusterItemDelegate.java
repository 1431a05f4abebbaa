/*
 * Renders a ClusterItem row of the brands list as a headline plus a nested horizontal list of its
 * models. onCreateViewHolder inflates the row and builds a holder that creates its own
 * BrandsClusterAdapter and spacing decoration once; onBindViewHolder hands the item to the
 * holder's bind, which swaps the nested adapter's contents and refreshes it. The image loader and
 * teaser click listener flow unchanged from this delegate into every nested adapter.
 */
package de.syvorix.mobile.home.ui.brands.delegates;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.ClusterItem;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.brands.cluster.BrandsClusterAdapter;
import de.syvorix.mobile.home.ui.brands.cluster.BrandsClusterItemDecoration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class BrandsClusterItemDelegate extends AbsListItemAdapterDelegate<ClusterItem, AdapterModel, BrandsClusterItemDelegate.ViewHolder> {

    /**
     * A holder keeps one nested adapter for its whole life; when recycled, new cluster data is
     * loaded into that same adapter rather than a new one.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Last bound cluster, set by bind or the setter; nothing in this file reads it.
         */
        @Nullable
        private ClusterItem clusterItem;

        @NotNull
        private final BrandsClusterAdapter adapter;

        @Nullable
        private final TextView headline;

        /**
         * If the layout lacks this view, no decoration or adapter is attached, yet bind still
         * fills the adapter.
         */
        @Nullable
        private final RecyclerView recycler;

        public ViewHolder(@NotNull View itemView, @NotNull GlideRequests glide,
                          @NotNull OnTeaserClickListener onTeaserClickListener) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(glide, "glide");
            Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");

            adapter = new BrandsClusterAdapter(glide, onTeaserClickListener);

            headline = (TextView) itemView.findViewById(R.id.item_brands_cluster_name);
            recycler = (RecyclerView) itemView.findViewById(R.id.item_brands_cluster_recycler);

            // The decoration is added here, once per holder; adding it during bind would stack a
            // copy on each rebind and multiply the gaps.
            if (recycler != null) {
                Context context = itemView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
                recycler.addItemDecoration((RecyclerView.ItemDecoration) new BrandsClusterItemDecoration(context));
            }

            if (recycler != null) recycler.setAdapter((RecyclerView.Adapter) adapter);
        }

        @Nullable
        public final ClusterItem getClusterItem() {
            return clusterItem;
        }

        public final void setClusterItem(@Nullable ClusterItem clusterItem) {
            this.clusterItem = clusterItem;
        }

        @NotNull
        public final BrandsClusterAdapter getAdapter() {
            return adapter;
        }

        @Nullable
        public final TextView getHeadline() {
            return headline;
        }

        @Nullable
        public final RecyclerView getRecycler() {
            return recycler;
        }

        /**
         * Replaces the nested items wholesale with the cluster's models, so the nested list shows
         * exactly this cluster, in its order.
         */
        public final void bind(@NotNull ClusterItem clusterItem) {
            Intrinsics.checkParameterIsNotNull(clusterItem, "clusterItem");
            this.clusterItem = clusterItem;
            if (headline != null) headline.setText(clusterItem.getName());
            adapter.setItems(clusterItem.getAdapterModels());

            // Without this refresh a recycled holder would keep showing the rows of the cluster it
            // was last bound to.
            adapter.notifyDataSetChanged();
        }

    }

    private final GlideRequests glide;

    private final OnTeaserClickListener onTeaserClickListener;

    public BrandsClusterItemDelegate(@NotNull GlideRequests glide, @NotNull OnTeaserClickListener onTeaserClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(glide, "glide");
        Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
        this.glide = glide;
        this.onTeaserClickListener = onTeaserClickListener;
    }

    /**
     * Claims every ClusterItem; the list and position play no part.
     */
    @Override
    protected boolean isForViewType(@NotNull AdapterModel item, @NotNull List<AdapterModel> items, int i) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        return item instanceof ClusterItem;
    }

    /**
     * Payloads are ignored, so a partial update still rebinds headline and nested list in full.
     */
    @Override
    protected void onBindViewHolder(@NotNull ClusterItem clusterItem, @NotNull ViewHolder viewHolder,
                                    @NotNull List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(clusterItem, "clusterItem");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        viewHolder.bind(clusterItem);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with the parent for layout parameters but not attached, since RecyclerView
        // attaches it itself.
        View view = inflater.inflate(R.layout.item_brands_cluster, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026s_cluster, parent, false)");

        return new ViewHolder(view, glide, onTeaserClickListener);
    }

}
