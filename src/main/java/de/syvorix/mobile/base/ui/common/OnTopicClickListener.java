package de.syvorix.mobile.base.ui.common;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;

import timber.log.Timber;

/** Listener which is called on click events of views using topics. */
public interface OnTopicClickListener {

  /** Callback which is called when a topic was clicked. */
  default void onTopicClicked(String id, String url) { DefaultImpls.onTopicClicked(this, id, url); }

  /** Callback which is called when a followed topic was clicked. */
  void onTopicSubscriptionClicked(FollowedTopic followedTopic);

  final class DefaultImpls {
    /**
     * The default only logs the id; url is checked but not otherwise used.
     */
    public static void onTopicClicked(
        OnTopicClickListener onTopicClickListener, String id, String url) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(url, "url");
      Timber.w("On topic %s clicked", id);
    }

    /**
     * The default only logs the followed topic's id and takes no other action.
     */
    public static void onTopicSubscriptionClicked(
        OnTopicClickListener onTopicClickListener, FollowedTopic topic) {
      Intrinsics.checkParameterIsNotNull(topic, "topic");
      Timber.w("On topic subscription %s clicked", topic.getId());
    }
  }
}
