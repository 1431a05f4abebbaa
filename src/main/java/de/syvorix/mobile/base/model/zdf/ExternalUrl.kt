package de.syvorix.mobile.base.model.zdf

import com.google.gson.a.c_2

/**
 * sharingUrl is nullable, so every caller must handle it being absent.
 */
data class ExternalUrl(
  @c_2(a = "sharingUrl") val sharingUrl: String?
)
