/*
 * Pairs a topic overview view with its presenter: the presenter loads a topic by id, and the view
 * receives the result as a list of adapter models.
 */
package de.syvorix.mobile.section.ui.topic;

import androidx.annotation.NonNull;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.BaseLoadingView;
import de.syvorix.mobile.base.ui.topics.TopicSnackbarContract;
import de.syvorix.mobile.base.ui.topics.TopicSubscriptionContract;
import de.syvorix.mobile.base.util.TrackingView;

import java.util.List;

public interface TopicOverviewContract {

    interface View extends BaseLoadingView, TopicSnackbarContract.View,
            TopicSubscriptionContract.View, TrackingView {

        /**
         * Also inherits loading, snackbar, subscription and tracking calls from its parent
         * interfaces.
         */
        void showTopicOverview(@NonNull List<? extends AdapterModel> data);
    }

    interface Presenter extends TopicSubscriptionContract.Presenter<View> {

        /**
         * The id must not be null.
         */
        void loadTopicOverview(@NonNull String id);
    }
}
