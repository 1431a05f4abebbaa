package de.syvorix.mobile.home.ui.topics.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bb;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.b_2;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.topics.fbwc.MatchbarItem;
import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.common.PagerIndicatorItemDecoration;
import de.syvorix.mobile.home.ui.topics.MatchbarClusterItemDecoration;
import de.syvorix.mobile.home.ui.topics.OnMatchClickListener;

import java.util.List;

import org.c.a.g;

/**
 * Delegate for MatchbarItem rows. Each row holds its own nested list of matches.
 */
public final class MatchbarClusterDelegate extends
    b_2<MatchbarItem, AdapterModel, MatchbarClusterDelegate.ViewHolder> {

  /**
   * These three are not read by the cluster itself. They are handed to each ViewHolder's inner
   * MatchbarAdapter.
   */
  private final g now;
  private final GlideRequests glide;
  private final OnMatchClickListener onMatchClickListener;

  public MatchbarClusterDelegate(g now, GlideRequests glide,
      OnMatchClickListener onMatchClickListener) {
    j.b(now, "now");
    j.b(glide, "glide");
    j.b(onMatchClickListener, "onMatchClickListener");
    this.now = now;
    this.glide = glide;
    this.onMatchClickListener = onMatchClickListener;
  }

  @Override
  protected boolean isForViewType(@NonNull AdapterModel item,
      @NonNull List<AdapterModel> items, int position) {
    j.b(item, "item");
    j.b(items, "items");
    // Claims only MatchbarItem entries of the shared AdapterModel list. All other rows are left to
    // other delegates.
    return item instanceof MatchbarItem;
  }

  @NonNull
  @Override
  protected MatchbarClusterDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    j.b(parent, "parent");
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_cluster_match_bar, parent, false);
    j.a(view, "LayoutInflater.from(pare\u2026match_bar, parent, false)");
    return new MatchbarClusterDelegate.ViewHolder(view, now, glide, onMatchClickListener);
  }

  @Override
  protected void onBindViewHolder(@NonNull MatchbarItem item,
      @NonNull MatchbarClusterDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
    j.b(item, "item");
    j.b(viewHolder, "viewHolder");
    j.b(payloads, "payloads");
    // Payloads are ignored, so every bind is a full rebind of the nested list.
    viewHolder.bind(item);
  }

  public static final class ViewHolder extends RecyclerView.x {

    private final MatchbarAdapter adapter;

    private final RecyclerView recycler;

    public ViewHolder(View itemView, g now, GlideRequests glide,
        OnMatchClickListener onMatchClickListener) {
      super(itemView);
      j.b(itemView, "itemView");
      j.b(now, "now");
      j.b(glide, "glide");
      j.b(onMatchClickListener, "onMatchClickListener");

      // Each holder owns one inner adapter for its whole life. Later binds only swap its items.
      adapter = new MatchbarAdapter(now, glide, onMatchClickListener);

      // This lookup is not checked, so recycler may be null. Every later use of it is guarded
      // except the phone branch's matchbarSnapHelper call.
      recycler = itemView.findViewById(R.id.item_cluster_match_bar_recycler);

      Context context = itemView.getContext();
      j.a(context, "itemView.context");
      // Tablets get MatchbarClusterItemDecoration. Phones get matchbarSnapHelper plus
      // PagerIndicatorItemDecoration.
      if (context.getResources().getBoolean(R.bool.isTablet)) {
        if (recycler != null) {
          Context context1 = itemView.getContext();
          j.a(context1, "itemView.context");
          recycler.a(new MatchbarClusterItemDecoration(context1));
        }
      } else {
        bb matchbarSnapHelper = new bb();
        matchbarSnapHelper.a(recycler);
        if (recycler != null) {
          Context context2 = itemView.getContext();
          j.a(context2, "itemView.context");
          recycler.a(new PagerIndicatorItemDecoration(context2,
              R.dimen.matchbar_cluser_item_decoration_margin_bottom));
        }
      }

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

    public final void bind(MatchbarItem item) {
      j.b(item, "item");
      adapter.setItems(item.getMatches());
      // No diff is computed, so every match view is redrawn even when only one changed.
      adapter.notifyDataSetChanged();
    }
  }
}
