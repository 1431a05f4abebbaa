/*
 * Gson-mapped survey flag and URL; a missing showLayer key leaves it false.
 */
package de.syvorix.mobile.base.model.survey

import com.google.gson.annotations.SerializedName

data class SurveyInfo(@SerializedName("showLayer") val showLayer: Boolean, @SerializedName("surveyUrl") val surveyUrl: String?)
