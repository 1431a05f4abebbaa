package de.syvorix.mobile.base.model.common

import com.google.gson.a.c_2

/**
 * modified may be null, so callers must handle a missing timestamp.
 */
data class LastModified(
        @c_2(a = "modified") val modified: ISO8601Date?
)
