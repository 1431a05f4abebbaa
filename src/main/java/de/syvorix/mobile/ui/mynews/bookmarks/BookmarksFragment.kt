/*
 * Shows the user's bookmarked teasers in a RecyclerView and redraws the screen from each state
 * that BookmarksViewModel emits: Loading, Items, Selection and Error. A SelectionTracker built
 * over the list sends every change of the checked keys back to the view model through
 * updateSelection. The view model's Selection state then drives the select-all button, its label
 * and the parent's selection flags. A confirmed bulk delete arrives as the fragment result
 * "BOOKMARK_DELETE". initViews must run before addObserver, because the selection observer is
 * attached to the tracker that initViews creates.
 */
package de.syvorix.mobile.ui.mynews.bookmarks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.y
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import de.syvorix.mobile.App
import de.syvorix.mobile.R
import de.syvorix.mobile.databinding.FragmentBookmarksBinding
import de.syvorix.mobile.extension.attachSwipeAction
import de.syvorix.mobile.extension.bindAdapter
import de.syvorix.mobile.extension.deleteTeaser
import de.syvorix.mobile.extension.deleteTeasers
import de.syvorix.mobile.extension.openTeaser
import de.syvorix.mobile.extension.showStatusMessage
import de.syvorix.mobile.extension.trackEvent
import de.syvorix.mobile.tracking.PageViewTrackerImpl
import de.syvorix.mobile.tracking.TrackingPageViewSource
import de.syvorix.mobile.tracking.scrolltracking.ScrollTrackingListener
import de.syvorix.mobile.tracking.trackPageView
import de.syvorix.mobile.ui.BottomBarHandler
import de.syvorix.mobile.ui.common.tooltip.TooltipManager
import de.syvorix.mobile.ui.mynews.MyNewsOwner
import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarkHintItem
import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarkInfoItem
import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarkItem
import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarkTeaserItem
import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarksAdapter
import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarksSpanGridLayoutManager
import de.syvorix.mobile.ui.mynews.bookmarks.adapter.delegate.BookmarkSelectionState
import de.syvorix.mobile.util.viewBinding
import de.syvorix.mobile.ui.common.tracking.TrackingData
import de.syvorix.mobile.ui.common.tracking.TrackingType
import de.syvorix.mobile.tracking.TrackingEvent
import de.syvorix.mobile.tracking.TrackingCategory
import de.syvorix.mobile.tracking.TrackingSource

/**
 * Contains all bookmarked news.
 */
internal class BookmarksFragment : Fragment(R.layout.fragment_bookmarks), BookmarkSelectionState {

    companion object {
        /**
         * Returns a new instance of [BookmarksFragment]
         */
        fun newInstance() = BookmarksFragment()
    }

    private val binding by viewBinding(FragmentBookmarksBinding::bind)
    /**
     * Null until initViews builds it and again after onDestroyView, so every use goes through a
     * safe call. Its String keys come from the adapter's key provider and match the keys in the
     * Selection state.
     */
    private var selectionTracker: SelectionTracker<String>? = null

    /**
     * The factory ignores the requested class and returns the instance from App.dependencies();
     * ViewModelProvider keeps it in this fragment's store across view recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[BookmarksViewModel::class.java]
    }
    private val tooltipManager: TooltipManager by lazy {
        App.dependencies().tooltipManager()
    }

    /**
     * Read once; on tablets only, BookmarksItemDecoration is added to the list.
     */
    private val isTablet by lazy {
        resources.getBoolean(R.bool.isTablet)
    }

