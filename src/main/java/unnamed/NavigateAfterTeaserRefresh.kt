/*
 * Reloads a teaser by id, copies only its tracking data into the given teaser, and passes a
 * ToTeaserTarget event carrying the action to refreshRequests.h.
 */
package unnamed

import de.syvorix.common.model.remote.Teaser

suspend fun navigateAfterTeaserRefresh(
    viewModel: HomeViewModel,
    teaser: Teaser,
    action: NavigationAction
) {
    val loaded = viewModel.repository.loadTeaser(teaser.id)
    val refreshedTeaser = teaser.copy(tracking = loaded.tracking)
    viewModel.refreshRequests.h(
        HomeViewModel.TeaserNavigationEvent.ToTeaserTarget(refreshedTeaser, action)
    )
}
