/*
 * Maps the JSON "document" field to a Teaser, null when absent.
 */
package de.syvorix.mobile.base.model.zdf

import com.google.gson.annotations.SerializedName
import de.syvorix.mobile.base.model.common.Teaser

data class Document(
  @SerializedName("document") val teaser: Teaser?
)
