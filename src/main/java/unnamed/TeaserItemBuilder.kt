/*
 * Top-level helpers that turn one page module into flat list rows of BaseDataSource, each
 * appending to a caller-owned mutable list in display order. Most helpers first call addTitleItem
 * so a module's heading row lands directly above its content rows, then add one container row or
 * one row per teaser. Tracking contexts are copied with a per-teaser index where rows are built
 * from a list of teasers. Match-bar modules are the exception: addMatchItems and resolveMatches
 * fetch match data through StartPageRepository via loadMatches, using an injected Clock to compute
 * kickoff flags, and loadMatches logs non-cancellation failures and returns null instead of
 * throwing.
 */
@file:Suppress("TooManyFunctions")

package unnamed

import de.syvorix.common.model.remote.Teaser
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import timber.log.Timber

@Suppress("LongParameterList")
fun addHeaderItem(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    trackingInfoItem: TrackingContext,
    wrapperType: GalleryWrapperType
) {
    // Nothing is added when the module has no header data, not even the title row.
    module.headerData?.let {
        addTitleItem(
            list = list,
            module = module,
            tracking = trackingInfoItem,
            wrapperType = wrapperType
        )
        list.add(
            ElectionGraphicGalleryItem(
                it,
                wrapperType, 0, 4
            )
        )
    }
}

/**
 * Only the first teaser of the module becomes a lead row, and nothing is added when the teaser
 * list is null or empty.
 */
@Suppress("LongParameterList")
fun addLeadTeaserItem(
    tracking: TrackingContext,
    module: ModuleData,
    wrapperType: GalleryWrapperType,
    list: MutableList<BaseDataSource>,
    activeMuteItems: Set<String>
) {
    module.teasers?.firstOrNull()?.let {
        // A teaser counts as active when its externalId is in activeMuteItems, so a null or
        // unknown id is never active.
        list.add(
            LeadTeaserItem(
                teaser = it,
                moduleType = module.moduleType,
                tracking = tracking,
                wrapperType = wrapperType,
                isActive = activeMuteItems.contains(it.externalId),
                isFromPageIndex = it.isNotPageIndex
            )
        )
    }
}

@Suppress("LongParameterList")
fun addTitleItem(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    wrapperType: GalleryWrapperType,
    contentType: ContentType? = null
) {
    // A title row is added only for a non-null, non-blank title; a title of only spaces adds
    // nothing.
    val title = module.title
    if (!title.isNullOrBlank() &&
        !emptyList<ModuleGroupType>().contains(
            module.moduleType
        )
    ) {
        list.add(
            TitleItem(
                title = title,
                moduleType = module.moduleType,
                tracking = tracking,
                wrapperType = wrapperType,
                trackingModuleInfoItem = module.moduleTrack,
                contentType = contentType
            )
        )
    }
}

/**
 * Always adds exactly one TeaserListItem, even when the module has no teasers, in which case its
 * teaser list and metadata are empty.
 */
fun addTeaserListItem(
    tracking: TrackingContext,
    module: ModuleData,
    wrapperType: GalleryWrapperType,
    list: MutableList<BaseDataSource>,
    activeMuteItems: Set<String>
) {
    // Each BookmarkModel gets its own tracking copy indexed by its position, while the enclosing
    // list row keeps the module's tracking unchanged.
    val trackingItemList = module.teasers?.mapIndexed { index, item ->
        BookmarkModel(
            teaser = item,
            moduleType = module.moduleType,
            tracking = tracking.copy(index = index),
            wrapperType = wrapperType,
            isActive = activeMuteItems.contains(item.externalId),
            isFromPageIndex = item.isNotPageIndex
        )
    } ?: emptyList()
    // Titles are joined with ";" and a null title contributes an empty part, so titles "A", null
    // and "B" give "A;;B".
    val listMetaData = trackingItemList.joinToString(separator = ";", transform = { it.teaser.title.orEmpty() })
    list.add(
        TeaserListItem(
            listTitle = module.title,
            listMetaData = listMetaData,
            teasers = trackingItemList,
            moduleType = module.moduleType,
            tracking = tracking,
            wrapperType = wrapperType
        )
    )
}

