package unnamed

import com.google.gson.annotations.SerializedName
import de.syvorix.common.model.remote.Tracking

/** A disclaimer page (imprint, privacy policy, contact) as the news API sends it. */
class DisclaimerResponse(val document: Article, val sections: List<ContentSection>?, val tracking: Tracking?)

/** A section of a disclaimer page: its blocks in order. */
class ContentSection(val blocks: List<ContentBlock>?)

/** A block of a section: a headline, subheadline or paragraph, a paragraph with its attachments. */
data class ContentBlock(val type: ContentBlockType?, val text: String?, val attachments: List<ContentAttachment>?)

enum class ContentBlockType {
    @SerializedName("headline") HEADLINE,
    @SerializedName("subheadline") SUBHEADLINE,
    @SerializedName("paragraph") PARAGRAPH,
}

/** An image attached to a paragraph: the URLs of its sizes and its caption. */
class ContentAttachment(val variants: List<String>?, val details: String?)
