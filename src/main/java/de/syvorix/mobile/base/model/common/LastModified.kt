/*
 * Gson maps the JSON "modified" field here; if the field is missing, the value is null.
 */
package de.syvorix.mobile.base.model.common

import com.google.gson.annotations.SerializedName

data class LastModified(
        @SerializedName("modified") val modified: ISO8601Date?
)
