/*
 * Content types of teasers and pages, as Gson reads them from the API's string values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Content type of a teaser or page. The serialized names follow TeaserKind's.
 */
public enum ContentType {
    @SerializedName("all")
    ALL,

    @SerializedName("startPage")
    START_PAGE,

    @SerializedName("brand")
    BRAND,

    @SerializedName("category")
    CATEGORY,

    @SerializedName("tickerOverview")
    TICKER_OVERVIEW,

    @SerializedName("externalUrl")
    EXTERNAL_URL,

    @SerializedName("contentBox")
    CONTENT_BOX,

    @SerializedName("pageIndex")
    PAGE_INDEX,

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

    @SerializedName("electionGraphics")
    ELECTION_GRAPHICS,

    MY_NEWS
}
