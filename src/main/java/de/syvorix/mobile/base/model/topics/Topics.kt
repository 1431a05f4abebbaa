/*
 * Gson fills this with a topics payload: stage teasers, a mutable cluster list, the news alert
 * cluster (JSON key newsAlerts) and tracking, each nullable.
 */
package de.syvorix.mobile.base.model.topics

import com.google.gson.annotations.SerializedName
import de.syvorix.mobile.base.model.common.Cluster
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.tracking.Tracking

data class Topics(
  @SerializedName("stage") val stage: List<Teaser>?,
  @SerializedName("cluster") val cluster: ArrayList<Cluster>?,
  @SerializedName("newsAlerts") val alertCluster: Cluster?,
  @SerializedName("tracking") val tracking: Tracking?
)