@Suppress("LongParameterList")
fun addTeaserListWithTitle(
    tracking: TrackingContext,
    module: ModuleData,
    wrapperType: GalleryWrapperType,
    list: MutableList<BaseDataSource>,
    activeMuteItems: Set<String>
) {
    // The guard skips both the title and the list for a null or empty teaser list, unlike calling
    // addTeaserListItem directly.
    if (!module.teasers.isNullOrEmpty()) {
        addTitleItem(
            list = list,
            module = module,
            tracking = tracking,
            wrapperType = wrapperType
        )
        addTeaserListItem(tracking, module, wrapperType, list, activeMuteItems)
    }
}

@Suppress("LongParameterList")
fun addHighlightItem(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    wrapperType: GalleryWrapperType
) {
    // The title row is added only when a highlight teaser exists, so a module without one adds no
    // rows.
    module.highlightTeaser?.let { teaser ->
        addTitleItem(
            list = list,
            module = module,
            tracking = tracking,
            wrapperType = wrapperType
        )
        list.add(
            HighlightItem(
                teaser = teaser,
                showHeadline = module.showHeadline == true,
                moduleType = module.moduleType,
                tracking = tracking,
                wrapperType = wrapperType
            )
        )
    }
}

/**
 * Returns the refresh interval in milliseconds of the last teaser that has a url.
 */
@Suppress("LongParameterList")
suspend fun addMatchItems(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    wrapperType: GalleryWrapperType,
    matchRepository: StartPageRepository,
    ticker: Clock
): Long {
    // A module without teasers returns 0 and adds nothing.
    val teasers = module.teasers ?: return 0
    var updateRefresh = 0L

    // Teasers without a url are skipped entirely and do not change the returned interval.
    teasers.forEach { item ->
        val url = item.url ?: return@forEach
        // The interval is overwritten for every teaser with a url, whether or not its matches
        // load, so the last such teaser decides; a refresh of 30 seconds yields 30000, and a null
        // refresh yields 0.
        updateRefresh = TimeUnit.SECONDS.toMillis(item.refresh ?: 0L)
        // A title row is added before each cluster whose matches load, so it is added once per
        // successful teaser rather than once per module.
        loadMatches(url, matchRepository, ticker)?.let {
            addTitleItem(list = list, module = module, tracking = tracking, wrapperType = wrapperType)
            list.add(
                MatchBarClusterItem(
                    it,
                    url,
                    item,
                    module.moduleType,
                    tracking,
                    wrapperType
                )
            )
        }
    }
    return updateRefresh
}

@Suppress("LongParameterList")
fun addGroupItem(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    wrapperType: GalleryWrapperType
) {
    // A null or empty teaser list adds neither title nor cluster; the return exits the whole
    // function, not just the lambda.
    module.teasers?.let { teasers ->
        if (teasers.isEmpty()) return
        addTitleItem(
            list = list,
            module = module,
            tracking = tracking,
            wrapperType = wrapperType
        )
        // The cluster wraps every teaser as a TeaserGroupItem in a new ArrayList, all sharing the
        // module's unindexed tracking.
        list.add(
            NewsClusterModuleItem(
                module.title,
                ArrayList(teasers.map { teaser ->
                    TeaserGroupItem(
                        teaser = teaser,
                        moduleType = module.moduleType,
                        tracking = tracking,
                        wrapperType = wrapperType
                    )
                }),
                module.moduleType,
                tracking,
                wrapperType
            )
        )
    }
}

