package de.syvorix.mobile.home.ui.topics.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.d.b.j;
import b.h.e_2;

import com.hannesdorfmann.adapterdelegates3.b_2;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.topics.TopicBarCluster;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.base.util.RightMarginDecoration;
import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.topics.TopicBarItemAdapter;

import java.util.List;

/**
 * Delegate for TopicBarCluster rows: a title above a nested list of topic items.
 */
public final class TopicBarClusterDelegate extends
    b_2<TopicBarCluster, AdapterModel, TopicBarClusterDelegate.ViewHolder> {

  private final OnTopicClickListener onTopicClickListener;

  public final OnTopicClickListener getOnTopicClickListener() {
    return onTopicClickListener;
  }

  public TopicBarClusterDelegate(OnTopicClickListener onTopicClickListener) {
    j.b(onTopicClickListener, "onTopicClickListener");
    this.onTopicClickListener = onTopicClickListener;
  }

  @Override
  protected boolean isForViewType(@NonNull AdapterModel item,
      @NonNull List<AdapterModel> items, int position) {
    j.b(item, "item");
    j.b(items, "items");
    return item instanceof TopicBarCluster;
  }

  @NonNull
  @Override
  protected TopicBarClusterDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    j.b(parent, "parent");
    View item = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_cluster_topic_bar, parent, false);
    j.a(item, "item");
    return new TopicBarClusterDelegate.ViewHolder(item, onTopicClickListener);
  }

  @Override
  protected void onBindViewHolder(@NonNull TopicBarCluster item,
      @NonNull TopicBarClusterDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
    j.b(item, "item");
    j.b(viewHolder, "viewHolder");
    j.b(payloads, "payloads");
    viewHolder.onBind(item);
  }

  public static final class ViewHolder extends RecyclerView.x {

    private final TextView title;

    private final RecyclerView recycler;

    private final TopicBarItemAdapter adapter;

    public ViewHolder(View itemView, OnTopicClickListener onTopicClickListener) {
      super(itemView);
      j.b(itemView, "itemView");
      j.b(onTopicClickListener, "onTopicClickListener");

      View findViewById = itemView.findViewById(R.id.item_topic_bar_title_tv);
      j.a(findViewById, "itemView.findViewById(R.\u2026.item_topic_bar_title_tv)");
      // The cast throws if the layout id points to a view that is not a TextView.
      title = (TextView) findViewById;

      View findViewById2 = itemView.findViewById(R.id.item_topic_bar_recycler);
      j.a(findViewById2, "itemView.findViewById(R.\u2026.item_topic_bar_recycler)");
      recycler = (RecyclerView) findViewById2;

      // The adapter is created and attached once per holder. onBind only replaces its items, so
      // nested views are reused across binds.
      adapter = new TopicBarItemAdapter(onTopicClickListener);
      recycler.setAdapter(adapter);

      // The margin is resolved from a dimen to whole pixels, so spacing follows screen density.
      recycler.a(new RightMarginDecoration(
          itemView.getResources().getDimensionPixelOffset(R.dimen.topic_bar_decoration_margin)));
    }

    public final void onBind(TopicBarCluster item) {
      j.b(item, "item");
      title.setText(item.getTitle());
      // Visibility is decided from the text the TextView holds after setText, not from the model
      // value directly.
      CharSequence text = title.getText();
      // GONE rather than INVISIBLE, so an empty title takes no space. A recycled holder is shown
      // again when the next item has a title.
      title.setVisibility(text != null && !e_2.a(text) ? View.VISIBLE : View.GONE);

      adapter.setItems(item.getItems());
      adapter.notifyDataSetChanged();
    }
  }
}