    private val bookmarksAdapter: BookmarksAdapter by lazy {
        createAdapter()
    }
    /**
     * Supplies the String keys the tracker stores; onSelectAllClicked passes the Selection state's
     * keys(), so both sides must use the same key scheme.
     */
    private val keyProvider: ItemKeyProvider<String> by lazy {
        bookmarksAdapter.itemKeyProvider()
    }
    /**
     * Shared by the page view sent in onCreate and the ScrollTrackingListener on the list.
     */
    private val pageViewTracker = PageViewTrackerImpl(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the page view is counted once per fragment instance, not each time
        // the view is rebuilt.
        trackPageView(
            pageViewTracker,
            TrackingPageViewSource.myNewsBookmarks(),
        )
        // The result carries a boolean: true deletes the current selection, false only records an
        // edit toggle. Either way toggleEdit is called afterwards.
        setFragmentResultListener("BOOKMARK_DELETE") { _, bundle ->
            if (bundle.getBoolean(
                    "BOOKMARK_DELETE_RESULT",
                    false,
                )
            ) {
                // When the state is not Selection, the listener returns here and skips deletion,
                // tracking and toggleEdit.
                val state = viewModel.state.value as? BookmarksViewModel.State.Selection
                    ?: return@setFragmentResultListener
                // The keys go as a Set, and the teasers are mapped from the selected items in the
                // same state snapshot.
                deleteTeasers(
                    binding.bookmarksRootCl,
                    viewModel,
                    state.selectedKeys().toSet(),
                    state.selectedItems().map { item ->
                        item.data.teaser
                    },
                )
                trackAction(
                    TrackingEvent.MY_NEWS_BOOKMARK_DELETE_SELECTED,
                    "BOOKMARKS",
                )
            } else {
                trackAction(TrackingEvent.MY_NEWS_TOGGLE_EDIT, "BOOKMARKS")
            }
            viewModel.toggleEdit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once and passed down to both steps, so scroll blocking uses the same value
        // everywhere.
        val isSmall = resources.getBoolean(R.bool.isSmallHeight)
        initViews(isSmall)
        addObserver(isSmall)
    }

    override fun onPause() {
        super.onPause()
        // Any selection mode still active when the fragment pauses is toggled off, so the screen
        // comes back in normal mode.
        if ((viewModel.state.value as BookmarksViewModel.State).isSelectionMode()) {
            viewModel.toggleEdit()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onDestroyView() {
        selectionTracker = null
        super.onDestroyView()
    }

    override fun isSelected(key: String): Boolean {
        // Used through BookmarkSelectionState; with no tracker, such as after onDestroyView, every
        // key reads as unselected.
        return selectionTracker?.isSelected(key) ?: false
    }

    private fun addObserver(isSmallHeight: Boolean) {
        // Copies the delegate into a local, so the collector uses one binding reference.
        val binding = this.binding
        updateSelectionCount(emptyList())
        viewLifecycleOwner.lifecycleScope.g {
            // Each state first sets the activity's bottom bar and the parent's selection flag,
            // then shows the layout for its own type.
            viewModel.state.collect { value ->
                (requireActivity() as BottomBarHandler).setBottomBarVisible(!value.isSelectionMode())
                (parentFragment as MyNewsOwner).setOwnerSelection(value.isSelectionMode())

                // Loading leaves the list and buttons as they are and only swaps the error view
                // for the loader.
                if (value == BookmarksViewModel.State.Loading) {
                    binding.bookmarksErrorLayout.root.visibility = View.GONE
                    binding.bookmarksLoadingLayout.root.visibility = View.VISIBLE
                } else if (value is BookmarksViewModel.State.Items) {
                    // Leaving selection mode drops any checked keys left in the tracker.
                    selectionTracker?.clearSelection()
                    binding.bookmarksSelectionBtn.visibility = View.GONE
                    // The scroll reset runs in the submitList callback, after the new list has
                    // been applied to the adapter.
                    bookmarksAdapter.submitList(value.items()) {
                        scrollToTopIfAllowed(isSmallHeight)
                    }
                    // Only BookmarkTeaserItem entries count, e.g. three teasers plus a hint item
                    // show a count of 3.
                    updateSelectionCount(value.items())
                    binding.bookmarksRv.visibility = View.VISIBLE
                    binding.bookmarksSelectionCount.visibility =
                        if (!value.isHidden()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    y.r0(
                        binding.bookmarksSelectionCount,
                        !value.isHidden(),
                    )
                    binding.bookmarksEnterSelectionBtn.visibility =
                        if (value.isHidden()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    binding.bookmarksSelectionBtn.visibility = View.GONE
                    binding.bookmarksLoadingLayout.root.visibility = View.GONE
                    binding.bookmarksErrorLayout.root.visibility = View.GONE
                } else if (value is BookmarksViewModel.State.Selection) {
                    bookmarksAdapter.submitList(value.items()) {
                        scrollToTopIfAllowed(isSmallHeight)
                    }
                    // The select-all button shows only when the Selection state has items.
                    binding.bookmarksSelectionBtn.visibility =
                        if (value.items().isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    binding.bookmarksEnterSelectionBtn.visibility = View.GONE
                    binding.bookmarksSelectionCount.visibility = View.VISIBLE
                    y.r0(
                        binding.bookmarksSelectionCount,
                        true,
                    )
                    (parentFragment as MyNewsOwner).setOwnerHasSelection(value.selectedKeys().isNotEmpty())
                    // Refreshes the label after the new selection state has been applied.
                    updateSelectAllLabel()
                } else if (value is BookmarksViewModel.State.Error) {
                    binding.bookmarksLoadingLayout.root.visibility = View.GONE
                    binding.bookmarksSelectionCount.visibility = View.GONE
                    y.r0(
                        binding.bookmarksSelectionCount,
                        false,
                    )
                    binding.bookmarksSelectionBtn.visibility = View.GONE
                    // An empty list gets the full error layout; a list that already has content
                    // stays visible with a status message on top.
                    if (bookmarksAdapter.itemCount == 0) {
                        binding.bookmarksRv.visibility = View.GONE
                        binding.bookmarksErrorLayout.root.visibility = View.VISIBLE
                    } else {
                        binding.bookmarksRootCl.showStatusMessage(value.message())
                    }
                }
            }
        }
        // Sends the tracker's selection to the view model on every change; an absent tracker sends
        // an empty list.
        selectionTracker?.addObserver(
            object : SelectionTracker.SelectionObserver<String>() {
                override fun onSelectionChanged() {
                    with(selectionTracker) {
                        viewModel.updateSelection(this?.selection?.toList() ?: emptyList())
                    }
                }
            },
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(isSmallHeight: Boolean) {
        updateSelectionCount(emptyList())
        // Returning true from a touch listener consumes the event, so the outer scroll view does
        // not scroll while shouldBlockScroll holds.
        binding.scrollView.setOnTouchListener { _, _ ->
            shouldBlockScroll(isSmallHeight)
        }
        binding.bookmarksRv.layoutManager =
            object : BookmarksSpanGridLayoutManager(
                requireContext(),
            ) {
                // Returns true only when shouldBlockScroll is false, the opposite of the outer
                // scroll view's touch listener.
                override fun w(): Boolean {
                    return !shouldBlockScroll(isSmallHeight)
                }
            }
        tooltipManager.attach(binding.bookmarksRv, binding.bookmarksEnterSelectionBtn)

        if (isTablet) {
            binding.bookmarksRv.addItemDecoration(BookmarksItemDecoration(resources))
        }

        binding.bookmarksRv.bindAdapter(bookmarksAdapter, viewLifecycleOwner)

        binding.bookmarksRv.addOnScrollListener(
            ScrollTrackingListener(pageViewTracker),
        )

        // Called before the tracker is built on the same RecyclerView.
        binding.bookmarksRv.attachSwipeAction(true)
        // The tracker gets this class's name as its id, the adapter's key provider, item lookup
        // and selection predicate, and String storage for its keys.
        selectionTracker =
            SelectionTracker.Builder(
                BookmarksFragment::class.java.name,
                binding.bookmarksRv,
                keyProvider,
                bookmarksAdapter.itemDetailsLookup(binding.bookmarksRv),
                StorageStrategy.createStringStorage(),
            ).withSelectionPredicate(
                bookmarksAdapter.selectionPredicate(),
            ).build()
        binding.bookmarksSelectionBtn.setOnClickListener(this::onSelectAllClicked)
        binding.bookmarksEnterSelectionBtn.setOnClickListener(this::onEditToggleClicked)
    }

    /**
     * Acts only in the Selection state. If every item is selected, it clears the selection;
     * otherwise it selects all state keys. Each change reaches the view model through the tracker
     * observer.
     */
    private fun onSelectAllClicked(view: View) {
        (viewModel.state.value as? BookmarksViewModel.State.Selection)?.let { state ->
            if (state.allSelected()) {
                trackAction(
                    TrackingEvent.MY_NEWS_BOOKMARK_DESELECT_ALL,
                    "BOOKMARKS",
                )
                selectionTracker?.clearSelection()
            } else {
                trackAction(TrackingEvent.MY_NEWS_BOOKMARK_SELECT_ALL, "BOOKMARKS")
                selectionTracker?.setItemsSelected(state.keys(), true)
            }
            updateSelectAllLabel()
        }
    }

    private fun onEditToggleClicked(view: View) {
        trackAction(TrackingEvent.MY_NEWS_TOGGLE_EDIT, "BOOKMARKS")
        viewModel.toggleEdit()
    }

    private fun hasSelectableItems(): Boolean {
        // Feeds shouldBlockScroll: true as soon as the adapter holds a BookmarkInfoItem or a
        // BookmarkHintItem.
        return bookmarksAdapter.items.any { it is BookmarkInfoItem || it is BookmarkHintItem }
    }

    override fun isSelectionMode(): Boolean {
        return (viewModel.state.value as BookmarksViewModel.State).isSelectionMode()
    }

    private fun shouldBlockScroll(isSmallHeight: Boolean): Boolean {
        // Example: on a screen that is not small-height, with a hint item in the list, this is
        // true. The scroll view then consumes touches, the layout manager override returns false,
        // and list updates scroll back to the top.
        return !isSmallHeight && hasSelectableItems()
    }

    private fun scrollToTopIfAllowed(isSmallHeight: Boolean) {
        if (shouldBlockScroll(isSmallHeight)) {
            // Runs only when scrolling is blocked, after each list submission.
            binding.scrollView.scrollTo(0, 0)
        }
    }

    private fun trackAction(event: TrackingEvent, screen: String) {
        // Every call in this class passes "BOOKMARKS" as screen, which is stored as the category;
        // the type, tracking category and source are fixed.
        trackEvent(
            TrackingData(
                category = screen,
                type = TrackingType.ACTION,
                event = event,
                trackingCategory = TrackingCategory.MyNews,
                trackingSource = TrackingSource.MyNews,
            ),
        )
    }

    private fun updateSelectionCount(items: List<BookmarkItem>) {
        // Fills the numeric resource string with the number of teaser items only.
        binding.bookmarksSelectionCount.text =
            requireContext().getString(2131951669, items.count { it is BookmarkTeaserItem })
    }

    private fun updateSelectAllLabel() {
        // Picks the first label when the tracker's selection size equals the adapter's item count,
        // e.g. 5 of 5. Any other count, including a missing tracker, gets the second label.
        binding.bookmarksSelectionBtn.setText(
            if (selectionTracker?.selection?.size() == bookmarksAdapter.itemCount) {
                2131951659
            } else {
                2131951662
            },
        )
    }

    private fun createAdapter() =
        BookmarksAdapter(
            lifecycleOwner = { viewLifecycleOwner },
            pressListener = { teaser, trackingData ->
                if (!isSelectionMode()) {
                    // Taps open the teaser only outside selection mode, so tapping while selecting
                    // does not navigate.
                    openTeaser(teaser, trackingData, R.id.navigation_my_news)
                }
            },
            tooltipListener = {
                trackAction(
                    TrackingEvent.MY_NEWS_BOOKMARK_SHOW_TUTORIAL,
                    "BOOKMARKS",
                )
                viewModel.showTutorial()
            },
            deleteListener = { teaser, _, long ->
                trackAction(
                    TrackingEvent.MY_NEWS_BOOKMARK_DELETE,
                    "BOOKMARKS",
                )
                deleteTeaser(
                    binding.bookmarksRootCl,
                    viewModel,
                    teaser,
                    long,
                )
            },
            fragment = this,
        )

    private class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked; it holds only because this factory is used solely for
            // BookmarksViewModel.
            return App.dependencies().bookmarksViewModel() as T
        }
    }
}