@Suppress("LongParameterList")
fun addNewsEventItems(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    wrapperType: GalleryWrapperType,
    activeMuteItems: Set<String>,
    previous: ModuleData?,
    next: ModuleData?
) {
    module.teasers?.let { teasers ->
        if (teasers.isEmpty()) return
        // The module is treated as grouped when either neighbour in the page is a news event group
        // module; a null neighbour counts as not matching.
        val isGrouped = previous?.moduleType == ModuleGroupType.GROUP_NEWS_EVENT_MODULE ||
            next?.moduleType == ModuleGroupType.GROUP_NEWS_EVENT_MODULE
        addTitleItem(list = list, module = module, tracking = tracking, wrapperType = wrapperType)
        // At most four teasers are used: with six teasers, teaser 0 becomes the preview, teasers 1
        // to 3 become the secondary rows and the last two are dropped.
        teasers.take(4).let { trackingItemList ->
            val preview = trackingItemList.firstOrNull()
            // The preview is non-null here because the list was checked as non-empty above, so
            // this branch always adds one NewsEventItem.
            if (preview != null) {
                list.add(
                    NewsEventItem(
                        preview = preview,
                        items = trackingItemList.drop(1).map {
                            NewsEventTeaserItem(
                                teaser = it,
                                isGrouped = isGrouped,
                                moduleType = module.moduleType,
                                tracking = tracking,
                                wrapperType = wrapperType
                            )
                        },
                        isGrouped = isGrouped,
                        moduleType = module.moduleType,
                        tracking = tracking,
                        wrapperType = wrapperType,
                        showSticky = module.isSticky ?: false,
                        isActive = activeMuteItems.contains(preview.externalId),
                        isFromPageIndex = preview.isNotPageIndex
                    )
                )
            }
        }
    }
}

@Suppress("LongParameterList")
fun addTeaserItems(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    activeMuteItems: Set<String>,
    wrapperType: GalleryWrapperType,
    isPageIndexGroup: Boolean
) {
    // The title is added before the teaser check, so a titled module with no teasers still
    // produces a lone title row.
    addTitleItem(
        list = list,
        module = module,
        tracking = tracking,
        wrapperType = wrapperType
    )
    module.teasers?.let { teasers ->
        if (teasers.isEmpty()) return

        // True when every teaser's format is DEFAULT or null; a single BRIEFING or LARGE teaser
        // makes it false.
        val hasOnlyDefaultTeasers = !teasers.any { it.teaserFormat != TeaserType.DEFAULT && it.teaserFormat != null }

        // Page index handling applies only when the module's tracking content type is PAGE_INDEX
        // and no teaser has a special format; otherwise each teaser is mapped by its own format
        // below.
        if (module.moduleTrack?.contentType == ContentType.PAGE_INDEX && hasOnlyDefaultTeasers) {
            // In a page index group the bookmarks are wrapped in one PageIndexItem; otherwise the
            // same indexed bookmarks are appended as separate rows.
            if (isPageIndexGroup) {
                list.add(
                    PageIndexItem(
                        title = module.title,
                        bookmarks = teasers.mapIndexed { index, teaser ->
                            BookmarkModel(
                                teaser = teaser,
                                moduleType = module.moduleType,
                                tracking = tracking.copy(index = index),
                                wrapperType = wrapperType,
                                isActive = activeMuteItems.contains(teaser.externalId),
                                isFromPageIndex = teaser.isNotPageIndex
                            )
                        },
                        moduleType = module.moduleType,
                        tracking = tracking,
                        wrapperType = wrapperType
                    )
                )
            } else {
                list.addAll(
                    teasers.mapIndexed { index, teaser ->
                        BookmarkModel(
                            teaser = teaser,
                            moduleType = module.moduleType,
                            tracking = tracking.copy(index = index),
                            wrapperType = wrapperType,
                            isActive = activeMuteItems.contains(teaser.externalId),
                            isFromPageIndex = teaser.isNotPageIndex
                        )
                    }
                )
            }
        } else {
            list.addAll(
                teasers.mapIndexed { i, item ->
                    val trackingContextItem = tracking.copy(index = i)
                    // BRIEFING teasers become banners, LARGE teasers become large rows, and every
                    // other format, including null and DEFAULT, falls back to a BookmarkModel.
                    when (item.teaserFormat) {
                        TeaserType.BRIEFING -> TeaserBannerItem(
                            teaser = item,
                            moduleType = module.moduleType,
                            tracking = trackingContextItem,
                            wrapperType = wrapperType,
                            isActive = activeMuteItems.contains(item.externalId),
                            isFromPageIndex = item.isNotPageIndex
                        )
                        TeaserType.LARGE -> LargeTeaserItem(
                            item,
                            module.moduleType,
                            trackingContextItem,
                            wrapperType,
                            activeMuteItems.contains(item.externalId),
                            item.isNotPageIndex
                        )
                        else -> BookmarkModel(
                            teaser = item,
                            moduleType = module.moduleType,
                            tracking = trackingContextItem,
                            wrapperType = wrapperType,
                            isActive = activeMuteItems.contains(item.externalId),
                            isFromPageIndex = item.isNotPageIndex
                        )
                    }
                }
            )
        }
    }
}

