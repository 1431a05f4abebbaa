package de.syvorix.mobile.base.model.topics

import de.syvorix.mobile.base.model.common.AdapterModel

/**
 * cluster for follow topic selectors engaged in the topic bar. The cluster has an optional title
 * and a list of items to represent the content hosted by the cluster.
 */
data class TopicBarCluster(
  val title: String?,
  val items: List<TopicBarItem>
) : AdapterModel
