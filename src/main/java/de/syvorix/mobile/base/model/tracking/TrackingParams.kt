/*
 * Describes one page or event entry: a name, three chapter and two level strings, and a free-form
 * map.
 */
package de.syvorix.mobile.base.model.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills customObject with plain JSON types, so a value such as 3 comes back as the Double
 * 3.0.
 */
data class TrackingParams(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("chapter1")
        val chapter1: String? = null,
        @SerializedName("chapter2")
        val chapter2: String? = null,
        @SerializedName("chapter3")
        val chapter3: String? = null,
        @SerializedName("level1")
        val level1: String? = null,
        @SerializedName("level2")
        val level2: String? = null,
        @SerializedName("customObject")
        val customObject: Map<String, Any>? = null): Serializable
