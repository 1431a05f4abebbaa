/*
 * Carries an id, external id, titles, end date and URL that Gson reads from the JSON keys of the
 * same names; each of them may be null.
 */
package de.syvorix.mobile.web.ui

import com.google.gson.annotations.SerializedName

data class ShareData(

        @SerializedName("id")
        val id: String?,

        @SerializedName("externalId")
        val externalId: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("twitterTitle")
        val twitterTitle: String?,

        @SerializedName("endDate")
        val endDate: String?,

        @SerializedName("url")
        val url: String?

)
