package unnamed

import com.google.gson.annotations.SerializedName

/** A team of a match, with its logos by size. */
data class Team(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("images") val images: TeamImages?,
)

/** The round of a tournament a match belongs to. */
data class Round(@SerializedName("name") val name: String?)

/** A score of one team: its type ("0" the result so far, "1" the half-time score) and value. */
data class MatchResult(
    @SerializedName("result_type") val resultType: String?,
    @SerializedName("team_id") val teamId: String?,
    @SerializedName("value") val value: String?,
)

/** What decided a match beyond the regular time. */
data class MatchIncident(@SerializedName("type") val type: Type?, @SerializedName("text") val text: String?) {
    enum class Type {
        @SerializedName("afterExtraTime") AFTER_EXTRA_TIME,
        @SerializedName("penaltyShootout") PENALTY_SHOOTOUT,
    }
}
