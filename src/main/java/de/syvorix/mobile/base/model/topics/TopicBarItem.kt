package de.syvorix.mobile.base.model.topics

import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.common.AdapterModel

/**
 * list item for follow topic selectors engaged in the topic bar. The item represents a single topic,
 * that can be followed by the user.
 */
data class TopicBarItem(
  val followedTopic: FollowedTopic
) : AdapterModel
