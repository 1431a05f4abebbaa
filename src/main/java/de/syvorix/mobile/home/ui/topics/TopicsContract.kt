/*
 * Sets out the contract between the topics screen and its presenter. The view adds topic list,
 * loading and error states to the subscription, snackbar and tracking view roles, and the
 * presenter is typed to this view.
 */
package de.syvorix.mobile.home.ui.topics

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.ui.topics.TopicSnackbarContract
import de.syvorix.mobile.base.ui.topics.TopicSubscriptionContract
import de.syvorix.mobile.base.util.TrackingView

interface TopicsContract {
    interface View : TopicSubscriptionContract.View, TopicSnackbarContract.View, TrackingView {

        fun showTopics(topics: List<AdapterModel>)

        fun showLoading()

        /**
         * The cause is optional and defaults to null, so callers can signal an error without
         * passing one.
         */
        fun showError(error: Throwable? = null)
    }

    interface Presenter : TopicSubscriptionContract.Presenter<View> {
        fun loadData()
        fun startIntervalRefresh()
        fun stopIntervalRefresh()
    }
}
