/*
 * Renders a MatchbarItem inside an outer list as a nested horizontal RecyclerView of matches. The
 * delegate claims any MatchbarItem, inflates item_cluster_match_bar and passes its now, image
 * loader and click listener to each ViewHolder. Each ViewHolder builds its own MatchbarAdapter
 * once and attaches it to the inner recycler. On tablets the inner list gets a
 * MatchbarClusterItemDecoration; on other devices it snaps page by page and gets a
 * PagerIndicatorItemDecoration. Binding replaces the inner adapter's items with the item's matches
 * and redraws them all.
 */
package de.syvorix.mobile.home.ui.topics.delegates;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.topics.fbwc.MatchbarItem;
import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.common.PagerIndicatorItemDecoration;
import de.syvorix.mobile.home.ui.topics.MatchbarClusterItemDecoration;
import de.syvorix.mobile.home.ui.topics.OnMatchClickListener;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class MatchbarClusterDelegate extends
    AbsListItemAdapterDelegate<MatchbarItem, AdapterModel, MatchbarClusterDelegate.ViewHolder> {

  /**
   * Captured once and handed to every ViewHolder this delegate creates, so all holders compare
   * against the same moment; it is not refreshed when rows are rebound.
   */
  private final LocalDateTime now;
  private final GlideRequests glide;
  private final OnMatchClickListener onMatchClickListener;

  public MatchbarClusterDelegate(LocalDateTime now, GlideRequests glide,
      OnMatchClickListener onMatchClickListener) {
    Intrinsics.checkParameterIsNotNull(now, "now");
    Intrinsics.checkParameterIsNotNull(glide, "glide");
    Intrinsics.checkParameterIsNotNull(onMatchClickListener, "onMatchClickListener");
    this.now = now;
    this.glide = glide;
    this.onMatchClickListener = onMatchClickListener;
  }

  @Override
  protected boolean isForViewType(@NonNull AdapterModel item,
      @NonNull List<AdapterModel> items, int position) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(items, "items");
    // Only the runtime type decides the match; the list and position are ignored, so every
    // MatchbarItem lands here wherever it sits.
    return item instanceof MatchbarItem;
  }

  @NonNull
  @Override
  protected MatchbarClusterDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_cluster_match_bar, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026match_bar, parent, false)");
    // Each holder gets its own inner adapter, so a recycled holder keeps that adapter and only its
    // items change on bind.
    return new MatchbarClusterDelegate.ViewHolder(view, now, glide, onMatchClickListener);
  }

  @Override
  protected void onBindViewHolder(@NonNull MatchbarItem item,
      @NonNull MatchbarClusterDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    viewHolder.bind(item);
  }

  public static final class ViewHolder extends RecyclerView.ViewHolder {

    private final MatchbarAdapter adapter;

    private final RecyclerView recycler;

    public ViewHolder(View itemView, LocalDateTime now, GlideRequests glide,
        OnMatchClickListener onMatchClickListener) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      Intrinsics.checkParameterIsNotNull(now, "now");
      Intrinsics.checkParameterIsNotNull(glide, "glide");
      Intrinsics.checkParameterIsNotNull(onMatchClickListener, "onMatchClickListener");

      // Created before the recycler lookup, so getAdapter never returns null even when the layout
      // has no recycler with that id.
      adapter = new MatchbarAdapter(now, glide, onMatchClickListener);

      recycler = itemView.findViewById(R.id.item_cluster_match_bar_recycler);

      Context context = itemView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
      // The isTablet resource is read once per holder at creation, so a holder keeps its
      // decoration and snapping mode for its whole life.
      if (context.getResources().getBoolean(R.bool.isTablet)) {
        if (recycler != null) {
          Context context1 = itemView.getContext();
          Intrinsics.checkExpressionValueIsNotNull(context1, "itemView.context");
          recycler.addItemDecoration(new MatchbarClusterItemDecoration(context1));
        }
      } else {
        // PagerSnapHelper makes a fling settle with one match aligned, so on phones the inner list
        // moves one page at a time.
        PagerSnapHelper matchbarSnapHelper = new PagerSnapHelper();
        matchbarSnapHelper.attachToRecyclerView(recycler);
        if (recycler != null) {
          Context context2 = itemView.getContext();
          Intrinsics.checkExpressionValueIsNotNull(context2, "itemView.context");
          // A dimension resource id is passed here, not a pixel value; the decoration resolves it
          // itself.
          recycler.addItemDecoration(new PagerIndicatorItemDecoration(context2,
              R.dimen.matchbar_cluser_item_decoration_margin_bottom));
        }
      }

      // If the recycler lookup returned null, the adapter stays detached; bind still fills it, but
      // nothing is shown.
      if (recycler != null) {
        recycler.setAdapter(adapter);
      }
    }

    public final MatchbarAdapter getAdapter() {
      return adapter;
    }

    public final RecyclerView getRecycler() {
      return recycler;
    }

    /**
     * setItems followed by notifyDataSetChanged redraws every inner row with no diffing, so
     * rebinding an unchanged item still causes a full redraw.
     */
    public final void bind(MatchbarItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      adapter.setItems(item.getMatches());
      adapter.notifyDataSetChanged();
    }
  }
}
