package unnamed

import androidx.navigation.fragment.NavHostFragment
import de.syvorix.common.model.remote.Teaser
import de.syvorix.mobile.ui.deeplink.DeepLinkFragment

/**
 * The deep link's teaser: while it loads the animation shows; once loaded, the deep-link screen
 * gives way to the teaser's screen; a link that leads to no teaser shows the error state, whose
 * button tries again.
 */
class ObserverFunction(private val kind: Int, private val fragment: DeepLinkFragment) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = value as Resource<Teaser>
        val binding = fragment.binding
        when (state) {
            is Resource.Loading -> {
                ViewStateUtils.hideView(binding.container)
                ViewStateUtils.showViewHolder(binding.loading)
            }
            is Resource.Success -> {
                val teaser = state.data ?: return
                val nav = NavHostFragment.findNavController(fragment)
                nav.popBackStack()
                DeepLinkNavigator.navigateTo(
                    nav, fragment.requireContext(), teaser.contentType, teaser.id, teaser.url ?: teaser.externalUrl,
                    TeaserInfo(teaser.title, teaser.contentType, null, false), teaser.title, null, null,
                )
            }
            is Resource.Error -> {
                ViewStateUtils.hideViewHolder(binding.loading)
                ViewStateUtils.showView(binding.container)
                ViewStateUtils.bindThrowableState(binding.container, state.error) {
                    (fragment.viewModelDelegate.value as DeepLinkViewModel).handleDeepLink((fragment.navArgs.value as DeepLinkArgs).id)
                    Unit
                }
            }
        }
    }
}
