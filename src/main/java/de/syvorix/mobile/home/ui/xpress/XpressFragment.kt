/*
 * Shows the Xpress teaser list in a swipe-to-refresh RecyclerView driven by an injected presenter.
 * onViewCreated attaches the view and loads data with the current filter. The presenter hands the
 * full list to showXpress, which keeps it and asks the presenter to filter it. The filtered result
 * reaches showFilteredItems, which diffs it into the adapter. The selected filter and the layout
 * manager's scroll state survive recreation through the saved-instance bundle, and the scroll
 * state is applied once, on the first list update. The interval refresh runs between onStart and
 * onStop, while the presenter and subscriptions are released in onDestroyView.
 */
package de.syvorix.mobile.home.ui.xpress

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button

import de.syvorix.mobile.base.ZDFHeuteApp
import de.syvorix.mobile.base.dagger.BaseComponentProvider
import de.syvorix.mobile.base.data.settings.UserSettings
import de.syvorix.mobile.base.images.GlideApp
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.getDiffResultRx
import de.syvorix.mobile.base.model.xpress.XpressFilterOption
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.ViewsKt.applyStyling
import de.syvorix.mobile.base.ui.common.displayError
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.base.util.PagerFragmentView
import de.syvorix.mobile.base.util.PagerTrackingView
import de.syvorix.mobile.base.util.UtilextensionsKt.getScrolledPercentage
import de.syvorix.mobile.home.R
import de.syvorix.mobile.home.dagger.DaggerProvider
import de.syvorix.mobile.home.ui.common.OnFragmentScrolledListener
import de.syvorix.mobile.home.ui.common.ScrollableView
import de.syvorix.mobile.home.ui.home.ScrollableViewManager
import de.syvorix.mobile.home.ui.xpress.delegates.OnFilterSelectedListener
import de.syvorix.mobile.home.ui.xpress.model.OnScrollButtonClickListener

import timber.log.Timber

import javax.inject.Inject

import androidx.recyclerview.widget.DefaultItemAnimator

