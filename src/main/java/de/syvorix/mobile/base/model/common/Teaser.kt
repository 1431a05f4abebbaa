/*
 * Teaser models one teaser item read from JSON through Gson, with each property bound to the key
 * named in its SerializedName, which often differs from the property name (titel to title,
 * teaserBild to teaserImage, refresh to refreshInterval). Beyond the stored fields, it derives
 * display values: the length in whole minutes, the URL that fits its type, whether it passes an
 * XpressFilterOption, and whether an image or label should show.
 */
package de.syvorix.mobile.base.model.common

import com.google.gson.annotations.SerializedName
import de.syvorix.mobile.base.model.xpress.XpressFilterOption
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Renaming a property leaves its JSON key unchanged.
 */
@Suppress("LongParameterList")
data class Teaser constructor(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("externalId")
    val externalId: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("isBreakingNews")
    val isBreakingNews: Boolean = false,

    @SerializedName("isStreamTopNews")
    val isStreamTopNews: Boolean = false,

    @SerializedName("titel")
    val title: String? = null,

    @SerializedName("beschreibung")
    val description: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("headline")
    val headline: String? = null,

    @SerializedName("channel")
    val channel: String? = null,

    @SerializedName("sharingUrl")
    val sharingUrl: String? = null,

    @SerializedName("contentType")
    val contentType: String? = null,

    @SerializedName("airtime")
    val airtime: Date? = null,

    @SerializedName("airtimeEnd")
    val airtimeEnd: Date? = null,

    @SerializedName("date")
    val date: Date? = null,

    @SerializedName("brandId")
    val brandId: String? = null,

    @SerializedName("brandTitle")
    val brandTitle: String? = null,

    @SerializedName("length")
    val length: Int = 0,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("fsk")
    val fsk: String? = null,

    @SerializedName("teaserBild")
    val teaserImage: Map<Int, TeaserImage>? = null,

    @SerializedName("externalUrl")
    val externalUrl: String? = null,

    @SerializedName("editor")
    val editor: String? = null,

    @SerializedName("aboBrandId")
    val aboBrandId: String? = null,

    @SerializedName("refresh")
    val refreshInterval: Long = 0L,

    @SerializedName("refreshUrl")
    val refreshUrl: String? = null,

    @SerializedName("openInWebview")
    val openInWeb: Boolean = false,

    @SerializedName("showAsSocialMediaQuote")
    val showAsSocialMediaQuote: Boolean = false,

    @SerializedName("socialMediaQuoteLogo")
    val socialMediaQuoteLogo: String? = null,

    @SerializedName("socialMediaQuoteUserName")
    val socialMediaQuoteUserName: String? = null,

    @SerializedName("socialMediaQuoteText")
    val socialMediaQuoteText: String? = null,

    @SerializedName("socialMediaQuoteAvatarImage")
    val socialMediaAvatar: Map<Int, TeaserImage>? = null

) : Serializable {
    // Treats length as seconds and divides by 60, rounding half up: 90 gives 1.5 and then 2, 89
    // gives 1, and the default 0 gives 0.
    val lengthInMinutes: Int
        get() = Math.round(length.toFloat() / TimeUnit.MINUTES.toSeconds(1).toFloat())

    // Only the exact type "externalUrl" selects externalUrl. Any other type, null included, falls
    // back to sharingUrl, and either result may be null.
    val urlForType: String?
        get() = if (type == TYPE_EXTERNAL_URL) externalUrl else sharingUrl

    // The when has no else, so adding a constant to XpressFilterOption breaks compilation until it
    // is handled here.
    fun passesFilter(filterOption: XpressFilterOption): Boolean {
        return when (filterOption) {
            XpressFilterOption.ALL -> true
            XpressFilterOption.VIDEO -> type == TYPE_VIDEO
            // Uses isStreamTopNews, not isBreakingNews.
            XpressFilterOption.IMPORTANT -> isStreamTopNews
            XpressFilterOption.SOCIAL -> showAsSocialMediaQuote
        }
    }

    // A null map and an empty map both return false.
    fun hasImage(): Boolean = teaserImage?.isNotEmpty() ?: false

    // A breaking-news teaser counts as labelled even when label is null or only whitespace.
    fun hasLabel(): Boolean = !label.isNullOrBlank() || isBreakingNews

    // The TYPE values are the strings that urlForType and passesFilter compare against type.
    companion object {
        const val TYPE_NEWS = "news"
        const val TYPE_VIDEO = "video"
        const val TYPE_EXTERNAL_URL = "externalUrl"
        const val ICON_INSTAGRAM = "instagram"
        const val ICON_FACEBOOK = "facebook"
        const val ICON_TWITTER = "twitter"
    }
}
