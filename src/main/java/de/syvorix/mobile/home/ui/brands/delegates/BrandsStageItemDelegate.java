/*
 * Renders a StageItem row of the brands list as a horizontal pager of big teasers that snaps one
 * page at a time and shows a page indicator. Each holder builds its own BrandsStageAdapter, snap
 * helper and indicator decoration once in its constructor. On bind, the stage's teasers are
 * wrapped one to one into BigTeaserItem models and loaded into that adapter, which is then fully
 * refreshed. The image loader and teaser click listener pass unchanged from this delegate into
 * each holder's adapter.
 */
package de.syvorix.mobile.home.ui.brands.delegates;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.BigTeaserItem;
import de.syvorix.mobile.base.model.common.Teaser;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.model.common.StageItem;
import de.syvorix.mobile.home.ui.brands.stage.BrandsStageAdapter;
import de.syvorix.mobile.home.ui.common.PagerIndicatorItemDecoration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BrandsStageItemDelegate extends AbsListItemAdapterDelegate<StageItem, AdapterModel, BrandsStageItemDelegate.ViewHolder> {

    /**
     * One holder owns one pager adapter, snap helper and decoration; rebinding reuses all three.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final BrandsStageAdapter adapter;

        @Nullable
        private final RecyclerView recycler;

        public ViewHolder(@NotNull View itemView, @NotNull GlideRequests glide,
                          @NotNull OnTeaserClickListener onTeaserClickListener) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(glide, "glide");
            Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");

            adapter = new BrandsStageAdapter(glide, onTeaserClickListener);

            recycler = (RecyclerView) itemView.findViewById(R.id.item_brands_stage_recycler);

            // snap the horizontal stage page by page
            PagerSnapHelper helper = new PagerSnapHelper();
            // This runs once per holder, because attaching a second snap helper to the same
            // RecyclerView throws; it is called before the null check below.
            helper.attachToRecyclerView(recycler);

            if (recycler != null) {
                Context context = itemView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
                // The dimension resource id, not a pixel size, is handed to the indicator
                // decoration.
                int brands_stage_item_decoration_marginBottom = R.dimen.brands_stage_item_decoration_marginBottom;
                // Added in the constructor so a rebind never stacks a second indicator.
                recycler.addItemDecoration((RecyclerView.ItemDecoration) new PagerIndicatorItemDecoration(context,
                        brands_stage_item_decoration_marginBottom));
            }

            if (recycler != null) recycler.setAdapter((RecyclerView.Adapter) adapter);
        }

        @NotNull
        public final BrandsStageAdapter getAdapter() {
            return adapter;
        }

        @Nullable
        public final RecyclerView getRecycler() {
            return recycler;
        }

        /**
         * A stage with 3 teasers yields 3 BigTeaserItem entries in the same order; an empty teaser
         * list empties the pager.
         */
        public final void bind(@NotNull StageItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            BrandsStageAdapter adapter = this.adapter;
            Iterable<Teaser> teasers = (Iterable) item.getTeaser();
            // Presized to the teaser count when the teasers form a Collection, otherwise to 10.
            Collection bigTeaserItems = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(teasers, 10));
            for (Teaser teaser : teasers) {
                // Every stage entry gets the same fixed second and third arguments, an empty list
                // and false.
                bigTeaserItems.add(new BigTeaserItem(teaser, CollectionsKt.emptyList(), false));
            }
            adapter.setItems((List) bigTeaserItems);

            // Full refresh, so a recycled holder never shows the previous stage's pages.
            adapter.notifyDataSetChanged();
        }

    }

    private final GlideRequests glide;

    private final OnTeaserClickListener onTeaserClickListener;

    public BrandsStageItemDelegate(@NotNull GlideRequests glide, @NotNull OnTeaserClickListener onTeaserClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(glide, "glide");
        Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
        this.glide = glide;
        this.onTeaserClickListener = onTeaserClickListener;
    }

    /**
     * Claims every StageItem; the list and position play no part.
     */
    @Override
    protected boolean isForViewType(@NotNull AdapterModel item, @NotNull List<AdapterModel> items, int i) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        return item instanceof StageItem;
    }

    /**
     * Payloads are ignored, so every bind rebuilds the whole page list.
     */
    @Override
    protected void onBindViewHolder(@NotNull StageItem item, @NotNull ViewHolder viewHolder, @NotNull List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        viewHolder.bind(item);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with the parent for layout parameters but left unattached for RecyclerView to
        // attach.
        View view = inflater.inflate(R.layout.item_brands_stage, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026nds_stage, parent, false)");

        return new ViewHolder(view, glide, onTeaserClickListener);
    }

}
