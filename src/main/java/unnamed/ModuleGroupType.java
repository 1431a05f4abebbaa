package unnamed;

/**
 * JsonName gives each constant's wire string, and some differ from the constant name. For example,
 * TEXT_TEASER_MODULE is "groupTextTeaser" and AUDIO_MODULE is "groupAudioTeaser".
 */
public enum ModuleGroupType {
   @JsonName("groupNewsIndex")
   GROUP_NEWS_INDEX,
   @JsonName("groupContent")
   GROUP_CONTENT,
   @JsonName("groupIndex")
   GROUP_INDEX,
   @JsonName("groupNewsMostViewed")
   GROUP_NEWS_MOST_VIEWED,
   @JsonName("groupWeather")
   GROUP_WEATHER,
   @JsonName("groupNewsOpener")
   GROUP_NEWS_OPENER,
   @JsonName("groupNewsEventModule")
   GROUP_NEWS_EVENT_MODULE,
   @JsonName("groupNewsClusterPoster")
   GROUP_NEWS_CLUSTER_POSTER,
   @JsonName("groupNewsLiveBlog")
   GROUP_NEWS_LIVE_BLOG,
   @JsonName("groupTicker")
   GROUP_TICKER,
   @JsonName("groupNewsPromo")
   GROUP_NEWS_PROMO,
   @JsonName("groupElectionGraphics")
   GROUP_ELECTION_GRAPHICS,
   @JsonName("groupExternalContent")
   GROUP_EXTERNAL_CONTENT,
   @JsonName("groupTopicBar")
   GROUP_TOPIC_BAR,
   @JsonName("teaser")
   TEASER,
   @JsonName("groupTextTeaser")
   TEXT_TEASER_MODULE,
   @JsonName("videoModule")
   VIDEO_MODULE,
   @JsonName("groupContentBoxElement")
   GROUP_CONTENT_BOX_ELEMENT,
   @JsonName("groupContentBoxVideo")
   GROUP_CONTENT_BOX_VIDEO,
   @JsonName("topicsOverview")
   TOPICS_OVERVIEW,
   @JsonName("shortText")
   SHORT_TEXT,
   @JsonName("tvStage")
   TV_STAGE,
   @JsonName("infoGraphic")
   INFO_GRAPHIC,
   @JsonName("groupAudioTeaser")
   AUDIO_MODULE,
   @JsonName("groupThemeModule")
   GROUP_THEME_MODULE,
   @JsonName("groupNewsFocus")
   GROUP_NEWS_FOCUS;

   /**
    * Built once in declaration order, so reordering constants changes both ordinals and entry
    * order.
    */
   private static final EntryList $ENTRIES = EntryLists.of(values());

   public static EntryList<ModuleGroupType> getEntries() {
      return $ENTRIES;
   }
}
