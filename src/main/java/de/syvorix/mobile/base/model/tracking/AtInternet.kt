/*
 * Holds the page and event parameters plus custom variables that Gson reads from a tracking
 * object's "atInternet" key; absent keys stay null.
 */
package de.syvorix.mobile.base.model.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AtInternet(
        @SerializedName("page")
        val page: TrackingParams? = null,
        @SerializedName("event")
        val event: TrackingParams? = null,
        @SerializedName("customVars")
        val customVars: CustomVars? = null) : Serializable
