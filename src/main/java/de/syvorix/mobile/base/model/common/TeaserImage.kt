/*
 * Gson maps url, width and height from JSON; url may be null, and the object can be
 * Java-serialized.
 */
package de.syvorix.mobile.base.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TeaserImage(
        @SerializedName("url") val url: String?,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
) : Serializable
