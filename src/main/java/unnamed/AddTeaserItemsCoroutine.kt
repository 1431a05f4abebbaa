/*
 * Turns a list of module descriptions into teaser entries by sending each module, by its type, to
 * a TeaserFactory method that appends to the shared teasers list. Every call receives the same
 * teasers list and seenKeys set, so all modules, including nested theme sub-modules, write into
 * one list and share one set of keys. Theme modules give the factory a loader that reruns this
 * dispatch for their sub-modules on the view model's dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// ===== AddTeaserItemsCoroutine =====
class AddTeaserItemsCoroutine(
    private val modules: List<ModuleData>,
    private val viewModel: CategoryViewModel,
    private val teasers: MutableList<Any>,
    private val sectionType: ModuleSource,
    private val seenKeys: MutableSet<String>,
    private val refresh: Boolean,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Each module's tracking context carries its zero-based position in this list, so the
        // sub-modules of a theme module are numbered from 0 again.
        for ((index, smod) in modules.withIndex()) {
            val trackingContext = TeaserTrackingContext(
                viewModel.pageName,
                TeaserItemContext(smod.type, index),
                4
            )

            when (smod.type) {
                ModuleGroupType.INFO_GRAPHIC -> TeaserFactory.addHighlightItem(teasers, smod, trackingContext, sectionType)
                ModuleGroupType.GROUP_NEWS_OPENER -> TeaserFactory.addNewsEventItems(teasers, smod, trackingContext, sectionType, seenKeys, null, null)
                ModuleGroupType.GROUP_ELECTION_GRAPHICS -> TeaserFactory.addHeaderItem(teasers, smod, trackingContext, sectionType)
                ModuleGroupType.GROUP_NEWS_CLUSTER_POSTER -> TeaserFactory.addGroupItem(teasers, smod, trackingContext, sectionType)
                ModuleGroupType.GROUP_NEWS_PROMO -> TeaserFactory.addTeaserCarouselItem(teasers, smod, trackingContext, sectionType)
                // lastUpdated only moves forward: if addMatchItems returns 100 while lastUpdated
                // is 80 it becomes 100, but a return of 50 leaves it at 80.
                ModuleGroupType.GROUP_EXTERNAL_CONTENT -> viewModel.lastUpdated = TeaserFactory.addMatchItems(
                    teasers, smod, trackingContext, sectionType,
                    viewModel.repository, viewModel.trackingFactory
                ).takeIf { it > viewModel.lastUpdated } ?: viewModel.lastUpdated
                ModuleGroupType.GROUP_INDEX -> TeaserFactory.addTeaserListWithTitle(trackingContext, smod, sectionType, teasers, seenKeys)
                ModuleGroupType.SHORT_TEXT -> TeaserFactory.addMoreLinkItem(teasers, smod, trackingContext, sectionType)
                ModuleGroupType.GROUP_NEWS_LIVE_BLOG, ModuleGroupType.GROUP_TICKER -> TeaserFactory.addLinkTeaserItems(teasers, smod, trackingContext, sectionType)
                ModuleGroupType.TEXT_TEASER_MODULE -> TeaserFactory.addTeaserWithPreviousItems(trackingContext, smod, sectionType, teasers, seenKeys)
                ModuleGroupType.GROUP_THEME_MODULE -> TeaserFactory.addThemeItems(teasers, smod, trackingContext,
                    ThemeModuleLoader(smod, viewModel, teasers, seenKeys, refresh))
                ModuleGroupType.GROUP_NEWS_FOCUS -> TeaserFactory.addLeadTeaserItem(trackingContext, smod, sectionType, teasers, seenKeys)
                else -> {
                    // Any type not listed above goes to the generic teaser builder, which receives
                    // the refresh flag directly.
                    TeaserFactory.addTeaserItems(teasers, smod, trackingContext, seenKeys, sectionType, refresh)
                }
            }
        }
    }

    /**
     * Suspendable callback handed to addThemeItems; when invoked it runs the same module dispatch
     * over the theme module's sub-modules, tagged as THEME_MODULE, and reuses the parent's teasers
     * list and seenKeys.
     */
    private class ThemeModuleLoader(
        private val smod: ModuleData,
        private val viewModel: CategoryViewModel,
        private val teasers: MutableList<Any>,
        private val seenKeys: MutableSet<String>,
        private val refresh: Boolean,
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            // A theme module whose sub-modules are null adds nothing.
            smod.modules?.let { subModules ->
                withContext(viewModel.dispatcher) {
                    AddTeaserItemsCoroutine(
                        subModules, viewModel, teasers,
                        sectionType = ModuleSource.THEME_MODULE,
                        seenKeys = seenKeys, refresh = refresh
                    ).invoke(this)
                }
            }
        }
    }
}
