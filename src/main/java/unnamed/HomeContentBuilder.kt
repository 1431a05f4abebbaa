package unnamed

import de.syvorix.common.model.remote.Teaser
import org.threeten.bp.Clock

/**
 * Builds the rows of the start page: the topic bar's teasers become the columns row, modules whose
 * teasers are match bars become match bar rows (their refresh sets the match bar timer), every
 * other module goes through the module collector in page order.
 */
object HomeContentBuilder {
    suspend fun build(
        startPage: StartPage,
        isFirstEmission: Boolean,
        viewModel: HomeViewModel,
        teaserIds: Set<String>,
        isMandatoryRefresh: Boolean,
        weather: Weather?,
    ): HomeStateContentWrapper {
        val items = mutableListOf<BaseDataSource>()
        var menuItems = emptyList<Teaser>()
        startPage.modules.orEmpty().forEachIndexed { index, module ->
            val context = TeaserItemContext(module.moduleType, index)
            when {
                module.moduleType == ModuleType.GROUP_TOPIC_BAR -> menuItems = module.teasers.orEmpty()
                module.teasers.orEmpty().any { it.type == TeaserKind.MATCHBAR } -> viewModel.refreshIntervalMillis = addMatchItems(
                    items, module, TrackingContext(viewModel.startPageId, context), GalleryWrapperType.NONE, viewModel.repository, Clock.systemDefaultZone(),
                )
                else -> viewModel.addModuleItems(listOf(module), teaserIds, GalleryWrapperType.NONE, items, false, weather, context)
            }
        }
        return HomeStateContentWrapper(menuItems, items, startPage.tracking, isMandatoryRefresh && isFirstEmission)
    }
}
