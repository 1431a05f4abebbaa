/*
 * Walks an ordered list of home-page modules and appends the matching list items for each one to
 * the shared teaserItems list, choosing a builder by module type. Every module gets a tracking
 * context made from the start page id and either the supplied item context or one derived from the
 * module's type and position. Most branches hand off to add* helpers. Event and theme modules
 * recurse through homeHelper.addModuleItems for their children, and external-content modules also
 * raise homeHelper's latest update value. Items are appended in module order, and within a branch
 * in call order, so reordering calls changes the resulting list order.
 */
package unnamed

class ModuleTeaserItemsCollector(
    private val modules: List<ModuleData>,
    private val itemContext: TeaserItemContext?,
    private val homeHelper: HomeHelper,
    private val teaserItems: MutableList<TeaserCollector>,
    private val moduleSource: ModuleSource,
    private val excludedIds: Set<String>,
    private val trackingInfo: Weather?,
    private val showLiveTickers: Boolean,
) {
    /**
     * Appends to teaserItems and writes homeHelper.latestExternalContentUpdate; calling it twice
     * on the same list adds every item a second time.
     */
    suspend fun collect() {
        modules.forEachIndexed { index: Int, moduleData: ModuleData ->
            val moduleItemContext = itemContext ?: TeaserItemContext(moduleData.moduleType, index)
            val teaserTrackingContext =
                TeaserTrackingContext(homeHelper.startPageId, moduleItemContext)

            when (moduleData.moduleType) {
                // modules without a type are skipped
                null -> {}

                ModuleType.INFO_GRAPHIC -> addHighlightItem(
                    teaserItems,
                    moduleData,
                    teaserTrackingContext,
                    moduleSource,
                )

                ModuleType.GROUP_NEWS_OPENER -> {
                    // Neighbouring modules are passed along; getOrNull yields null at the list
                    // ends, so index 0 has no previous module and the last index has no next one.
                    addNewsEventItems(
                        teaserItems,
                        moduleData,
                        teaserTrackingContext,
                        moduleSource,
                        excludedIds,
                        modules.getOrNull(index - 1),
                        modules.getOrNull(index + 1)
                    )
                }

                ModuleType.GROUP_NEWS_EVENT_MODULE -> {
                    // The label item is added before the emptiness check, so a label can still
                    // appear when the content item itself is skipped.
                    moduleData.content?.let { content ->
                        content.label?.title?.let { title ->
                            teaserItems.add(EventModuleLabelItem(title))
                        }
                        if (content.title.isNullOrEmpty() && content.description.isNullOrEmpty() && content.link == null && content.image == null) {
                            // do not add the event module item if all content fields are empty
                        } else {
                            teaserItems.add(
                                TeaserContentItem(
                                    teaser = content,
                                    teaserTrackingContext = teaserTrackingContext,
                                )
                            )
                        }
                    }
                    // Children are added after the content item with EVENT_MODULE as source and
                    // this module's context as parent, and the footer follows them so it closes
                    // the group.
                    moduleData.children?.let { children ->
                        homeHelper.addModuleItems(children, excludedIds, ModuleSource.EVENT_MODULE, teaserItems, showLiveTickers, parent = moduleItemContext)
                    }
                    moduleData.content?.footerLink?.let { footerLink ->
                        homeHelper.addEventModuleFooterItem(teaserItems, footerLink)
                    }
                }
                ModuleType.GROUP_NEWS_CLUSTER_POSTER -> addHeaderItem(teaserItems, moduleData, teaserTrackingContext, moduleSource)

                ModuleType.GROUP_NEWS_PROMO -> addTeaserCarouselItem(teaserItems, moduleData, teaserTrackingContext, moduleSource)

                ModuleType.GROUP_EXTERNAL_CONTENT -> {
                    val latestUpdate = addExternalContentItems(
                        teaserItems,
                        moduleData,
                        teaserTrackingContext,
                        moduleSource,
                        homeHelper.externalContentRepository,
                        homeHelper.externalContentConfig
                    )
                    // maxOf keeps the newest value seen across all external-content modules rather
                    // than the last one processed.
                    homeHelper.latestExternalContentUpdate = maxOf(latestUpdate, homeHelper.latestExternalContentUpdate)
                }

                ModuleType.GROUP_INDEX -> addLeadTeaserItem(teaserTrackingContext, moduleData, moduleSource, teaserItems, excludedIds)

                ModuleType.SHORT_TEXT -> addMoreLinkItem(teaserItems, moduleData, teaserTrackingContext, moduleSource)

                ModuleType.GROUP_NEWS_LIVE_BLOG,
                ModuleType.GROUP_TICKER
                -> addLinkTeaserItems(teaserItems, moduleData, teaserTrackingContext, moduleSource)

                ModuleType.GROUP_NEWS_MOST_VIEWED -> {
                    val mostViewedList = mutableListOf<BaseDataSource>()
                    moduleData.title?.let { headerText ->
                        mostViewedList.add(MostViewedHeaderItem(headerText, moduleData.moduleType, teaserTrackingContext, moduleSource))
                    }
                    // The offset is 1 when a header was added, so a titled module with three
                    // teasers numbers them 1, 2, 3; without a title they are 0, 1, 2.
                    val indexOffset = mostViewedList.count()
                    mostViewedList.addAll(moduleData.teasers.orEmpty().mapIndexed { index, teaser -> NewsMostViewedItem(indexOffset + index, teaser, moduleData.moduleType, teaserTrackingContext, moduleSource) })
                    teaserItems.add(MostViewedItemGroup(mostViewedList, moduleData.moduleType, teaserTrackingContext, moduleSource))
                }

                ModuleType.GROUP_WEATHER -> {
                    // The built-in format applies when the setting is absent, and the !! below
                    // asserts the result is non-null.
                    val weatherDetails = homeHelper.settings.getString("weatherDetails", "https://www.news.example/nachrichten/wetter?weatherLocationCode=%s")
                    moduleData.weatherTeaser?.let { weatherTeaser ->
                        teaserItems.add(WeatherTeaserItem(
                            withFormattedTitle(weatherTeaser, weatherDetails!!, trackingInfo?.locationId.orEmpty()),
                            trackingInfo,
                            moduleData.moduleType,
                            teaserTrackingContext,
                            moduleSource))
                    }
                }

                ModuleType.GROUP_ELECTION_GRAPHICS -> {
                    addGroupItem(teaserItems, moduleData, teaserTrackingContext, moduleSource)
                }

                ModuleType.TOPICS_OVERVIEW -> {
                    // With live tickers shown, the overview's items are framed by a separator
                    // before and after; otherwise they are added bare.
                    if (showLiveTickers) {
                        teaserItems.add(SeparatorItem)
                        addTeaserItems(teaserItems, moduleData, teaserTrackingContext, excludedIds, moduleSource, showLiveTickers)
                        teaserItems.add(SeparatorItem)
                    } else {
                        addTeaserItems(teaserItems, moduleData, teaserTrackingContext, excludedIds, moduleSource, showLiveTickers)
                    }
                }

                ModuleType.TEXT_TEASER_MODULE -> {
                    addTeaserListWithTitle(teaserTrackingContext, moduleData, moduleSource, teaserItems, excludedIds)
                }

                ModuleType.GROUP_THEME_MODULE -> {
                    // Children are added from a lambda handed to addThemeItems, so whether and
                    // where they land depends on that helper; they take the outer itemContext as
                    // parent, which may be null, not moduleItemContext.
                    addThemeItems(teaserItems, moduleData, teaserTrackingContext) {
                        moduleData.children?.let { children ->
                            homeHelper.addModuleItems(children, excludedIds, ModuleSource.THEME_MODULE, teaserItems, showLiveTickers, parent = itemContext)
                        }
                    }
                }

                ModuleType.GROUP_NEWS_FOCUS -> {
                    addTeaserWithPreviousItems(teaserTrackingContext, moduleData, moduleSource, teaserItems, excludedIds)
                }

                else -> {
                    // Any type not listed above falls back to the generic teaser items, with the
                    // same arguments as the topics overview.
                    addTeaserItems(teaserItems, moduleData, teaserTrackingContext, excludedIds, moduleSource, showLiveTickers)
                }
            }
        }
    }
}
