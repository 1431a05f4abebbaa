/*
 * Holds team fields mapped by Gson; Match pairs a team with its result entries through id, and
 * image maps integer keys to strings.
 */
package de.syvorix.mobile.base.model.topics.fbwc

import com.google.gson.annotations.SerializedName

data class Team(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("shortname")
        val shortName: String? = null,
        @SerializedName("microname")
        val microName: String? = null,
        @SerializedName("image")
        val image: Map<Int, String>? = null
)
