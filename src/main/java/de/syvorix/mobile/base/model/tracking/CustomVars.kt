/*
 * Wraps the optional site entry of the custom variables, read from "site".
 */
package de.syvorix.mobile.base.model.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomVars(@SerializedName("site")
        val site: Site?) : Serializable
