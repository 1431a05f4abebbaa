/*
 * Groups followed-topic items into a single adapter model that holds them as a list.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.model

import de.syvorix.mobile.base.model.common.AdapterModel

internal data class ClusterTopic(
    val items: List<ClusterTopicItem>
) : AdapterModel
