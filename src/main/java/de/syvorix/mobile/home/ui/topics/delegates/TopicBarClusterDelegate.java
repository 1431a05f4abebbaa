/*
 * Shows a TopicBarCluster as a titled row whose topics scroll in a nested RecyclerView. The
 * delegate accepts any TopicBarCluster, inflates item_cluster_topic_bar and builds a ViewHolder
 * that owns one TopicBarItemAdapter. That adapter shares the delegate's topic click listener.
 * Binding sets the title, hides it when it is blank, and swaps the inner adapter's items for the
 * cluster's items.
 */
package de.syvorix.mobile.home.ui.topics.delegates;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.topics.TopicBarCluster;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.base.util.RightMarginDecoration;
import de.syvorix.mobile.home.R;
import de.syvorix.mobile.home.ui.topics.TopicBarItemAdapter;

import java.util.List;

public final class TopicBarClusterDelegate extends
    AbsListItemAdapterDelegate<TopicBarCluster, AdapterModel, TopicBarClusterDelegate.ViewHolder> {

  private final OnTopicClickListener onTopicClickListener;

  public final OnTopicClickListener getOnTopicClickListener() {
    return onTopicClickListener;
  }

  public TopicBarClusterDelegate(OnTopicClickListener onTopicClickListener) {
    Intrinsics.checkParameterIsNotNull(onTopicClickListener, "onTopicClickListener");
    this.onTopicClickListener = onTopicClickListener;
  }

  @Override
  protected boolean isForViewType(@NonNull AdapterModel item,
      @NonNull List<AdapterModel> items, int position) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(items, "items");
    // Only the runtime type is checked; the surrounding list and position play no part.
    return item instanceof TopicBarCluster;
  }

  @NonNull
  @Override
  protected TopicBarClusterDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View item = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_cluster_topic_bar, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(item, "item");
    return new TopicBarClusterDelegate.ViewHolder(item, onTopicClickListener);
  }

  @Override
  protected void onBindViewHolder(@NonNull TopicBarCluster item,
      @NonNull TopicBarClusterDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    viewHolder.onBind(item);
  }

  /**
   * Holds the title view, the inner recycler and its adapter, all resolved once in the constructor
   * and reused on every rebind.
   */
  public static final class ViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;

    private final RecyclerView recycler;

    private final TopicBarItemAdapter adapter;

    public ViewHolder(View itemView, OnTopicClickListener onTopicClickListener) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      Intrinsics.checkParameterIsNotNull(onTopicClickListener, "onTopicClickListener");

      // Both lookups are checked as non-null, so a layout missing either id makes the constructor
      // throw instead of failing later on bind.
      View findViewById = itemView.findViewById(R.id.item_topic_bar_title_tv);
      Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.\u2026.item_topic_bar_title_tv)");
      title = (TextView) findViewById;

      View findViewById2 = itemView.findViewById(R.id.item_topic_bar_recycler);
      Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.\u2026.item_topic_bar_recycler)");
      recycler = (RecyclerView) findViewById2;

      // The adapter is attached to the recycler here, once, so onBind only has to swap the items.
      adapter = new TopicBarItemAdapter(onTopicClickListener);
      recycler.setAdapter(adapter);

      // The margin is read in pixels from topic_bar_decoration_margin and added only in the
      // constructor; adding it in onBind would stack one more decoration on each rebind of a
      // recycled holder.
      recycler.addItemDecoration(new RightMarginDecoration(
          itemView.getResources().getDimensionPixelOffset(R.dimen.topic_bar_decoration_margin)));
    }

    public final void onBind(TopicBarCluster item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      title.setText(item.getTitle());
      CharSequence text = title.getText();
      // Visibility reads the text back from the view: a null or whitespace-only title such as "  "
      // gives GONE, so no empty gap is left, while "News" gives VISIBLE.
      title.setVisibility(text != null && !StringsKt.isBlank(text) ? View.VISIBLE : View.GONE);

      // Every inner row is redrawn on each bind, because no diff is computed between the old and
      // new item lists.
      adapter.setItems(item.getItems());
      adapter.notifyDataSetChanged();
    }
  }
}
