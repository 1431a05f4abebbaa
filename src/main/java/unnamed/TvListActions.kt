package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.syvorix.common.model.remote.Teaser
import de.syvorix.mobile.ui.tv.TvFragment
import de.syvorix.mobile.ui.tv.TvViewModelFactory

/** The TV tab's view model, made by its factory on first use. */
class TvViewModelSupplier(private val fragment: TvFragment) : () -> TvViewModel {
    override fun invoke(): TvViewModel = ViewModelProvider(fragment, TvViewModelFactory())[TvViewModel::class.java]
}

/** Pulling the list down loads the page again. */
class TvRefreshListener(private val fragment: TvFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.viewModel.load()
}

/** A teaser picked in the stage's row becomes the one that plays. */
class TvStageSelection(private val fragment: TvFragment) : (Int, Teaser) -> Unit {
    override fun invoke(position: Int, teaser: Teaser) = fragment.viewModel.selectStageTeaser(position)
}

/** Shows the page's items once loaded, the refresh indicator while loading and the error state on a failure. */
class TvStateObserver(private val fragment: TvFragment) : (Resource<TvStateContent>?) -> Unit {
    override fun invoke(state: Resource<TvStateContent>?) {
        val binding = fragment.getBinding()
        binding.refresh.isRefreshing = state is Resource.Loading && state.data != null
        state?.data?.let { fragment.adapter?.items = it.teaserItems.filterIsInstance<SourceHolder>() }
        if (state is Resource.Error) {
            fragment.dependencyTracker.show(state.error)
        } else {
            fragment.dependencyTracker.reset()
        }
    }
}

/** The error state of the fragment's current view. */
class TvErrorViews(private val fragment: TvFragment) : () -> LottieFrameBinding {
    override fun invoke(): LottieFrameBinding = fragment.getBinding().error
}

/** Shows a failed load as the TV tab's error state until the next load succeeds. */
class DependencyTracker(private val fragment: TvFragment, private val views: TvErrorViews) {
    fun show(error: Throwable) = ViewStateUtils.showViewHolder(views())

    fun reset() = ViewStateUtils.hideViewHolder(views())
}

/** Whether the TV tab shows on a large screen. */
class ViewStateProvider(private val fragment: TvFragment) : () -> Boolean {
    override fun invoke() = fragment.isLargeScreen
}

/** The lifecycle of the TV tab's view, which the stage's player follows. */
class TeaserStore(private val fragment: TvFragment) : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner = fragment.viewLifecycleOwner
}

/** Rows are the same while they show the same teaser or are the same kind of row. */
class TeaserSource : DiffUtil.ItemCallback<SourceHolder>() {
    override fun areItemsTheSame(oldItem: SourceHolder, newItem: SourceHolder) =
        if (oldItem is TeaserItem && newItem is TeaserItem) oldItem.teaser.id == newItem.teaser.id else oldItem.javaClass == newItem.javaClass

    override fun areContentsTheSame(oldItem: SourceHolder, newItem: SourceHolder) = oldItem == newItem
}

/** Opens the page of a teaser. */
object TeaserNavigator {
    @JvmStatic
    fun openTeaser(fragment: Fragment, teaser: Teaser, trackingData: Any?) {
        (teaser.url ?: teaser.sharingUrl)?.let { fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}
