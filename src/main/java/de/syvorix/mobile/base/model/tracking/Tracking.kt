/*
 * Top-level tracking model holding the "cp" and "sv" strings and nested "atInternet" data; like
 * each nested type, it is Serializable.
 */
package de.syvorix.mobile.base.model.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tracking(
        @SerializedName("cp")
        val cp: String? = null,
        @SerializedName("sv")
        val sv: String? = null,
        @SerializedName("atInternet")
        val atInternet: AtInternet? = null
) : Serializable
