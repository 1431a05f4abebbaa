package unnamed;

public enum TeaserKind {

    /**
     * The serialized names are written by hand because they don't follow the constant names, e.g.
     * LIVE_VIDEO is "livevideo" while TAB_STORY is "tabStory".
     */
    @SerializedValue("startPage")
    START_PAGE,

    @SerializedValue("video")
    VIDEO,

    @SerializedValue("livevideo")
    LIVE_VIDEO,

    @SerializedValue("brand")
    BRAND,

    @SerializedValue("topic")
    TOPIC,

    @SerializedValue("category")
    CATEGORY,

    @SerializedValue("article")
    ARTICLE,

    @SerializedValue("news")
    NEWS,

    @SerializedValue("tickerOverview")
    TICKER_OVERVIEW,

    @SerializedValue("ticker")
    TICKER,

    @SerializedValue("default")
    DEFAULT,

    @SerializedValue("pictureGallery")
    PICTURE_GALLERY,

    @SerializedValue("externalUrl")
    EXTERNAL_URL,

    @SerializedValue("contentFile")
    CONTENT_FILE,

    @SerializedValue("image")
    IMAGE,

    @SerializedValue("file")
    FILE,

    @SerializedValue("contentBox")
    CONTENT_BOX,

    @SerializedValue("pageIndex")
    PAGE_INDEX,

    @SerializedValue("matchBar")
    MATCHBAR,

    @SerializedValue("tabStory")
    TAB_STORY,

    @SerializedValue("shorthandStory")
    SHORTHAND_STORY,

    @SerializedValue("imageGallery")
    IMAGE_GALLERY,

    @SerializedValue("liveBlogItem")
    LIVE_BLOG_ITEM,

    @SerializedValue("teletextItem")
    TELE_TEXT_ITEM,

    @SerializedValue("textTeaserItem")
    TEXT_TEASER_ITEM,

    @SerializedValue("dataWrapper")
    DATA_WRAPPER,

    @SerializedValue("electionGraphics")
    ELECTION_GRAPHICS,

    @SerializedValue("unknown")
    UNKNOWN,

    MY_NEWS

    ;

    /**
     * Built once, in declaration order; getEntries returns this same instance on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TeaserKind> getEntries() {
        return ENTRIES;
    }
}
