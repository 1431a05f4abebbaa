/*
 * Wraps an ExternalUrl read from the JSON "document" field, null when absent.
 */
package de.syvorix.mobile.base.model.zdf

import com.google.gson.annotations.SerializedName

data class ExternalUrlDocument(
  @SerializedName("document") val externalUrl: ExternalUrl?
)