class XpressFragment : Fragment(), OnTeaserClickListener, PagerTrackingView by PagerFragmentView(), ScrollableView,
        XpressContract.View, OnFilterSelectedListener, OnScrollButtonClickListener {

    @Inject
    lateinit var presenter: XpressPresenter
    @Inject
    lateinit var userSettings: UserSettings
    @Inject
    lateinit var analytics: Analytics

    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var recycler: RecyclerView
    private lateinit var errorContainer: View
    private lateinit var xpressAdapter: XpressAdapter

    private var adapterItems: List<AdapterModel>? = null
    private var selectedFilter: XpressFilterOption = XpressFilterOption.ALL

    private var scrollableViewManager: ScrollableViewManager? = null
    private var onFragmentScrolledListener: OnFragmentScrolledListener? = null
    private var layoutManagerState: LinearLayoutManager.SavedState? = null

    private var appEventDisposable : Disposable? = null
    private var diffDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects presenter, userSettings and analytics; this must run before initTracking below,
        // which reads analytics.
        DaggerProvider.INSTANCE.getComponent(requireActivity().application).inject(this)
        super.onCreate(savedInstanceState)
        // The fragment is passed three times because it implements OnTeaserClickListener,
        // OnFilterSelectedListener and OnScrollButtonClickListener for the adapter's callbacks.
        xpressAdapter = XpressAdapter(GlideApp.with(this), this, this, this)
        if (savedInstanceState != null) {
            // Kept pending until diffAndUpdate first runs, so the scroll position is restored only
            // once items are in the adapter.
            layoutManagerState = savedInstanceState.getParcelable(KEY_SAVED_SCROLL_STATE)

            val filter = savedInstanceState.getSerializable(KEY_SELECTED_FILTER)
            // A missing entry leaves the ALL default; the cast relies on the bundle holding the
            // value written in onSaveInstanceState.
            if (filter != null) {
                selectedFilter = filter as XpressFilterOption
            }
        }
        initTracking(analytics, this)
        readTracking(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both roles are optional; a host that implements neither leaves these null, so no
        // registration under key 0 and no scroll reporting happen.
        scrollableViewManager = context as? ScrollableViewManager
        scrollableViewManager?.register(0, this)
        onFragmentScrolledListener = context as? OnFragmentScrolledListener
    }

    override fun onDetach() {
        scrollableViewManager?.unregister(0)
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // The periodic refresh runs only while the fragment is started and is stopped again in
        // onStop.
        presenter.startIntervalRefresh()
    }

    override fun onStop() {
        super.onStop()
        presenter.stopIntervalRefresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh = view.findViewById(R.id.fragment_pager_refresh)
        refresh.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A manual refresh resets tracking and drops any pending restored scroll state, so
                // the reloaded list is not scrolled back to an old position.
                resetTrackingState()
                layoutManagerState = null
                presenter.loadData(selectedFilter)
            }
        })

        applyStyling(refresh)

        errorContainer = view.findViewById(de.syvorix.mobile.base.R.id.error_container)
        errorContainer.findViewById<Button>(de.syvorix.mobile.base.R.id.error_retry_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Retry loads with the default ALL option, while showXpress still filters the
                // result with selectedFilter.
                presenter.loadData()
            }
        })
        recycler = view.findViewById(R.id.fragment_pager_recycler)
        recycler.adapter = xpressAdapter
        // Copied to a local val so the callback uses a non-null listener; with no listener, no
        // scroll listener is added at all.
        val listener = onFragmentScrolledListener
        if (listener != null) {
            recycler.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Reports 0 when the layout manager is not a LinearLayoutManager
                    val manager = recyclerView?.layoutManager as? LinearLayoutManager
                    listener.onFragmentScrolled(
                            if (manager != null) getScrolledPercentage(manager) else 0F
                    )
                }
            })
        }

        // Add, remove and move animations all share the ANIMATION_DURATION value in milliseconds.
        val itemAnimator = DefaultItemAnimator()
        val animationDurationMillis: Long = ANIMATION_DURATION
        itemAnimator.addDuration = animationDurationMillis
        itemAnimator.removeDuration = animationDurationMillis
        itemAnimator.moveDuration = animationDurationMillis

        recycler.itemAnimator = itemAnimator

        // The view is attached before the first load so the presenter's callbacks have a target.
        presenter.attachView(this)
        presenter.loadData(selectedFilter)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        writeTracking(requireActivity(), outState)
        // Scroll state is saved only while a view exists; before onViewCreated the lateinit
        // recycler is unset and reading it would throw.
        if (view != null) {
            outState.putParcelable(KEY_SAVED_SCROLL_STATE, recycler.layoutManager?.onSaveInstanceState())
        }
        outState.putSerializable(KEY_SELECTED_FILTER, selectedFilter)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Nulling appEventDisposable lets the next showXpress subscribe again after the view is
        // recreated, and disposing diffDisposable stops a pending diff from touching the adapter.
        appEventDisposable?.dispose()
        appEventDisposable = null
        diffDisposable?.dispose()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showXpress(items: List<AdapterModel>) {
        // The unfiltered list is kept so onFilterSelected can refilter it without a reload.
        adapterItems = items
        refresh.isRefreshing = false
        errorContainer.visibility = View.GONE
        adapterItems?.let {
            presenter.filter(it, selectedFilter)
        }

        // Subscribes once per view: each return of the app from the background reloads the list
        // with the current filter.
        if (appEventDisposable == null) {
            appEventDisposable = BaseComponentProvider.INSTANCE.getSingletonComponent().appEventManager().subscribeAppFromBackground {
                Timber.w("reloading %s", javaClass.simpleName)
                presenter.loadData(selectedFilter)
            }
        }
    }

    override fun showFilteredItems(items: List<AdapterModel>) {
        refresh.isRefreshing = false
        errorContainer.visibility = View.GONE
        diffAndUpdate(items)
    }

    override fun showLoading() {
        refresh.isRefreshing = true
        errorContainer.visibility = View.GONE
    }

    override fun showError(e: Throwable?) {
        refresh.isRefreshing = false
        // The last argument tells displayError whether the adapter already shows items.
        displayError(e, errorContainer, xpressAdapter.itemCount > 0)
    }

    override fun onTeaserClicked(teaser: Teaser) {
        navigate(requireActivity(), NavigationTarget.WEB, teaser.urlForType,
                getString(R.string.tab_title_xpress))
    }

    override fun onFilterSelected(filterOption: XpressFilterOption) {
        // Reselecting the same filter does nothing. Before the first showXpress, adapterItems is
        // null, so only selectedFilter changes and the next load applies it.
        if (filterOption != selectedFilter) {
            selectedFilter = filterOption
            adapterItems?.let {
                presenter.filter(it, filterOption)
            }
        }
    }

    override fun scrollToTop() {
        recycler.scrollToPosition(0)
    }

    override fun onScrollButtonClicked() {
        scrollToTop()
    }

    // Applies the new items via a diff against the current ones, falling back to a full refresh
    private fun diffAndUpdate(list: List<AdapterModel>) {
        // Cancels any diff still running, so an older result cannot be dispatched after this newer
        // list.
        diffDisposable?.dispose()

        val oldList = xpressAdapter.items
        // State read from the saved instance is passed to the layout manager on the first update
        // and then cleared.
        layoutManagerState?.let {
            recycler.layoutManager?.onRestoreInstanceState(it)
            layoutManagerState = null
        }

        // A null old list means nothing has been set yet, so there is nothing to diff against and
        // a full refresh is used.
        if (oldList != null) {
            diffDisposable = oldList.getDiffResultRx(list).subscribeBy(
                    {
                        Timber.w(it, "Error while calculating diff result for Xpress")
                        // If diffing fails, the new list is still shown, only with a full rebind
                        // instead of animated changes.
                        xpressAdapter.setItems(list)
                        xpressAdapter.notifyDataSetChanged()
                    },
                    {
                        // Items are set before dispatching so the adapter's counts already match
                        // the new list when the update callbacks reach it.
                        xpressAdapter.setItems(list)
                        it.dispatchUpdatesTo(xpressAdapter)
                    }
            )
        } else {
            xpressAdapter.setItems(list)
            xpressAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Bundle keys for the scroll state and selected filter, both written in
         * onSaveInstanceState and read in onCreate.
         */
        private val KEY_SAVED_SCROLL_STATE = "de.syvorix.mobile.home.KEY_SAVED_SCROLL_STATE"
        private val KEY_SELECTED_FILTER = "de.syvorix.mobile.home.KEY_SELECTED_FILTER"
        private val ANIMATION_DURATION = 270L

        fun newInstance() = XpressFragment()
    }
}
