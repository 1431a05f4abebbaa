package de.syvorix.mobile.base.model.topics

import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.GradientModel

/**
 * list item for follow topic selectors. The item represents a single topic,
 * that can be followed by the user.
 */
data class FollowTopicItem(
  val topic: FollowedTopic,
  private val gradient: List<Int> = listOf(),
  val isFollowed: Boolean = false
) : AdapterModel,
    GradientModel {
  override fun getGradient(): List<Int> = gradient
}
