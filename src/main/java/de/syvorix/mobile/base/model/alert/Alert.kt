package de.syvorix.mobile.base.model.alert

import com.google.gson.annotations.SerializedName

import de.syvorix.mobile.base.model.common.Teaser

/**
 * Holds the alert [teaser].
 */
data class Alert(@SerializedName("alert") val teaser: Teaser? = null)
