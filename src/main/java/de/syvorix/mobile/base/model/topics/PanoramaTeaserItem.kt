/*
 * Wraps one cluster as an adapter list entry with default comparisons.
 */
package de.syvorix.mobile.base.model.topics

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Cluster

data class PanoramaTeaserItem(
  val cluster: Cluster
): AdapterModel
