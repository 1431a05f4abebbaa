/*
 * Gson-mapped search response with result teasers, their total count, a next-page URL and tracking
 * data.
 */
package de.syvorix.mobile.base.model.search

import com.google.gson.annotations.SerializedName
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.tracking.Tracking

data class SearchResult(
    @SerializedName("nextPageUrl") val nextPageUrl: String?,
    @SerializedName("totalResultsCount") val totalResultsCount: Int,
    @SerializedName("results") val results: List<Teaser>?,
    @SerializedName("tracking") val tracking: Tracking?
)
