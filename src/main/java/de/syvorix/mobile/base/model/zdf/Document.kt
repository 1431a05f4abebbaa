package de.syvorix.mobile.base.model.zdf

import com.google.gson.a.c_2
import de.syvorix.mobile.base.model.common.Teaser

/**
 * The teaser is nullable, so callers must handle a response without one.
 */
data class Document(
  @c_2(a = "document") val teaser: Teaser?
)
