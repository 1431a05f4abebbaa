/*
 * Models one match mapped by Gson and derives display state from it: completion from the finished
 * flag, kickoff from separate date and time fields, live status against a given clock, and a score
 * string built from per-team result entries.
 */
package de.syvorix.mobile.base.model.topics.fbwc

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

data class Match(
        @SerializedName("round")
        val round: Round? = null,
        @SerializedName("group_matchday")
        val groupMatchDay: String? = null,
        @SerializedName("match_date")
        val matchDate: LocalDate? = null,
        @SerializedName("match_time")
        val matchTime: LocalTime? = null,
        @SerializedName("finished")
        private val finished: String? = null,
        @SerializedName("current_minute")
        val currentMinute: String? = null,
        @SerializedName("home")
        val home: Team? = null,
        @SerializedName("away")
        val away: Team? = null,
        @SerializedName("match_result")
        private val matchResults: List<MatchResult>? = null,
        @SerializedName("sharingUrl")
        val sharingUrl: String? = null
) {
    val isOver: Boolean
        get() = finished == YES

    val matchDateTime: LocalDateTime?
        get() = if (matchDate != null && matchTime != null) {
            LocalDateTime.of(matchDate, matchTime)
        } else {
            null
        }

    /**
     * A match is live when kickoff is at or before now and it is not finished, and a missing date
     * or time gives false; for example, kickoff 18:00, now 18:30 and finished null gives true.
     */
    fun isLive(now: LocalDateTime): Boolean {
        return matchDateTime?.let {
            finished != YES && (it.isBefore(now) || it.isEqual(now))
        } ?: false
    }

    fun getResult(type: String = MatchResult.RESULT_END, prefix: String = "", suffix: String = ""): String {
        return "$prefix${getResult(type, home)} : ${getResult(type, away)}$suffix"
    }

    /**
     * Takes the first entry whose result type and team id both match, so a null team matches only
     * entries without a team id, and no hit gives an en dash.
     */
    private fun getResult(resultType: String, team: Team?): String {
        return matchResults
                ?.find { it.matchResultAt == resultType && it.teamId == team?.id }
                ?.matchResult ?: "\u2013"
    }

    companion object {
        private const val YES = "yes"
    }
}
