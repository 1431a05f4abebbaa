/*
 * Holds an auth token with its type and expiry, kept both as Long and Date.
 */
package de.syvorix.mobile.base.model.zdf

import java.util.Date

data class ApiAuthToken(
  val type: String,
  val token: String,
  val expires: Long,
  val expiresDateTime: Date
)
