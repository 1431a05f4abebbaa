package de.syvorix.mobile.base.ui.common;

import b.d.b.j;

import de.syvorix.mobile.base.model.bookmarks.FollowedTopic;

import e.a.a_2;

/** Listener which is called on click events of views using topics. */
public interface OnTopicClickListener {

  /** Callback which is called when a topic was clicked. */
  void onTopicClicked(String id, String url);

  /** Callback which is called when a followed topic was clicked. */
  void onTopicSubscriptionClicked(FollowedTopic followedTopic);

  final class DefaultImpls {
    /**
     * The default only logs the id; url is checked but not otherwise used.
     */
    public static void onTopicClicked(
        OnTopicClickListener onTopicClickListener, String id, String url) {
      j.b(id, "id");
      j.b(url, "url");
      a_2.b("On topic %s clicked", id);
    }

    /**
     * The default only logs the followed topic's id and takes no other action.
     */
    public static void onTopicSubscriptionClicked(
        OnTopicClickListener onTopicClickListener, FollowedTopic topic) {
      j.b(topic, "topic");
      a_2.b("On topic subscription %s clicked", topic.getId());
    }
  }
}
