/*
 * Gson fills each property from the JSON key in its annotation, and every property is nullable, so
 * a key missing from the response leaves null.
 */
package de.syvorix.mobile.base.model.xpress

import com.google.gson.annotations.SerializedName
import de.syvorix.mobile.base.model.common.Cluster
import de.syvorix.mobile.base.model.tracking.Tracking

data class Xpress(
    @SerializedName("newsAppXpress")
    val newsAppXpress: NewsAppXpress?,
    @SerializedName("newsStream")
    val newsStream: Cluster?,
    @SerializedName("newsTopics")
    val newsTopics: Cluster?,
    @SerializedName("newsAlerts")
    val alertCluster: Cluster?,
    @SerializedName("tracking")
    val tracking: Tracking?
)
