package unnamed

import de.syvorix.common.model.remote.Teaser
import de.syvorix.common.model.remote.Tracking

/*
 * The filters and rows of the My News page. The page's classes name the filter FilterTopic,
 * NewsFilter, StoryFilter and Topic, its chip StoryChipItem and TopicFilter, and its content
 * FilterData, ModuleData and TopicsState; they point at the classes below. Its rows name the
 * teaser rows of the home page (TeaserItem, TeaserBannerItem, HeaderItem), which My News shows as
 * the rows below.
 */

/** What the page shows: the teasers of all followed topics, or of one. */
sealed class FilterTopic {
    object All : FilterTopic()

    data class Single(@JvmField val story: TopicInfo) : FilterTopic()
}

/** A followed topic as a filter: its id, title and type, and the news topic tag the API knows it by. */
data class TopicInfo(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val type: TeaserKind?,
    @JvmField val imageUrl: String?,
    @JvmField val externalId: String,
)

/** A filter chip; [unread] marks the filter that is shown. */
data class StoryChipItem(@JvmField val filter: FilterTopic, @JvmField val unread: Boolean)

/** The page's content: its filter chips, its rows and the page's tracking. */
data class FilterData(@JvmField val topics: List<StoryChipItem>, @JvmField val items: List<Any>, @JvmField val tracking: Tracking?)

/** A row that stands for the whole page, such as an empty state, rather than for content. */
open class StatusItem {
    open class FullScreen : StatusItem()
}

/** The row that a page still loading shows in place of its teasers. */
object PlaceholderItem

/** Nothing is followed yet. */
object NoTopicsItem : StatusItem.FullScreen()

class ErrorItem(@JvmField val error: Throwable) : StatusItem.FullScreen()

sealed class MyNewsHintItem {
    /** The hint that breaking news can be followed as a topic. */
    object BreakingNews : MyNewsHintItem()

    /** The followed topics, or the topic shown, have no teasers. */
    data class Empty(@JvmField val filter: FilterTopic) : MyNewsHintItem()
}

/** Where a row of the page is tracked: the page, the topic's page it comes from and its position. */
data class MyNewsTracking(@JvmField val pageId: String, @JvmField val topicPage: String? = null, @JvmField val index: Int? = null)

/** The title of a topic above its teasers. */
data class TopicHeaderItem(@JvmField val title: String, @JvmField val topicPage: String, @JvmField val tracking: MyNewsTracking)

/** A teaser of a followed topic; a banner shows a briefing. */
data class MyNewsTeaserItem(
    @JvmField val teaser: Teaser,
    @JvmField val topicPage: String,
    @JvmField val tracking: MyNewsTracking,
    @JvmField val isBanner: Boolean,
    @JvmField val isBookmarked: Boolean,
)

/** A breaking news among the teasers of a followed topic. */
data class BriefingItem(@JvmField val teaser: Teaser, @JvmField val topicPage: String)
