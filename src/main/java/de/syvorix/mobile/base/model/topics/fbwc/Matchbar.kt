/*
 * Container for deserialized matches, read from the JSON key match.
 */
package de.syvorix.mobile.base.model.topics.fbwc

import com.google.gson.annotations.SerializedName

data class Matchbar(
        @SerializedName("match")
        val matches: List<Match>? = null
)
