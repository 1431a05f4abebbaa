package de.syvorix.mobile.base.push

import com.google.gson.annotations.SerializedName

/**
 * DTO class that transforms data payload of breaking news push.
 */
internal data class BreakingPushDataPayload(
  @SerializedName("id") val id: String?,
  @SerializedName("title") val title: String?,
  @SerializedName("message") val message: String?,
  @SerializedName("sharingUrl") val sharingUrl: String?,
  @SerializedName("type") val type: String?,
)
