/*
 * Shows one filtered tab of search results in a RecyclerView and sends queries to
 * SearchContentPresenter. Queries come from the host SearchContentManager, either pushed through
 * search() or read from its lastQuery when the activity is created or the retry button is clicked.
 * searchQuery turns the tab filter into a content-type list before calling the presenter, and
 * results come back through showSearch. showSearch replaces or diffs the adapter items and re-arms
 * the scroll listener, which asks for the next page once the loading row becomes the last visible
 * row. Scroll position and next-page URL are kept in the saved instance state.
 */
package de.syvorix.mobile.search.ui.search.content

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import de.syvorix.mobile.base.images.GlideApp
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.getDiffResultRx
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.ViewsKt.applyStyling
import de.syvorix.mobile.base.ui.common.displayError
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.base.util.PagerFragmentView
import de.syvorix.mobile.base.util.PagerTrackingView
import de.syvorix.mobile.search.R
import de.syvorix.mobile.search.dagger.DaggerProvider
import de.syvorix.mobile.search.ui.search.content.delegate.SearchLoadingItemDelegate

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

import javax.inject.Inject

/**
 * initTracking, readTracking and writeTracking come from the delegated PagerFragmentView.
 */
class SearchContentFragment : Fragment(),
    OnTeaserClickListener,
    SearchContentContract.View,
    SearchContentListener,
    PagerTrackingView by PagerFragmentView() {

    companion object {
        const val FILTER_ALL = 0 // everything (articles and videos)
        const val FILTER_ARTICLE = 1 // only articles
        const val FILTER_VIDEO = 2 // only videos
        private const val KEY_FILTER = "de.syvorix.mobile.search.KEY_FILTER"
        private const val KEY_STATE_SCROLL = "de.syvorix.mobile.search.KEY_STATE_SCROLL"
        private const val KEY_STATE_URL = "de.syvorix.mobile.search.KEY_STATE_URL"

        /**
         * Accepts only the three FILTER_ constants and throws for anything else, so a bad filter
         * fails here rather than later in searchQuery. The filter is stored in the arguments
         * bundle, so it survives recreation.
         */
        fun newInstance(filter: Int): SearchContentFragment {
            return when (filter) {
                FILTER_ALL, FILTER_ARTICLE, FILTER_VIDEO -> {
                    SearchContentFragment().apply {
                        arguments = Bundle().apply {
                            putInt(KEY_FILTER, filter)
                        }
                    }
                }
                else -> {
                    throw IllegalArgumentException("Filter $filter is not supported.")
                }
            }
        }
    }

    /**
     * Stays FILTER_ALL until onCreate reads the argument.
     */
    private var filter: Int = FILTER_ALL

    @Inject lateinit var presenter: SearchContentPresenter
    @Inject lateinit var analytics: Analytics

    private lateinit var recyclerView: RecyclerView
    private lateinit var errorContainer: View
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var adapter: SearchContentAdapter
    /**
     * The restored scroll position is held until the first showSearch applies it.
     * searchQueryNextPage clears it so that an appended page cannot move the list back.
     */
    private var layoutManagerState: LinearLayoutManager.SavedState? = null
    private var searchContentManager: SearchContentManager? = null
    /**
     * Set by every showSearch and saved with instance state; a null or empty value means the
     * listener never requests another page.
     */
    private var nextPageUrl: String? = null

    /**
     * Triggers loading the next page if the view reaches the end of the recycler view
     */
    private val lazyLoadingListener = object : RecyclerView.OnScrollListener() {
        // Paging starts only when the last visible row's holder is the loading item. The listener
        // removes itself before requesting, so later scroll events cannot send the same page
        // request again. showSearch adds it back when the page arrives.
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(view, dx, dy)
            nextPageUrl?.let { url ->
                if (!url.isNullOrEmpty()) {
                    val layoutManager = view?.layoutManager
                    if (layoutManager is LinearLayoutManager && view != null) {
                        val lastVisible = layoutManager.findLastVisibleItemPosition()
                        val vh = view.findViewHolderForAdapterPosition(lastVisible)
                        if (vh is SearchLoadingItemDelegate.ViewHolder) {
                            view.removeOnScrollListener(this)
                            searchQueryNextPage(url)
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements SearchContentManager is used. Without one, the fragment
        // receives no pushed queries, and both retry and the initial query do nothing.
        if (context is SearchContentManager) {
            searchContentManager = context
        }
        searchContentManager?.addSearchContentListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            filter = arguments.getInt(KEY_FILTER, FILTER_ALL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search_content, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findViewById(R.id.fragment_search_content_refresh)
        // The swipe gesture stays disabled, so the layout serves only as a spinner: showLoading
        // turns it on, and showSearch, showError and onStop turn it off.
        swipeRefreshLayout.isEnabled = false
        applyStyling(swipeRefreshLayout)

        errorContainer = view.findViewById(de.syvorix.mobile.base.R.id.error_container)
        errorContainer.findViewById<Button>(de.syvorix.mobile.base.R.id.error_retry_btn).setOnClickListener {
            searchContentManager?.lastQuery?.let { query -> searchQuery(query) }
        }

        recyclerView = view.findViewById(R.id.fragment_search_content_recycler)

        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.addItemDecoration(SearchContentItemDecoration(view.context))
        adapter = SearchContentAdapter(GlideApp.with(view.context), this)
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val app = requireActivity().application
        // Injection runs here, after onViewCreated, so presenter and analytics must not be touched
        // in earlier callbacks.
        DaggerProvider.INSTANCE.getComponent(app).inject(this)
        initTracking(analytics, this)
        readTracking(savedInstanceState)

        // The view is attached before the query at the end of this method, and layoutManagerState
        // is restored before it too, so the first showSearch can apply the saved position.
        presenter.attachView(this)
        layoutManagerState = savedInstanceState?.getParcelable(KEY_STATE_SCROLL)
        nextPageUrl = savedInstanceState?.getString(KEY_STATE_URL)
        searchContentManager?.lastQuery?.let { query -> searchQuery(query) }
    }

    override fun onStop() {
        super.onStop()
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        writeTracking(requireActivity(), outState)
        // Guarded by view because recyclerView is only initialised in onViewCreated.
        view?.let { outState.putParcelable(KEY_STATE_SCROLL, recyclerView.layoutManager?.onSaveInstanceState()) }
        outState.putString(KEY_STATE_URL, nextPageUrl)
    }

    override fun onDestroyView() {
        // Detached together with the view, because showSearch and showError touch views that are
        // created in onViewCreated.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDetach() {
        searchContentManager?.removeSearchContentListener(this)
        super.onDetach()
    }

    override fun search(query: String) {
        searchQuery(query)
    }

    override fun showLoading() {
        swipeRefreshLayout.isEnabled = true
        swipeRefreshLayout.isRefreshing = true
    }

    override fun showSearch(items: List<AdapterModel>, nextUrl: String?, oldQuery: String?) {
        errorContainer.visibility = View.GONE
        nextPageUrl = nextUrl

        // A non-empty oldQuery, or an adapter that has never been filled, replaces the list
        // outright. Otherwise, for example when a next page arrives, a diff against the current
        // items is computed asynchronously and dispatched. If the diff fails, the code falls back
        // to a full refresh.
        if (adapter.items == null || !oldQuery.isNullOrEmpty()) {
            adapter.items = items
            adapter.notifyDataSetChanged()
            // The listener is removed before it is added, so it is never registered twice, and
            // paging is re-armed after the listener removed itself.
            recyclerView.removeOnScrollListener(lazyLoadingListener)
            recyclerView.addOnScrollListener(lazyLoadingListener)
        } else {
            // The items are swapped inside the callbacks, not before them, so the adapter keeps
            // the old list until the diff result is dispatched against it.
            adapter.items!!.getDiffResultRx(items).subscribeBy(onError = { e ->
                Timber.e(e, "error while calculating diff result")
                adapter.items = items
                adapter.notifyDataSetChanged()
                recyclerView.removeOnScrollListener(lazyLoadingListener)
                recyclerView.addOnScrollListener(lazyLoadingListener)
            }, onSuccess = {
                adapter.items = items
                it.dispatchUpdatesTo(adapter)
                recyclerView.removeOnScrollListener(lazyLoadingListener)
                recyclerView.addOnScrollListener(lazyLoadingListener)
            })
        }
        // The saved position is applied to the first result only and then cleared, so later
        // results don't jump back to it.
        layoutManagerState?.let {
            recyclerView.layoutManager?.onRestoreInstanceState(it)
            layoutManagerState = null
        }

        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = false
    }

    override fun showError(throwable: Throwable?) {
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = false

        // The final argument is true when the adapter already holds rows, for example when a
        // next-page request fails after results are shown.
        displayError(throwable, errorContainer, adapter.itemCount > 0)
    }

    override fun onTeaserClicked(teaser: Teaser) {
        val context = requireContext()
        // Opens the teaser's sharing URL in the web target, titled with the search menu label, and
        // sets search as the back target.
        navigate(
            context,
            NavigationTarget.WEB,
            teaser.sharingUrl,
            getString(R.string.menu_search),
            backTarget = NavigationTarget.SEARCH
        )
    }

    private fun searchQuery(query: String) {
        if (query.isNotEmpty()) {
            // For example, FILTER_VIDEO sends "episode,clip" and FILTER_ALL sends all four types.
            // Empty queries skip this and never reach the presenter.
            val type = when (filter) {
                FILTER_ALL -> "episode,clip,article,news"
                FILTER_ARTICLE -> "article,news"
                FILTER_VIDEO -> "episode,clip"
                else -> throw IllegalArgumentException("Filter $filter is not supported.")
            }
            presenter.search(query, type)
        }
    }

    private fun searchQueryNextPage(url: String) {
        if (url.isEmpty()) {
            return
        }

        // Drops any scroll state that has not been applied yet, so the reply for the appended page
        // does not restore an older position.
        layoutManagerState = null
        presenter.searchNextPage(url, adapter.items!!)
    }
}
