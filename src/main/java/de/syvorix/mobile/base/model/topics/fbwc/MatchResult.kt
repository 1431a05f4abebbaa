/*
 * Holds one score entry tied to a team and a result type; Match compares the companion codes
 * against matchResultAt and uses RESULT_END by default.
 */
package de.syvorix.mobile.base.model.topics.fbwc

import com.google.gson.annotations.SerializedName

data class MatchResult(
        @SerializedName("match_result")
        val matchResult: String? = null,
        @SerializedName("match_result_at")
        val matchResultAt: String? = null,
        @SerializedName("team_id")
        val teamId: String? = null
) {
    companion object {
        const val RESULT_HALF_1 = "1"
        const val RESULT_HALF_2 = "2"
        const val RESULT_OVERTIME = "21"
        const val RESULT_END = "0"
    }
}
