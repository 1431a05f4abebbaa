/*
 * Shows a horizontal strip of topic chips above a vertical teaser list, both filled from the state
 * of MyNewsPageViewModel. onViewCreated wires the views, starts collecting state through
 * StateCollector, asks the view model to load, then registers child-fragment callbacks. Loading
 * shows a spinner unless a pull-to-refresh is running. Content fills both adapters and records a
 * page view. Failure shows either a full error layout or a short message, depending on whether
 * teasers are already shown. Refresh, retry and the app returning from the background all go
 * through applyCurrentFilter, and the edit-topics tooltip is checked again whenever a child
 * fragment's view is destroyed.
 */
package de.syvorix.mobile.ui.mynews.mynewspage

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.syvorix.mobile.App
import de.syvorix.mobile.R
import de.syvorix.mobile.databinding.FragmentMyNewsPageBinding
import de.syvorix.mobile.extension.attachRefresh
import de.syvorix.mobile.extension.attachSwipeAction
import de.syvorix.mobile.extension.bindAdapter
import de.syvorix.mobile.extension.bindAdapterObserver
import de.syvorix.mobile.extension.hide
import de.syvorix.mobile.extension.openTeaser
import de.syvorix.mobile.extension.openTopic
import de.syvorix.mobile.extension.show
import de.syvorix.mobile.extension.showErrorLayout
import de.syvorix.mobile.extension.showMessage
import de.syvorix.mobile.extension.themeColor
import de.syvorix.mobile.extension.updateBookmark
import de.syvorix.mobile.tracking.PageViewTrackerImpl
import de.syvorix.mobile.tracking.scrolltracking.ScrollTracker
import de.syvorix.mobile.tracking.trackView
import de.syvorix.mobile.ui.common.ReloadOnAppFromBackground
import de.syvorix.mobile.ui.common.adapter.BaseAdapterItem
import de.syvorix.mobile.ui.common.adapter.TopicItem
import de.syvorix.mobile.ui.mynews.MyNewsTabFragment
import de.syvorix.mobile.ui.mynews.bookmarks.BookmarksViewModel
import de.syvorix.mobile.ui.mynews.mynewspage.adapter.MyNewsPageItem
import de.syvorix.mobile.ui.mynews.mynewspage.adapter.TeaserAdapter
import de.syvorix.mobile.ui.mynews.mynewspage.adapter.TopicsAdapter
import de.syvorix.mobile.ui.mynews.mynewspage.adapter.decoration.TeaserDecoration
import de.syvorix.mobile.ui.mynews.mynewspage.topiceditdialog.TopicEditDialog
import de.syvorix.mobile.util.viewBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * A [Fragment] subclass that is used to display the my news page content.
 */
