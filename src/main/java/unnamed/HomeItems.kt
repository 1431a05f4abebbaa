package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import de.syvorix.common.model.remote.Teaser
import de.syvorix.common.model.remote.Tracking
import de.syvorix.common.model.remote.WeatherData

/*
 * The rows of the home, category and TV lists and the start page's modules they are built from.
 * The list builders name several of these under other names; the aliases join them.
 */
typealias HomeHelper = HomeViewModel
typealias ModuleSource = GalleryWrapperType
typealias PageLayout = GalleryWrapperType
typealias TeaserCollector = BaseDataSource
typealias HomeItem = BaseDataSource
typealias Module = ModuleData
typealias ModuleReference = TeaserItemContext
typealias TeaserTrackingContext = TrackingContext
typealias ModuleType = ModuleGroupType
typealias Weather = WeatherData

/** Where a row comes from: the start page itself or a module nested in an event or theme module. */
enum class GalleryWrapperType { NONE, EVENT_MODULE, THEME_MODULE }

/** A row that shows one teaser. */
interface TeaserItem {
    val teaser: Teaser
    val moduleType: ModuleGroupType?
}

/** The home's and the category's rows: a teaser row keeps its place while it shows the same teaser, any other while it is the same kind of row. */
class TeaserRowDiff<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) =
        if (oldItem is TeaserItem && newItem is TeaserItem) oldItem.teaser.id == newItem.teaser.id else oldItem.javaClass == newItem.javaClass

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/** The module of a row: its type and its position on the page. */
data class TeaserItemContext(@JvmField val moduleType: ModuleGroupType?, @JvmField val index: Int)

/** The page, module and position that a row's clicks and views are tracked under. */
data class TrackingContext(@JvmField val pageId: String?, @JvmField val module: TeaserItemContext?, @JvmField val index: Int? = null)

/** The start page: its modules in order and its tracking. */
data class StartPage(@JvmField val id: String?, @JvmField val modules: List<ModuleData>?, @JvmField val tracking: Tracking?)

/** What a module's title button tracks and names. */
data class ModuleTrack(val label: String?, val contentType: ContentType?)

/** A module of a page; which members are set depends on its type. */
data class ModuleData(
    @SerializedName("type") @JvmField val moduleType: ModuleGroupType?,
    @JvmField val title: String?,
    @SerializedName("teaser") @JvmField val teasers: List<Teaser>?,
    @JvmField val moduleTrack: ModuleTrack? = null,
    @JvmField val highlightTeaser: Teaser? = null,
    @JvmField val showHeadline: Boolean? = null,
    @JvmField val isSticky: Boolean? = null,
    @JvmField val moreLinkLabel: String? = null,
    @JvmField val moreLinkUrl: String? = null,
    @JvmField val moreLinkTitle: String? = null,
    @JvmField val themeTeaser: Teaser? = null,
    @JvmField val headerData: HeaderData? = null,
    @JvmField val content: EventModuleContent? = null,
    @JvmField val children: List<ModuleData>? = null,
    @JvmField val weatherTeaser: Teaser? = null,
)

/** The lead content of an event module, with the link below its teasers. */
data class EventModuleContent(
    @JvmField val label: Label?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val link: String?,
    @JvmField val image: ZdfImage?,
    @JvmField val footerLink: String?,
)

/** The header of an election graphics module. */
data class HeaderData(@JvmField val title: String?, @JvmField val url: String?)

/** The graphics an election graphics gallery loaded last. */
data class ElectionGraphics(@JvmField val images: List<String>?)


/** A location that the weather teaser can show. */
data class WeatherLocation(@JvmField val location: String?, @JvmField val locationId: String)

/** A match of the match bar and whether it is running. */
data class MatchTime(@JvmField val match: Match, @JvmField val isLive: Boolean)

/** The match bar's answer; its key is the singular "match" though it holds a list. */
data class MatchBar(@SerializedName("match") @JvmField val matches: List<Match>?)

