/*
 * Reads an optional "sharingUrl" string from JSON through Gson's field mapping.
 */
package de.syvorix.mobile.base.model.zdf

import com.google.gson.annotations.SerializedName

data class ExternalUrl(
  @SerializedName("sharingUrl") val sharingUrl: String?
)
