/*
 * Carries a site id read from the JSON key "id", null when missing.
 */
package de.syvorix.mobile.base.model.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Site(@SerializedName("id") val id: String?) : Serializable
