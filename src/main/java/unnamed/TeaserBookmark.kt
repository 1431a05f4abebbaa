package unnamed

import org.threeten.bp.ZonedDateTime

/** What a bookmark keeps of its teaser beside the teaser's id and texts. */
data class TeaserBookmark(
    @JvmField val type: TeaserKind?,
    @JvmField val contentType: ContentType?,
    @JvmField val teaserFormat: TeaserType?,
    @JvmField val title: String?,
    @JvmField val infoline: Infoline?,
    @JvmField val label: Label?,
    @JvmField val footline: Footline?,
    @JvmField val externalUrl: String?,
    @JvmField val editorialDate: ZonedDateTime?,
    @JvmField val extra: Boolean,
)
