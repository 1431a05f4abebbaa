package de.syvorix.mobile.base.ui.topics;

import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;
import de.syvorix.mobile.base.ui.common.BasePresenter;
import de.syvorix.mobile.base.ui.common.BaseView;

/** Following and unfollowing a topic. */
public interface TopicSubscriptionContract {

  interface View extends BaseView {}

  interface Presenter<V extends View> extends BasePresenter<V> {
    /** Follows the topic when it is not followed yet, otherwise unfollows it. */
    void changeTopicSubscription(FollowedTopic topic);
  }
}
