/*
 * Gson model for a brands response: stage teasers, content clusters, an alert cluster and
 * tracking, each nullable.
 */
package de.syvorix.mobile.base.model.brands

import com.google.gson.annotations.SerializedName

import de.syvorix.mobile.base.model.common.Cluster
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.tracking.Tracking

/**
 * Gson fills alertCluster from the JSON key newsAlerts.
 */
data class Brands(
    @SerializedName("stage")
    val stage: List<Teaser>?,
    @SerializedName("cluster")
    val cluster: List<Cluster>?,
    @SerializedName("newsAlerts")
    val alertCluster: Cluster?,
    @SerializedName("tracking")
    val tracking: Tracking?
)
