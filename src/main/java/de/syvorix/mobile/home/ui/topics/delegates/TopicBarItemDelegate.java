package de.syvorix.mobile.home.ui.topics.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.d.b.j;
import b.h.e_2;

import com.hannesdorfmann.adapterdelegates3.b_2;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.topics.TopicBarItem;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.base.ui.widgets.TopicWidget;
import de.syvorix.mobile.home.R;

import java.util.List;

/**
 * Delegate for single TopicBarItem rows, each shown as one TopicWidget.
 */
public final class TopicBarItemDelegate extends
    b_2<TopicBarItem, AdapterModel, TopicBarItemDelegate.ViewHolder> {

  private final OnTopicClickListener onTopicClickListener;

  public final OnTopicClickListener getOnTopicClickListener() {
    return onTopicClickListener;
  }

  public TopicBarItemDelegate(OnTopicClickListener onTopicClickListener) {
    j.b(onTopicClickListener, "onTopicClickListener");
    this.onTopicClickListener = onTopicClickListener;
  }

  @Override
  protected boolean isForViewType(@NonNull AdapterModel item,
      @NonNull List<AdapterModel> items, int position) {
    j.b(item, "item");
    j.b(items, "items");
    return item instanceof TopicBarItem;
  }

  @NonNull
  @Override
  protected TopicBarItemDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    j.b(parent, "parent");
    View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_bar, parent, false);
    j.a(item, "item");
    return new TopicBarItemDelegate.ViewHolder(item, onTopicClickListener);
  }

  @Override
  protected void onBindViewHolder(@NonNull TopicBarItem item,
      @NonNull TopicBarItemDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
    j.b(item, "item");
    j.b(viewHolder, "viewHolder");
    j.b(payloads, "payloads");
    viewHolder.onBind(item);
   }

  public static final class ViewHolder extends RecyclerView.x {

    /**
     * Kept so onBind can attach it to the widget on every bind.
     */
    private final OnTopicClickListener onTopicClickListener;

    private final TopicWidget topicWidget;

    public ViewHolder(View itemView, OnTopicClickListener onTopicClickListener) {
      super(itemView);
      j.b(itemView, "itemView");
      j.b(onTopicClickListener, "onTopicClickListener");
      this.onTopicClickListener = onTopicClickListener;

      View findViewById = itemView.findViewById(R.id.item_topic_bar_topic_widget);
      j.a(findViewById, "itemView.findViewById(R.\u2026m_topic_bar_topic_widget)");
      topicWidget = (TopicWidget) findViewById;
    }

    public final void onBind(TopicBarItem item) {
      j.b(item, "item");
      // Set even when the widget ends up hidden, so a recycled holder never shows a previous
      // topic.
      topicWidget.setFollowedTopic(item.getFollowedTopic());
      // getFollowedTopic() must not return null, because its name is read here. The widget is GONE
      // when e_2.a accepts that name.
      topicWidget.setVisibility(e_2.a(item.getFollowedTopic().getName()) ? View.GONE : View.VISIBLE);
      // Attached again on every bind. It is the same instance each time.
      topicWidget.setOnTopicClickListener(onTopicClickListener);
    }
  }
}
