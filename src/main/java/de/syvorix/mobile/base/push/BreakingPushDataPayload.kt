package de.syvorix.mobile.base.push

import com.google.gson.a.c_2

/**
 * DTO class that transforms data payload of breaking news push.
 */
internal data class BreakingPushDataPayload(
  @c_2(a = "id") val id: String?,
  @c_2(a = "title") val title: String?,
  @c_2(a = "message") val message: String?,
  @c_2(a = "sharingUrl") val sharingUrl: String?,
  @c_2(a = "type") val type: String?,
)