@Suppress("LongParameterList")
fun addTeaserCarouselItem(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    wrapperType: GalleryWrapperType
) {
    // Without a highlight teaser nothing is added; with one, a null teaser list still yields a
    // carousel whose article list is empty.
    module.highlightTeaser?.let { teaser ->
        addTitleItem(
            list = list,
            module = module,
            tracking = tracking,
            wrapperType = wrapperType
        )
        list.add(
            TeaserCarouselItem(
                headline = teaser,
                articles = module.teasers?.mapIndexed { i, item ->
                    CarouselTeaserItem(
                        teaser = item,
                        moduleType = module.moduleType,
                        tracking = tracking.copy(index = i),
                        wrapperType = wrapperType
                    )
                } ?: emptyList(),
                moduleType = module.moduleType,
                tracking = tracking,
                wrapperType = wrapperType
            )
        )
    }
}

@Suppress("LongParameterList")
fun addMoreLinkItem(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    wrapperType: GalleryWrapperType
) {
    addTitleItem(
        list = list,
        module = module,
        tracking = tracking,
        wrapperType = wrapperType
    )
    // The more-link row is added unconditionally, passing label, url and title through as they
    // are, even when they are null.
    list.add(
        MoreLinkItem(
            moreLinkLabel = module.moreLinkLabel,
            moreLinkUrl = module.moreLinkUrl,
            moreLinkTitle = module.moreLinkTitle,
            moduleType = module.moduleType,
            tracking = tracking,
            wrapperType = wrapperType
        )
    )
}

@Suppress("LongParameterList")
fun addLinkTeaserItems(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    wrapperType: GalleryWrapperType
) {
    // The content type of the first teaser, or null when there are none, is handed to the title
    // row.
    val type = module.teasers?.firstOrNull()?.contentType
    addTitleItem(
        list = list,
        module = module,
        tracking = tracking,
        wrapperType = wrapperType,
        contentType = type
    )
    // Every teaser becomes its own link row with the same unindexed module tracking.
    module.teasers?.forEach { item ->
        list.add(
            LinkTeaserItem(
                teaser = item,
                moduleType = module.moduleType,
                tracking = tracking,
                wrapperType = wrapperType
            )
        )
    }
}

@Suppress("LongParameterList")
fun addTeaserWithPreviousItems(
    tracking: TrackingContext,
    module: ModuleData,
    wrapperType: GalleryWrapperType,
    list: MutableList<BaseDataSource>,
    activeMuteItems: Set<String>
) {
    addTitleItem(
        list = list,
        module = module,
        tracking = tracking,
        wrapperType = wrapperType
    )
    // The last flag is set by equality with the module's final teaser, so a teaser equal to the
    // final one is also flagged; all rows share the unindexed tracking.
    module.teasers?.forEachIndexed { _, item ->
        list.add(
            TeaserWithPreviousItem(
                teaser = item,
                moduleType = module.moduleType,
                tracking = tracking,
                wrapperType = wrapperType,
                isActive = activeMuteItems.contains(item.externalId),
                isFromPageIndex = item.isNotPageIndex,
                last = module.teasers?.lastOrNull() == item
            )
        )
    }
}

