package de.syvorix.mobile.base.model.common

import com.google.gson.a.c_2
import java.io.Serializable

/**
 * url may be null while width and height are always set, so check url before using it.
 */
data class TeaserImage(
        @c_2(a = "url") val url: String?,
        @c_2(a = "width") val width: Int,
        @c_2(a = "height") val height: Int
) : Serializable
