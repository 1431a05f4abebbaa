package de.syvorix.mobile.base.model.zdf

import com.google.gson.a.c_2

/**
 * The wrapped ExternalUrl and its sharingUrl may each be null independently.
 */
data class ExternalUrlDocument(
  @c_2(a = "document") val externalUrl: ExternalUrl?
)