@Suppress("LongParameterList")
suspend fun addThemeItems(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    getContentModuleCallback: suspend () -> Unit
) {
    // A missing theme teaser gives an empty title and a null subtitle.
    list.add(
        ActionContext(
            module.themeTeaser?.title ?: "",
            module.themeTeaser?.subtitle,
            ModuleGroupType.GROUP_THEME_MODULE,
            tracking
        )
    )

    // The callback runs between the two adds, so any row it appends to this same list ends up
    // between the theme header and the ThemeItem.
    getContentModuleCallback()

    list.add(ThemeItem(module.themeTeaser?.link, ModuleGroupType.GROUP_THEME_MODULE, tracking))
}

/**
 * Fetches the matches for url and pairs each with a kickoff flag. Any exception other than
 * cancellation is logged and
 * turned into null, the same result as a response without matches, so callers cannot tell the two
 * apart.
 */
@SuppressWarnings("TooGenericExceptionCaught")
suspend fun loadMatches(
    url: String,
    matchRepository: StartPageRepository,
    clock: Clock
): List<MatchTime>? {
    return try {
        val modal = matchRepository.fetchMatches(url)
        val matches = modal.matches
        // The current time comes from the passed Clock, so the kickoff flags can be computed
        // against a fixed clock.
        val now = LocalDateTime.now(clock)

        matches?.map {
            // Each match is paired with whether its kickoff is not after now, so a match kicking
            // off exactly now counts as started.
            MatchTime(it, it.isKickoffNotAfter(now))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still propagates instead of being
        // logged as a loading error.
        throw e
    } catch (e: Exception) {
        Timber.e(e, "Error during match loading")
        null
    }
}

/**
 * Builds a new list of the same size where each MatchBarClusterItem is rebuilt with freshly loaded
 * matches and every other row is passed through unchanged.
 */
suspend fun resolveMatches(
    list: List<BaseDataSource>,
    matchRepository: StartPageRepository,
    ticker: Clock
): List<BaseDataSource> {
    return list.map {
        when (it) {
            is MatchBarClusterItem -> {
                // When loading fails or returns no matches the existing cluster row is kept, so
                // stale matches stay visible rather than the row disappearing.
                loadMatches(it.url, matchRepository, ticker)?.let { matches ->
                    MatchBarClusterItem(
                        matches,
                        it.url,
                        it.matchbarTeaser,
                        it.moduleType,
                        it.accessibilityItemLocation,
                        it.wrapperType
                    )
                } ?: it
            }
            else -> it
        }
    }
}

/**
 * Returns a copy of [teaser] whose external URL is [format] filled with [arg].
 */
fun withFormattedTitle(teaser: Teaser, format: String, arg: String): Teaser {
    // Formatting uses the default locale, and a format that does not match the argument makes
    // String.format throw.
    val changedTitle = String.format(format, arg)
    return Teaser.copy(teaser, changedTitle, null, 0, 0x20)
}

/**
 * Adds an external content module: its title and a link row for each of its teasers. Returns the
 * newest editorial date among them in epoch milliseconds, 0 when none has one.
 */
@Suppress("UNUSED_PARAMETER")
fun addExternalContentItems(
    list: MutableList<BaseDataSource>,
    module: ModuleData,
    tracking: TrackingContext,
    wrapperType: GalleryWrapperType,
    repository: StartPageRepository,
    config: android.content.SharedPreferences
): Long {
    // Link rows are added the same way as addLinkTeaserItems, including the title with the first
    // teaser's content type.
    addLinkTeaserItems(list, module, tracking, wrapperType)
    // Teasers without an editorial date are ignored; dates at 1000 and 5000 epoch milliseconds
    // give 5000, and no dated teaser gives 0.
    return module.teasers.orEmpty().mapNotNull { it.editorialDate?.toInstant()?.toEpochMilli() }.maxOrNull() ?: 0L
}
