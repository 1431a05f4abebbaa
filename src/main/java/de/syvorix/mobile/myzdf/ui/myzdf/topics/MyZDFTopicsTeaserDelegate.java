/*
 * Renders ClusterTopicItem rows of an AdapterModel list through a TopicWidget found in each
 * inflated row. The delegate keeps one edit-mode flag, which changeEditMode sets and
 * onBindViewHolder reads. onBindViewHolder passes that flag with the item to ViewHolder.onBind,
 * which gives the widget the followed topic, the shared OnTopicClickListener and one of three
 * display modes. Because the flag is only read while binding, rows already on screen keep their
 * old mode until the adapter rebinds them.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.topics;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.base.ui.widgets.TopicWidget;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.model.ClusterTopicItem;

import java.util.List;

/**
 * A [AbsListItemAdapterDelegate] which supports the rendering of an [ClusterTopicItem].
 */
public final class MyZDFTopicsTeaserDelegate extends AbsListItemAdapterDelegate<ClusterTopicItem, AdapterModel, MyZDFTopicsTeaserDelegate.ViewHolder> {
    /**
     * False until changeEditMode is called, and shared by all rows this delegate binds.
     */
    private boolean editModeEnabled;
    private final OnTopicClickListener onTopicClickListener;

    /**
     * Selection depends only on the item being a ClusterTopicItem; position is ignored.
     */
    protected boolean isForViewType(AdapterModel item, List items, int position) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        return item instanceof ClusterTopicItem;
    }

    public MyZDFTopicsTeaserDelegate(OnTopicClickListener onTopicClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(onTopicClickListener, "onTopicClickListener");

        this.onTopicClickListener = onTopicClickListener;
    }

    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Not attached to parent here, since RecyclerView attaches rows itself.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.delegate_myzdf_cluster_topic_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        OnTopicClickListener listener = this.onTopicClickListener;
        return new ViewHolder(item, listener);
    }

    protected void onBindViewHolder(ClusterTopicItem item, ViewHolder viewHolder, List payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // payloads are ignored; the edit-mode flag as it stands now is passed along on each bind.
        viewHolder.onBind(item, this.editModeEnabled);
    }

    /**
     * Only stores the flag and redraws nothing, so visible rows change only after the caller
     * triggers a rebind.
     */
    public final void changeEditMode(boolean enabled) {
        this.editModeEnabled = enabled;
    }

    /**
     * A [RecyclerView.ViewHolder] for [ClusterTopicItem]
     * @property itemView the view to render the item
     * @property onTopicClickListener the callback listener for handling user actions on the item
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TopicWidget topicWidget;
        private final OnTopicClickListener onTopicClickListener;

        public ViewHolder(View itemView, OnTopicClickListener onTopicClickListener) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(onTopicClickListener, "onTopicClickListener");

            this.onTopicClickListener = onTopicClickListener;
            // Looked up once per holder; the check throws if the layout lacks this id, and the
            // cast fails if the view is not a TopicWidget.
            View widgetView = itemView.findViewById(R.id.delegate_myzdf_cluster_topic_item);
            Intrinsics.checkExpressionValueIsNotNull(widgetView, "itemView.findViewById(R.…myzdf_cluster_topic_item)");
            this.topicWidget = (TopicWidget)widgetView;
        }

        /**
         * Edit mode outranks the updated flag. With editModeEnabled true the widget shows edit
         * mode even when getUpdated() is true; with false and updated true it shows the updated
         * mode; with both false it hides modes, which also clears a mode left over from a recycled
         * row.
         */
        public final void onBind(ClusterTopicItem item, boolean editModeEnabled) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            this.topicWidget.setFollowedTopic(item.getFollowedTopic());
            // Set on every bind, so each recycled widget reports to the same listener.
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
