/*
 * Lists the teaser types that Gson maps to and from JSON strings. Each @SerializedName gives the
 * exact wire string, which can differ from the constant name in case and spelling, such as
 * "livevideo" for LIVE_VIDEO.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TeaserKind {

    @SerializedName("startPage")
    START_PAGE,

    @SerializedName("video")
    VIDEO,

    @SerializedName("livevideo")
    LIVE_VIDEO,

    @SerializedName("brand")
    BRAND,

    @SerializedName("topic")
    TOPIC,

    @SerializedName("category")
    CATEGORY,

    @SerializedName("article")
    ARTICLE,

    @SerializedName("news")
    NEWS,

    @SerializedName("tickerOverview")
    TICKER_OVERVIEW,

    @SerializedName("ticker")
    TICKER,

    @SerializedName("default")
    DEFAULT,

    @SerializedName("pictureGallery")
    PICTURE_GALLERY,

    @SerializedName("externalUrl")
    EXTERNAL_URL,

    @SerializedName("contentFile")
    CONTENT_FILE,

    @SerializedName("image")
    IMAGE,

    @SerializedName("file")
    FILE,

    @SerializedName("contentBox")
    CONTENT_BOX,

    @SerializedName("pageIndex")
    PAGE_INDEX,

    @SerializedName("matchBar")
    MATCHBAR,

    @SerializedName("tabStory")
    TAB_STORY,

    @SerializedName("shorthandStory")
    SHORTHAND_STORY,

    @SerializedName("imageGallery")
    IMAGE_GALLERY,

    @SerializedName("liveBlogItem")
    LIVE_BLOG_ITEM,

    @SerializedName("teletextItem")
    TELE_TEXT_ITEM,

    @SerializedName("textTeaserItem")
    TEXT_TEASER_ITEM,

    @SerializedName("dataWrapper")
    DATA_WRAPPER,

    @SerializedName("electionGraphics")
    ELECTION_GRAPHICS,

    /**
     * Only the literal string "unknown" selects this constant; other unlisted strings do not map
     * to it through these annotations.
     */
    @SerializedName("unknown")
    UNKNOWN,

    MY_NEWS

    ;

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TeaserKind> getEntries() {
        return ENTRIES;
    }
}
