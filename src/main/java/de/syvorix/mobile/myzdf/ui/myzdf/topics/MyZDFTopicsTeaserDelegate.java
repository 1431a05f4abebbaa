package de.syvorix.mobile.myzdf.ui.myzdf.topics;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.b_2;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.base.ui.widgets.TopicWidget;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.model.ClusterTopicItem;

import java.util.List;

/**
 * A [b_2] which supports the rendering of an [ClusterTopicItem].
 */
public final class MyZDFTopicsTeaserDelegate extends b_2<ClusterTopicItem, AdapterModel, MyZDFTopicsTeaserDelegate.ViewHolder> {
    /**
     * Shared by all rows and read on every bind, so a change affects only rows bound after
     * changeEditMode.
     */
    private boolean editModeEnabled;
    private final OnTopicClickListener onTopicClickListener;

    /**
     * Handles only ClusterTopicItem models.
     */
    protected boolean isForViewType(AdapterModel item, List items, int position) {
        j.b(item, "item");
        j.b(items, "items");
        return item instanceof ClusterTopicItem;
    }

    public MyZDFTopicsTeaserDelegate(OnTopicClickListener onTopicClickListener) {
        j.b(onTopicClickListener, "onTopicClickListener");
        super();

        this.onTopicClickListener = onTopicClickListener;
    }

    /**
     * Inflated without attaching to parent, because RecyclerView adds the row itself.
     */
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        j.b(parent, "parent");
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.delegate_myzdf_cluster_topic_item, parent, false);
        j.a(item, "item");
        OnTopicClickListener listener = this.onTopicClickListener;
        return new ViewHolder(item, listener);
    }

    /**
     * Payloads are ignored. The current edit-mode flag is passed in on each bind.
     */
    protected void onBindViewHolder(ClusterTopicItem item, ViewHolder viewHolder, List payloads) {
        j.b(item, "item");
        j.b(viewHolder, "viewHolder");
        j.b(payloads, "payloads");
        viewHolder.onBind(item, this.editModeEnabled);
    }

    public final void changeEditMode(boolean enabled) {
        this.editModeEnabled = enabled;
    }

    /**
     * A [RecyclerView.ViewHolder] for [ClusterTopicItem]
     * @property itemView the view to render the item
     * @property onTopicClickListener the callback listener for handling user actions on the item
     */
    public static final class ViewHolder extends RecyclerView.x {
        private final TopicWidget topicWidget;
        private final OnTopicClickListener onTopicClickListener;

        /**
         * The TopicWidget is looked up once per holder instead of on every bind. The cast fails
         * with ClassCastException if the layout's view is not a TopicWidget.
         */
        public ViewHolder(View itemView, OnTopicClickListener onTopicClickListener) {
            j.b(itemView, "itemView");
            j.b(onTopicClickListener, "onTopicClickListener");
            super(itemView);

            this.onTopicClickListener = onTopicClickListener;
            View widgetView = itemView.findViewById(R.id.delegate_myzdf_cluster_topic_item);
            j.a(widgetView, "itemView.findViewById(R.…myzdf_cluster_topic_item)");
            this.topicWidget = (TopicWidget)widgetView;
        }

        /**
         * Edit mode takes precedence over the updated marker, and hideModes clears both, so a
         * recycled widget never keeps a stale mode. For example, editModeEnabled=true with an
         * updated item shows edit mode only.
         */
        public final void onBind(ClusterTopicItem item, boolean editModeEnabled) {
            j.b(item, "item");
            this.topicWidget.setFollowedTopic(item.getFollowedTopic());
            this.topicWidget.setOnTopicClickListener(this.onTopicClickListener);
            if(editModeEnabled) {
                this.topicWidget.showTopicEditMode();
            } else if(item.getUpdated()) {
                this.topicWidget.showTopicUpdatedMode();
            } else {
                this.topicWidget.hideModes();
            }

        }
    }
}
