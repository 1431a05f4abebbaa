/*
 * Gson fills this with one topic overview section: a lead teaser, a list of clusters, a news alert
 * cluster and tracking data.
 */
package de.syvorix.mobile.base.model.topicOverview

import com.google.gson.annotations.SerializedName
import de.syvorix.mobile.base.model.common.Cluster
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.tracking.Tracking

/**
 * Every field is nullable, and the JSON key newsAlerts fills alertCluster.
 */
data class Section(
  @SerializedName("document") val document: Teaser?,
  @SerializedName("cluster") val cluster: List<Cluster>?,
  @SerializedName("newsAlerts") val alertCluster: Cluster?,
  @SerializedName("tracking") val tracking: Tracking?
)
