/*
 * Holds one match as mapped by Gson from the JSON keys named in the annotations, with accessors
 * and derived values. scoreText joins the home and away results of one result type, each found by
 * findResultText, as "home : away". The finished string counts as finished only when it is exactly
 * "yes", which isFinished and isKickoffNotAfter both rely on. getKickoffDateTime combines the
 * separate date and time fields. equals and hashCode cover all fourteen fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public final class Match {
    /**
     * Gson fills each field from the JSON key in its annotation; a missing key leaves the field
     * null, and the code below handles null for every field it reads.
     */
    @SerializedName("id")
    private String matchId;

    @SerializedName("contentId")
    private String contentId;

    @SerializedName("round")
    private Round round;

    @SerializedName("group_matchday")
    private String groupMatchday;

    @SerializedName("match_date")
    private LocalDate matchDate;

    @SerializedName("match_time")
    private LocalTime matchTime;

    @SerializedName("matchday")
    private String matchday;

    /**
     * A string, not a boolean; only the exact value "yes" is treated as finished.
     */
    @SerializedName("finished")
    private String finished;

    @SerializedName("current_minute")
    private String currentMinute;

    @SerializedName("home")
    private Team home;

    @SerializedName("away")
    private Team away;

    /**
     * Results for both teams and several result types can share this list; findResultText tells
     * them apart by result type and team id.
     */
    @SerializedName("match_result")
    private List<MatchResult> matchResults;

    @SerializedName("match_incident")
    private MatchIncident matchIncident;

    @SerializedName("sharingUrl")
    private String sharingUrl;

    /**
     * @param flags bit 0 set selects result type "0", otherwise result type "1" is shown
     */
    public static String scoreText(Match match, int flags) {
        // With flags 1, a home result "2" and an away result "1" of type "0", the text is "2 : 1";
        // a missing result on both sides gives "– : –" with en dashes.
        String resultType;
        if ((flags & 1) != 0) {
            resultType = "0";
        } else {
            resultType = "1";
        }
        return match.findResultText(resultType, match.home) + " : " + match.findResultText(resultType, match.away);
    }

    public final Team getAway() {
        return away;
    }

    public final String getContentId() {
        return contentId;
    }

    public final String getCurrentMinute() {
        return currentMinute;
    }

    public final Team getHome() {
        return home;
    }

    public final String getMatchId() {
        return matchId;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares every field with null-safe equality in declaration order, stopping at the first
        // difference; hashCode folds the same fields, so equal matches hash alike.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Match)) {
            return false;
        }
        Match other = (Match) o;
        if (!Intrinsics.areEqual(matchId, other.matchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentId, other.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(round, other.round)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupMatchday, other.groupMatchday)) {
            return false;
        }
        if (!Intrinsics.areEqual(matchDate, other.matchDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(matchTime, other.matchTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(matchday, other.matchday)) {
            return false;
        }
        if (!Intrinsics.areEqual(finished, other.finished)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentMinute, other.currentMinute)) {
            return false;
        }
        if (!Intrinsics.areEqual(home, other.home)) {
            return false;
        }
        if (!Intrinsics.areEqual(away, other.away)) {
            return false;
        }
        if (!Intrinsics.areEqual(matchResults, other.matchResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(matchIncident, other.matchIncident)) {
            return false;
        }
        if (!Intrinsics.areEqual(sharingUrl, other.sharingUrl)) {
            return false;
        }
        return true;
    }

    // Text of the incident, only when the match was decided after extra time or by penalties
    public final String getDecidingIncidentText() {
        // Returns null when there is no incident or its type is anything other than those two.
        MatchIncident incident = matchIncident;
        if (incident != null) {
            if (incident.getType() == MatchIncident.Type.AFTER_EXTRA_TIME
                    || incident.getType() == MatchIncident.Type.PENALTY_SHOOTOUT) {
                return incident.getText();
            }
        }
        return null;
    }

    public final LocalDate getMatchDate() {
        return matchDate;
    }

    public final LocalDateTime getKickoffDateTime() {
        // A date without a time, or a time without a date, gives null rather than assuming
        // midnight or today.
        if (matchDate != null && matchTime != null) {
            return LocalDateTime.of(matchDate, matchTime);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, counting null as 0; if only matchId is set and
        // hashes to 5, the result is 5 × 31^13, wrapped around in int arithmetic.
        int result = (matchId == null ? 0 : matchId.hashCode()) * 31;
        result = (result + (contentId == null ? 0 : contentId.hashCode())) * 31;
        result = (result + (round == null ? 0 : round.hashCode())) * 31;
        result = (result + (groupMatchday == null ? 0 : groupMatchday.hashCode())) * 31;
        result = (result + (matchDate == null ? 0 : matchDate.hashCode())) * 31;
        result = (result + (matchTime == null ? 0 : matchTime.hashCode())) * 31;
        result = (result + (matchday == null ? 0 : matchday.hashCode())) * 31;
        result = (result + (finished == null ? 0 : finished.hashCode())) * 31;
        result = (result + (currentMinute == null ? 0 : currentMinute.hashCode())) * 31;
        result = (result + (home == null ? 0 : home.hashCode())) * 31;
        result = (result + (away == null ? 0 : away.hashCode())) * 31;
        result = (result + (matchResults == null ? 0 : matchResults.hashCode())) * 31;
        result = (result + (matchIncident == null ? 0 : matchIncident.hashCode())) * 31;
        return result + (sharingUrl == null ? 0 : sharingUrl.hashCode());
    }

    public final String getMatchday() {
        return matchday;
    }

    public final LocalTime getMatchTime() {
        return matchTime;
    }

    // First result of the given type for the team, or a dash if there is none
    public final String findResultText(String resultType, Team team) {
        // The list is scanned in order and the first entry matching both type and team wins; a
        // matching entry with a null value returns the dash without looking further.
        List<MatchResult> matchResults = this.matchResults;
        if (matchResults != null) {
            for (MatchResult result : matchResults) {
                if (!Intrinsics.areEqual(result.getResultType(), resultType)) {
                    continue;
                }
                // A null team compares against a null id, so it matches only results whose team id
                // is also null.
                Object teamId = team != null ? team.getId() : null;
                if (Intrinsics.areEqual(result.getTeamId(), teamId)) {
                    String value = result.getValue();
                    if (value == null) {
                        return "\u2013";
                    }
                    return value;
                }
            }
        }
        return "\u2013";
    }

    public final Round getRound() {
        return round;
    }

    public final String getSharingUrl() {
        return sharingUrl;
    }

    public final boolean isKickoffNotAfter(LocalDateTime currentDateTime) {
        LocalDateTime kickoffDateTime = getKickoffDateTime();
        // True only when kickoff is known, the match is not marked finished, and kickoff is at or
        // before currentDateTime: a kickoff at 18:00 checked at 18:00 is true through the
        // compareTo test, checked at 17:59 it is false.
        return kickoffDateTime != null && !Intrinsics.areEqual(finished, "yes")
                && (kickoffDateTime.isBefore(currentDateTime) || kickoffDateTime.compareTo(currentDateTime) == 0);
    }

    public final boolean isFinished() {
        return Intrinsics.areEqual(finished, "yes");
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; the labels groupMatchDay and matchDay differ in
        // case from the field names.
        StringBuilder builder = new StringBuilder("Match(id=");
        builder.append(matchId);
        builder.append(", contentId=");
        builder.append(contentId);
        builder.append(", round=");
        builder.append(round);
        builder.append(", groupMatchDay=");
        builder.append(groupMatchday);
        builder.append(", matchDate=");
        builder.append(matchDate);
        builder.append(", matchTime=");
        builder.append(matchTime);
        builder.append(", matchDay=");
        builder.append(matchday);
        builder.append(", finished=");
        builder.append(finished);
        builder.append(", currentMinute=");
        return builder.append(currentMinute).append(", home=").append(home).append(", away=").append(away)
                .append(", matchResults=").append(matchResults).append(", matchIncident=").append(matchIncident)
                .append(", sharingUrl=").append(sharingUrl).append(")").toString();
    }
}
