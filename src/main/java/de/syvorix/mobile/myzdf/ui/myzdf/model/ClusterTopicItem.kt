/*
 * Wraps one followed topic with an updated flag, which defaults to false, as an adapter model.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.model

import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.common.AdapterModel

internal data class ClusterTopicItem(
    val followedTopic: FollowedTopic,
    val updated: Boolean = false
) : AdapterModel {

    /**
     * Items match by topic name alone, so a change to the updated flag still counts as the same
     * item.
     */
    override fun areItemsTheSame(other: AdapterModel) =
        other is ClusterTopicItem && followedTopic.name == other.followedTopic.name

}
