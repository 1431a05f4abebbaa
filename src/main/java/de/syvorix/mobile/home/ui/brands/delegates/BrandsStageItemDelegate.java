package de.syvorix.mobile.home.ui.brands.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bb;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.a.h;
import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.b_2;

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

/**
 * Renders a StageItem as a nested list of big teasers, with PagerIndicatorItemDecoration drawn
 * over it. Each holder owns its own BrandsStageAdapter.
 */
public final class BrandsStageItemDelegate extends b_2<StageItem, AdapterModel, BrandsStageItemDelegate.ViewHolder> {

    public static final class ViewHolder extends RecyclerView.x {

        @NotNull
        private final BrandsStageAdapter adapter;

        @Nullable
        private final RecyclerView recycler;

        public ViewHolder(@NotNull View itemView, @NotNull GlideRequests glide,
                          @NotNull OnTeaserClickListener onTeaserClickListener) {
            super(itemView);
            j.b(itemView, "itemView");
            j.b(glide, "glide");
            j.b(onTeaserClickListener, "onTeaserClickListener");

            // Created once per holder and reused across binds. Rebinding replaces the items, not
            // the adapter.
            adapter = new BrandsStageAdapter(glide, onTeaserClickListener);

            recycler = (RecyclerView) itemView.findViewById(R.id.item_brands_stage_recycler);

            // snap the horizontal stage page by page
            bb helper = new bb();
            helper.a(recycler);

            if (recycler != null) {
                Context context = itemView.getContext();
                j.a((Object) context, "itemView.context");
                // This is the dimension resource id, not a pixel size.
                int brands_stage_item_decoration_marginBottom = R.dimen.brands_stage_item_decoration_marginBottom;
                // Added once, in the constructor. Adding it in bind would stack another indicator
                // on each rebind.
                recycler.a((RecyclerView.h) new PagerIndicatorItemDecoration(context,
                        brands_stage_item_decoration_marginBottom));
            }

            if (recycler != null) recycler.setAdapter((RecyclerView.a_2) adapter);
        }

        @NotNull
        public final BrandsStageAdapter getAdapter() {
            return adapter;
        }

        @Nullable
        public final RecyclerView getRecycler() {
            return recycler;
        }

        public final void bind(@NotNull StageItem item) {
            j.b(item, "item");
            BrandsStageAdapter adapter = this.adapter;
            // Every Teaser is wrapped in a new BigTeaserItem on each bind, so the models are
            // rebuilt even when the stage has not changed. An empty teaser list gives an empty
            // stage.
            Iterable<Teaser> teasers = (Iterable) item.getTeaser();
            Collection bigTeaserItems = (Collection) new ArrayList(h.a(teasers, 10));
            for (Teaser teaser : teasers) {
                bigTeaserItems.add(new BigTeaserItem(teaser, null, false, 6, null));
            }
            adapter.setItems((List) bigTeaserItems);

            // A full refresh is needed because the whole list is replaced. No diff is computed.
            adapter.notifyDataSetChanged();
        }

    }

    private final GlideRequests glide;

    private final OnTeaserClickListener onTeaserClickListener;

    public BrandsStageItemDelegate(@NotNull GlideRequests glide, @NotNull OnTeaserClickListener onTeaserClickListener) {
        super();
        j.b(glide, "glide");
        j.b(onTeaserClickListener, "onTeaserClickListener");
        this.glide = glide;
        this.onTeaserClickListener = onTeaserClickListener;
    }

    @Override
    protected boolean isForViewType(@NotNull AdapterModel item, @NotNull List<AdapterModel> items, int i) {
        j.b(item, "item");
        j.b(items, "items");
        // Claims every StageItem, whatever its position in the list.
        return item instanceof StageItem;
    }

    @Override
    protected void onBindViewHolder(@NotNull StageItem item, @NotNull ViewHolder viewHolder, @NotNull List<Object> payloads) {
        j.b(item, "item");
        j.b(viewHolder, "viewHolder");
        j.b(payloads, "payloads");

        // Payloads are ignored, so every bind rebuilds the teaser list.
        viewHolder.bind(item);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup) {
        j.b(viewGroup, "parent");

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed only so the layout params resolve.
        View view = inflater.inflate(R.layout.item_brands_stage, viewGroup, false);
        j.a((Object) view, "LayoutInflater.from(pare\u2026nds_stage, parent, false)");

        return new ViewHolder(view, glide, onTeaserClickListener);
    }

}