class MyNewsPageFragment :
    Fragment(R.layout.fragment_my_news_page),
    FragmentManager.OnBackStackChangedListener {

    companion object {
        fun newInstance(): MyNewsPageFragment {
            return MyNewsPageFragment()
        }
    }

    /**
     * The factory ignores modelClass and always returns App.instance.myNewsPageViewModel().
     * Because the provider is scoped to this fragment, the factory only runs when no instance is
     * stored yet; later gets return the stored one.
     */
    private val viewModel: MyNewsPageViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                App.instance.myNewsPageViewModel() as T
        }).get(MyNewsPageViewModel::class.java)
    }

    /**
     * Used only in onSwipeSuccess, to add or remove the bookmark for the swiped teaser.
     */
    private val bookmarksViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                App.instance.bookmarksViewModel() as T
        }).get(BookmarksViewModel::class.java)
    }

    /**
     * Fed by ScrollTracker and by the tracking data of each Content state. It is reset before
     * every refresh and every retry.
     */
    private val viewTracker = PageViewTrackerImpl(this)

    private val binding: FragmentMyNewsPageBinding by viewBinding(FragmentMyNewsPageBinding::bind)

    private val tooltipHelper by lazy { App.instance.tooltipHelper() }

    /**
     * Both adapters are lazy and belong to the fragment instance, so a recreated view binds the
     * same adapters again.
     */
    private val newsAdapter by lazy { createNewsAdapter() }
    private val teaserAdapter by lazy { createTeaserAdapter() }

    /**
     * Registered on childFragmentManager, not on the back stack. When any child's view is
     * destroyed, such as the closed TopicEditDialog, the tooltip is re-evaluated.
     */
    private val backStackListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            // state.value may still be null before the first emission; showTopicTooltip treats
            // null content as having no topics.
            showTopicTooltip(viewModel.state.value?.content)
        }
    }

    private fun createNewsAdapter() = TopicsAdapter { topicItem -> viewModel.applyAction(topicItem.action) }

    /**
     * viewLifecycleOwner is passed as a lambda so the adapter reads the current view's owner when
     * called, not the one present when the adapter was created.
     */
    private fun createTeaserAdapter() =
        TeaserAdapter(
            viewLifecycleOwner = {
                this.viewLifecycleOwner
            },
            teaserInteractionListener = { teaser, trackingInfo ->
                openTeaser(
                    teaser,
                    trackingInfo,
                    R.id.navigation_my_news
                )
            },
            onTopicHeaderEditTopics = {
                TopicEditDialog
                    .newInstance()
                    .show(childFragmentManager, "TOPICS_EDIT_TAG")
            },
            onFilterSelected = { teaserAction ->
                if (teaserAction == MyNewsPageAction.EditTopics) {
                    TopicEditDialog
                        .newInstance()
                        .show(childFragmentManager, "TOPICS_EDIT_TAG")
                } else if (teaserAction is MyNewsPageAction.Filter) {
                    openTopic(
                        teaserAction.topic.id,
                        teaserAction.topic.title,
                        R.id.navigation_my_news,
                        null,
                        tracking = teaserAction.topic.tracking
                    )
                }
            },
            onRetry = { applyCurrentFilter() },
            onAddFilter = { viewModel.onAddTopicsClicked() },
            onZeroBehaviorEditTopics = {
                viewModel.onAddTopicsClicked()
                TopicEditDialog
                    .newInstance()
                    .show(childFragmentManager, "TOPICS_EDIT_TAG")
            },
            onSwipeSuccess = { data, _, bookmarked ->
                val fragmentCoordinatorLayout = binding.myNewsPageSwipeRefreshLayout
                fragmentCoordinatorLayout.updateBookmark(bookmarksViewModel, data, bookmarked)
            }
        )

    private fun setupViews() {
        with(binding) {
            itemTopicFilterEditIv.setOnClickListener(::onEditTopicsClick)
            myNewsPageErrorLayout.retryButton.setOnClickListener(::onClearClick)
            // attachRefresh returns the layout it prepared, so the listener can be set on the
            // result.
            myNewsPageSwipeRefreshLayout.attachRefresh().setOnRefreshListener { onRefreshRequested() }

            myNewsPageTopicsRv.bindAdapter(newsAdapter, viewLifecycleOwner)
            myNewsPageTopicsRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            myNewsPageItemsRv.addItemDecoration(
                TeaserDecoration(
                    myNewsPageItemsRv.resources,
                    ColorDrawable(requireContext().themeColor(R.attr.themeColorBackgroundMyNewsTopic))
                )
            )

            myNewsPageItemsRv.bindAdapter(teaserAdapter, viewLifecycleOwner)
            myNewsPageItemsRv.addOnScrollListener(ScrollTracker(viewTracker))
            // The list scrolls vertically only while it holds no TopicItem or TeaserItem, so with
            // teasers present the RecyclerView itself does not scroll.
            myNewsPageItemsRv.layoutManager = object : LinearLayoutManager(myNewsPageItemsRv.context) {
                override fun canScrollVertically(): Boolean {
                    return teaserAdapter.items.hasNoTopicItems()
                }
            }

            myNewsPageItemsRv.attachSwipeAction()
            // The observer is tied to the view lifecycle. An insert at position 0 scrolls to the
            // top only if items already existed. For example, 3 inserted into 10 gives itemCount
            // 13, which is not 3, so it scrolls; the first fill of 10 into an empty list gives
            // itemCount 10, so it does not.
            teaserAdapter.bindAdapterObserver(
                viewLifecycleOwner,
                object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        if (positionStart == 0 && itemCount != teaserAdapter.itemCount) {
                            myNewsPageItemsRv.scrollToPosition(0)
                        }
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance rather than per view, so reloads are tied to the
        // fragment, not its view.
        ReloadOnAppFromBackground(this) { applyCurrentFilter() }
    }

    /**
     * @return Boolean - true if the list contains neither [TopicItem] nor [MyNewsPageItem.TeaserItem] entries
     */
    private fun List<BaseAdapterItem>.hasNoTopicItems() = none { it is TopicItem || it is MyNewsPageItem.TeaserItem }

    /**
     * A tooltip appears only when there is at least one topic and the edit dialog is not found by
     * its tag. Null content or an empty topic list shows nothing.
     */
    private fun showTopicTooltip(content: MyNewsPageContent?) {
        val hasTopicItems = !content?.topics.isNullOrEmpty()
        // only show tooltip when topic edit overlay is not shown
        val topicsOverlayIsNotShown = childFragmentManager.findFragmentByTag("TOPICS_EDIT_TAG") == null
        if (hasTopicItems && topicsOverlayIsNotShown) {
            tooltipHelper.show(binding.itemTopicFilterEditIv)
        }
    }

    /**
     * Unregistered before super so that each view's registration in onViewCreated is removed with
     * that view.
     */
    override fun onDestroyView() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(backStackListener)
        super.onDestroyView()
    }

    /**
     * Topics go to the chip strip and items to the teaser list. An empty topic list hides the
     * whole topic group, and an empty item list hides the teaser list.
     */
    private fun MyNewsPageContent.render() {
        val content = this
        newsAdapter.items = content.topics
        teaserAdapter.items = content.items
        with(binding) {
            myNewsPageTopicGroup.isVisible = content.topics.isNotEmpty()
            myNewsPageItemsRv.isGone = content.items.isEmpty()
        }

        // The heading is requested only when at least one topic or teaser item is present. If the
        // parent is not a MyNewsTabFragment, the cast yields null and nothing is requested.
        if (!content.items.hasNoTopicItems()) {
            (parentFragment as? MyNewsTabFragment)?.requestNewsHeading()
        }

        showTopicTooltip(content)
    }

    /**
     * Shows the error state of the news tab.
     * If the list of teaser is empty (full error state) an error layout is shown.
     * If there are news entries a message is shown.
     **/
    private fun MyNewsPageState.Failure.showError() {
        binding.myNewsPageLoadingLayout.root.hide()
        binding.myNewsPageSwipeRefreshLayout.isRefreshing = false
        // teaserAdapter.itemCount tells a full error state, with nothing shown yet, from a failed
        // reload over existing teasers. The latter keeps the list and only shows a message.
        if (teaserAdapter.itemCount == 0) {
            binding.myNewsPageItemsRv.hide()
            binding.myNewsPageErrorLayout.root.show()
            binding.myNewsPageErrorLayout.showErrorLayout(this.error)
        } else {
            binding.root.showMessage(this.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are set up before collection starts, so the first emitted state can
        // render into them.
        setupViews()
        observeViewModel(viewModel)
        viewModel.loadContent()
        // Registered last, after the binding exists, because its callback reads binding for the
        // tooltip.
        childFragmentManager.registerFragmentLifecycleCallbacks(backStackListener, false)
    }

    override fun onBackStackChanged() {
        showTopicTooltip(viewModel.state.value?.content)
    }

    private fun onEditTopicsClick(view: View) {
        TopicEditDialog
            .newInstance()
            .show(
                childFragmentManager,
                "TOPICS_EDIT_TAG"
            )
    }

    /**
     * Handler for the retry button in the full error layout; it starts tracking over and reloads
     * like a pull-to-refresh.
     */
    private fun onClearClick(view: View) {
        viewTracker.reset()
        applyCurrentFilter()
    }

    private fun onRefreshRequested() {
        viewTracker.reset()
        applyCurrentFilter()
    }

    private fun observeViewModel(viewModel: MyNewsPageViewModel) {
        // launchWhenStarted collects only while the view lifecycle is at least STARTED, and null
        // states are dropped before they reach StateCollector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.filterNotNull().collect(StateCollector(this@MyNewsPageFragment))
        }
    }

    /**
     * A named collector holding the fragment; it switches on the state type and updates that
     * fragment's views.
     */
    private class StateCollector(private val fragment: MyNewsPageFragment) : FlowCollector<MyNewsPageState> {
        override suspend fun emit(value: MyNewsPageState) {
            when (value) {
                is MyNewsPageState.Loading -> {
                    // hide error state
                    fragment.binding.myNewsPageErrorLayout.root.hide()

                    // only show loading layout, if no pull-to-refresh currently in progress
                    if (fragment.binding.myNewsPageSwipeRefreshLayout.isRefreshing.not()) {
                        fragment.binding.myNewsPageLoadingLayout.root.show()
                    }

                    // A Loading state may carry earlier content. Only the chips are updated from
                    // it, so the teasers shown stay in place during the reload.
                    value.content?.let { fragment.newsAdapter.items = it.topics }
                }
                is MyNewsPageState.Content -> {
                    // render is a member extension, so it must be called inside the fragment's
                    // scope.
                    with(fragment) { value.content.render() }
                    value.content.tracking?.let { fragment.viewTracker.trackView(it) }
                    // hide loading layout
                    fragment.binding.myNewsPageLoadingLayout.root.hide()
                    fragment.binding.myNewsPageSwipeRefreshLayout.isRefreshing = false
                    fragment.binding.myNewsPageErrorLayout.root.hide()
                    // Returning false means the refresh layout never treats its child as able to
                    // scroll up, so a pull-to-refresh can start at any time.
                    fragment.binding.myNewsPageSwipeRefreshLayout.setOnChildScrollUpCallback { _, _ -> false }
                }
                is MyNewsPageState.Failure -> with(fragment) { value.showError() }
            }
        }
    }

    /**
     * Re-applies the last action held in the state. Before any state exists, for example on a
     * reload just after start, EditTopics is applied instead.
     */
    private fun applyCurrentFilter() {
        val action = viewModel.state.value?.action ?: MyNewsPageAction.EditTopics
        viewModel.applyAction(action)
    }
}