data class TitleItem(
    @JvmField val title: String,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
    @JvmField val trackingModuleInfoItem: ModuleTrack?,
    @JvmField val contentType: ContentType?,
) : BaseDataSource(moduleType, tracking, wrapperType)

data class BookmarkModel(
    override val teaser: Teaser,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext?,
    @JvmField val wrapperType: GalleryWrapperType,
    @JvmField val isActive: Boolean,
    @JvmField val isFromPageIndex: Boolean,
) : BaseDataSource(moduleType, tracking, wrapperType), TeaserItem

data class LeadTeaserItem(
    override val teaser: Teaser,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
    @JvmField val isActive: Boolean,
    @JvmField val isFromPageIndex: Boolean,
) : BaseDataSource(moduleType, tracking, wrapperType), TeaserItem

data class TeaserBannerItem(
    override val teaser: Teaser,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
    @JvmField val isActive: Boolean,
    @JvmField val isFromPageIndex: Boolean,
) : BaseDataSource(moduleType, tracking, wrapperType), TeaserItem

data class TeaserWithPreviousItem(
    override val teaser: Teaser,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
    @JvmField val isActive: Boolean,
    @JvmField val isFromPageIndex: Boolean,
    @JvmField val last: Boolean,
) : BaseDataSource(moduleType, tracking, wrapperType), TeaserItem

data class TeaserListItem(
    @JvmField val listTitle: String?,
    @JvmField val listMetaData: String,
    @JvmField val teasers: List<BookmarkModel>,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType)

data class HighlightItem(
    override val teaser: Teaser,
    @JvmField val showHeadline: Boolean,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType), TeaserItem

data class TeaserGroupItem(
    override val teaser: Teaser,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType), TeaserItem

data class NewsEventTeaserItem(
    override val teaser: Teaser,
    @JvmField val isGrouped: Boolean,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType), TeaserItem

data class NewsEventItem(
    @JvmField val preview: Teaser,
    @JvmField val items: List<NewsEventTeaserItem>,
    @JvmField val isGrouped: Boolean,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
    @JvmField val showSticky: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val isFromPageIndex: Boolean,
) : BaseDataSource(moduleType, tracking, wrapperType)

data class PageIndexItem(
    @JvmField val title: String?,
    @JvmField val bookmarks: List<BookmarkModel>,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType)

data class CarouselTeaserItem(
    override val teaser: Teaser,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType), TeaserItem

data class TeaserCarouselItem(
    @JvmField val headline: Teaser,
    @JvmField val articles: List<CarouselTeaserItem>,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType)

data class MoreLinkItem(
    @JvmField val moreLinkLabel: String?,
    @JvmField val moreLinkUrl: String?,
    @JvmField val moreLinkTitle: String?,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType)

data class LinkTeaserItem(
    override val teaser: Teaser,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType), TeaserItem

data class TeaserContentItem(
    @JvmField val teaser: EventModuleContent,
    @JvmField val teaserTrackingContext: TrackingContext,
) : BaseDataSource(ModuleGroupType.GROUP_NEWS_EVENT_MODULE, teaserTrackingContext, GalleryWrapperType.EVENT_MODULE)

data class MostViewedItemGroup(
    @JvmField val items: List<BaseDataSource>,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
    @JvmField val wrapperType: GalleryWrapperType,
) : BaseDataSource(moduleType, tracking, wrapperType)

data class ActionContext(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
) : BaseDataSource(moduleType, tracking, GalleryWrapperType.THEME_MODULE)

data class ThemeItem(
    @JvmField val link: TeaserMeta?,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
) : BaseDataSource(moduleType, tracking, GalleryWrapperType.THEME_MODULE)

/** A line between the rows of a topics overview. */
object SeparatorItem : BaseDataSource(null, null, GalleryWrapperType.NONE)
