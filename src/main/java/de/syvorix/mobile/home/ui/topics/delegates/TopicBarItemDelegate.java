/*
 * Binds one TopicBarItem to a TopicWidget inside a list row. The delegate accepts any
 * TopicBarItem, inflates item_topic_bar and gives each ViewHolder the delegate's click listener.
 * On bind, the holder passes the followed topic to the widget, hides the widget when the topic
 * name is blank and hands it the listener.
 */
package de.syvorix.mobile.home.ui.topics.delegates;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.topics.TopicBarItem;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.base.ui.widgets.TopicWidget;
import de.syvorix.mobile.home.R;

import java.util.List;

public final class TopicBarItemDelegate extends
    AbsListItemAdapterDelegate<TopicBarItem, AdapterModel, TopicBarItemDelegate.ViewHolder> {

  private final OnTopicClickListener onTopicClickListener;

  public final OnTopicClickListener getOnTopicClickListener() {
    return onTopicClickListener;
  }

  public TopicBarItemDelegate(OnTopicClickListener onTopicClickListener) {
    Intrinsics.checkParameterIsNotNull(onTopicClickListener, "onTopicClickListener");
    this.onTopicClickListener = onTopicClickListener;
  }

  @Override
  protected boolean isForViewType(@NonNull AdapterModel item,
      @NonNull List<AdapterModel> items, int position) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(items, "items");
    // Only the runtime type decides the match; the list and position are ignored.
    return item instanceof TopicBarItem;
  }

  @NonNull
  @Override
  protected TopicBarItemDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_bar, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(item, "item");
    return new TopicBarItemDelegate.ViewHolder(item, onTopicClickListener);
  }

  @Override
  protected void onBindViewHolder(@NonNull TopicBarItem item,
      @NonNull TopicBarItemDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    viewHolder.onBind(item);
   }

  public static final class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Stored on the holder at construction and handed to the widget in onBind, so one listener
     * serves every item this holder shows.
     */
    private final OnTopicClickListener onTopicClickListener;

    private final TopicWidget topicWidget;

    public ViewHolder(View itemView, OnTopicClickListener onTopicClickListener) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      Intrinsics.checkParameterIsNotNull(onTopicClickListener, "onTopicClickListener");
      this.onTopicClickListener = onTopicClickListener;

      // The lookup is checked as non-null and then cast, so the layout must have a TopicWidget
      // under this id or construction throws.
      View findViewById = itemView.findViewById(R.id.item_topic_bar_topic_widget);
      Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.\u2026m_topic_bar_topic_widget)");
      topicWidget = (TopicWidget) findViewById;
    }

    public final void onBind(TopicBarItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      // The topic is set before the visibility check, so a topic with a blank name is still handed
      // to the widget, only hidden.
      topicWidget.setFollowedTopic(item.getFollowedTopic());
      // getFollowedTopic() must not return null, because its name is read here. The widget is GONE
      // when StringsKt.isBlank accepts that name.
      topicWidget.setVisibility(StringsKt.isBlank(item.getFollowedTopic().getName()) ? View.GONE : View.VISIBLE);
      // The same listener is handed over on every bind, so the widget has it before any tap,
      // whichever item was bound to this holder last.
      topicWidget.setOnTopicClickListener(onTopicClickListener);
    }
  }
}
