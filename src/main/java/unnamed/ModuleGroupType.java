/*
 * Kinds of content module groups. Gson maps each constant to and from the string in its
 * SerializedName annotation, so JSON values such as "teaser" or "groupWeather" select the matching
 * constant. Some constant names differ from their serialized names: TEXT_TEASER_MODULE reads
 * "groupTextTeaser" and AUDIO_MODULE reads "groupAudioTeaser".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModuleGroupType {
   /**
    * Changing an annotation value changes which JSON string maps to the constant; renaming the
    * constant alone does not.
    */
   @SerializedName("groupNewsIndex")
   GROUP_NEWS_INDEX,
   @SerializedName("groupContent")
   GROUP_CONTENT,
   @SerializedName("groupIndex")
   GROUP_INDEX,
   @SerializedName("groupNewsMostViewed")
   GROUP_NEWS_MOST_VIEWED,
   @SerializedName("groupWeather")
   GROUP_WEATHER,
   @SerializedName("groupNewsOpener")
   GROUP_NEWS_OPENER,
   @SerializedName("groupNewsEventModule")
   GROUP_NEWS_EVENT_MODULE,
   @SerializedName("groupNewsClusterPoster")
   GROUP_NEWS_CLUSTER_POSTER,
   @SerializedName("groupNewsLiveBlog")
   GROUP_NEWS_LIVE_BLOG,
   @SerializedName("groupTicker")
   GROUP_TICKER,
   @SerializedName("groupNewsPromo")
   GROUP_NEWS_PROMO,
   @SerializedName("groupElectionGraphics")
   GROUP_ELECTION_GRAPHICS,
   @SerializedName("groupExternalContent")
   GROUP_EXTERNAL_CONTENT,
   @SerializedName("groupTopicBar")
   GROUP_TOPIC_BAR,
   @SerializedName("teaser")
   TEASER,
   @SerializedName("groupTextTeaser")
   TEXT_TEASER_MODULE,
   @SerializedName("videoModule")
   VIDEO_MODULE,
   @SerializedName("groupContentBoxElement")
   GROUP_CONTENT_BOX_ELEMENT,
   @SerializedName("groupContentBoxVideo")
   GROUP_CONTENT_BOX_VIDEO,
   @SerializedName("topicsOverview")
   TOPICS_OVERVIEW,
   @SerializedName("shortText")
   SHORT_TEXT,
   @SerializedName("tvStage")
   TV_STAGE,
   @SerializedName("infoGraphic")
   INFO_GRAPHIC,
   @SerializedName("groupAudioTeaser")
   AUDIO_MODULE,
   @SerializedName("groupThemeModule")
   GROUP_THEME_MODULE,
   @SerializedName("groupNewsFocus")
   GROUP_NEWS_FOCUS;

   /**
    * Built once from values(), so getEntries returns the same list of constants, in declaration
    * order, on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ModuleGroupType> getEntries() {
      return $ENTRIES;
   }
}
