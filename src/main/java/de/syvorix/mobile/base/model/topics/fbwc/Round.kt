/*
 * Holds a round's name and order, both mapped by Gson as strings, so the order is text rather than
 * a number.
 */
package de.syvorix.mobile.base.model.topics.fbwc

import com.google.gson.annotations.SerializedName

data class Round(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("round_order")
        val roundOrder: String? = null
)
