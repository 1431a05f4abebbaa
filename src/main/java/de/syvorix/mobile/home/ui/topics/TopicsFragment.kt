/*
 * Shows a pull-to-refresh list of topic items as the view side of a presenter. onCreate injects
 * dependencies and builds the adapter, onViewCreated wires the views and attaches the fragment to
 * the presenter, and onActivityCreated asks for the first load. The presenter then calls
 * showLoading, showTopics or showError, and showTopics diffs the new items into the adapter and
 * applies any saved scroll position once. Interval refresh runs between onResume and onPause, and
 * both Rx subscriptions are disposed in onDestroyView.
 */
package de.syvorix.mobile.home.ui.topics

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import de.syvorix.mobile.base.ZDFHeuteApp
import de.syvorix.mobile.base.dagger.BaseComponentProvider
import de.syvorix.mobile.base.images.GlideApp
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.getDiffResultRx
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.OnTopicClickListener
import de.syvorix.mobile.base.ui.common.ViewsKt.applyStyling
import de.syvorix.mobile.base.ui.common.displayError
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.base.ui.topics.PanoramaItemDelegate
import de.syvorix.mobile.base.ui.topics.PanoramaLinkItemDelegate
import de.syvorix.mobile.base.util.GradientItemDecoration
import de.syvorix.mobile.base.util.PagerFragmentView
import de.syvorix.mobile.base.util.PagerTrackingView
import de.syvorix.mobile.base.util.SelectiveDividerItemDecoration
import de.syvorix.mobile.base.util.UtilextensionsKt.getScrolledPercentage
import de.syvorix.mobile.home.R
import de.syvorix.mobile.home.dagger.DaggerProvider
import de.syvorix.mobile.home.ui.common.OnFragmentScrolledListener
import de.syvorix.mobile.home.ui.common.ScrollableView
import de.syvorix.mobile.home.ui.home.ScrollableViewManager
import de.syvorix.mobile.home.ui.topics.delegates.PersonItemDelegate
import timber.log.Timber
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Implements the teaser, topic and match click interfaces so it can hand itself to the adapter as
 * its listeners, while page tracking is delegated to a PagerFragmentView instance.
 */
class TopicsFragment : Fragment(),
        OnTeaserClickListener,
        OnTopicClickListener,
        PagerTrackingView by PagerFragmentView(), ScrollableView,
        OnMatchClickListener, TopicsContract.View {
    /**
     * Set by the injection in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var presenter: TopicsPresenter
    @Inject
    lateinit var analytics: Analytics

    private lateinit var recycler: RecyclerView
    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var topicsAdapter: TopicsAdapter
    private lateinit var errorContainer: View

    /**
     * Non-null only when the host context implements the interface; assigned in onAttach.
     */
    private var scrollableViewManager: ScrollableViewManager? = null
    private var onFragmentScrolledListener: OnFragmentScrolledListener? = null
    /**
     * Holds the pending diff computation; it is disposed before a new one starts, so an older diff
     * result cannot be applied over a newer list.
     */
    private var disposable: Disposable? = null
    /**
     * Subscription to app-from-background events; it is created on the first showTopics and reset
     * to null in onDestroyView so a recreated view subscribes again.
     */
    private var appEventDisposable: Disposable? = null
    private var layoutManagerState: LinearLayoutManager.SavedState? = null

    companion object {
        private const val KEY_STATE_SCROLL = "de.syvorix.mobile.home.KEY_STATE_SCROLL"
        /**
         * The adapter's reference time is taken in this zone, resolved through ZoneId.SHORT_IDS.
         */
        private val SERVER_ZONE_ID = ZoneId.of(ZoneId.SHORT_IDS["ECT"])

        fun newInstance() = TopicsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter and analytics are ready for
        // everything below.
        DaggerProvider.INSTANCE
                .getComponent(requireActivity().application)
                .inject(this)

        super.onCreate(savedInstanceState)

        // The current time is captured once here, so the adapter keeps that timestamp for as long
        // as this fragment instance lives.
        topicsAdapter = TopicsAdapter(
                LocalDateTime.now(SERVER_ZONE_ID),
                GlideApp.with(this),
                this,
                this,
                this)

        // Tracking is set up first and then restored from any saved state, which writeTracking
        // fills in onSaveInstanceState.
        initTracking(analytics, this)
        readTracking(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        scrollableViewManager = context as? ScrollableViewManager
        // Registers under key 1 so the manager can call scrollToTop; onDetach unregisters the same
        // key.
        scrollableViewManager?.register(1, this)
        onFragmentScrolledListener = context as? OnFragmentScrolledListener
    }

    override fun onDetach() {
        scrollableViewManager?.unregister(1)
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
            = inflater.inflate(R.layout.fragment_pager, container, false)

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Kept until the next data update, which applies it once and clears it.
        layoutManagerState = savedInstanceState
                ?.getParcelable<LinearLayoutManager.SavedState>(KEY_STATE_SCROLL)

        refresh = view.findViewById(R.id.fragment_pager_refresh)
        applyStyling(refresh)
        refresh.setOnRefreshListener {
            // A manual refresh drops any pending saved position, so the reloaded list is not moved
            // back to an old offset.
            layoutManagerState = null
            presenter.loadData()
        }

        recycler = view.findViewById(R.id.fragment_pager_recycler)
        recycler.adapter = topicsAdapter

        // The scroll listener is added only when the host listens; it reports 0f if the layout
        // manager is not a LinearLayoutManager.
        onFragmentScrolledListener?.let { listener ->
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    listener.onFragmentScrolled(
                            (recyclerView?.layoutManager as? LinearLayoutManager)?.let { getScrolledPercentage(it) } ?: 0f
                    )
                }
            })
        }

        recycler.addItemDecoration(TopicsItemDecoration(view.context))
        recycler.addItemDecoration(GradientItemDecoration(view.context))

        // decorationType 1 draws the dividers vertically
        ResourcesCompat.getDrawable(resources, R.drawable.topics_person_separator, null)?.run {
            // Dividers are drawn only next to person rows; the decoration is skipped if the
            // drawable cannot be loaded.
            recycler.addItemDecoration(SelectiveDividerItemDecoration(
                    this,
                    1,
                    PersonItemDelegate.ViewHolder::class.java))
        }
        // Uses the base module's drawable and applies it to both panorama row types through the
        // vararg parameter.
        ResourcesCompat.getDrawable(resources, de.syvorix.mobile.base.R.drawable.topics_panorama_separator, null)?.run {
            recycler.addItemDecoration(SelectiveDividerItemDecoration(
                    this,
                    1,
                    *arrayOf(
                            PanoramaItemDelegate.ViewHolder::class.java,
                            PanoramaLinkItemDelegate.ViewHolder::class.java)))
        }

        errorContainer = view.findViewById(de.syvorix.mobile.base.R.id.error_container)
        // Retry reloads without clearing layoutManagerState, so a still pending saved position is
        // kept.
        errorContainer.findViewById<Button>(de.syvorix.mobile.base.R.id.error_retry_btn)
                .setOnClickListener {
                    presenter.loadData()
                }

        presenter.run {
            // Attached only after all views exist, because presenter callbacks touch refresh,
            // recycler and errorContainer.
            attachView(this@TopicsFragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The first load starts here, after onViewCreated has attached the view.
        presenter.loadData()
    }

    override fun onResume() {
        super.onResume()

        // While the spinner is showing, a load is already under way, so interval refresh is not
        // started.
        if (!refresh.isRefreshing) {
            presenter.startIntervalRefresh()
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.stopIntervalRefresh()
    }

    override fun onDestroyView() {
        // Both subscriptions are disposed before the presenter is detached, so none of their
        // callbacks reach views that are being destroyed.
        appEventDisposable?.dispose()
        appEventDisposable = null
        disposable?.dispose()
        disposable = null
        presenter.run {
            detachView()
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        writeTracking(requireActivity(), outState)
        // The layout manager state saved here is read back in onViewCreated into
        // layoutManagerState.
        outState.putParcelable(KEY_STATE_SCROLL, recycler.layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun showTopics(adapterModel: List<AdapterModel>) {
        refresh.isRefreshing = false
        errorContainer.visibility = View.GONE
        diffAndUpdate(adapterModel)

        // The null check keeps a single background-event subscription per view, however often
        // topics arrive.
        if (appEventDisposable == null) {
            appEventDisposable = BaseComponentProvider.INSTANCE.getSingletonComponent().appEventManager()
                    .subscribeAppFromBackground {
                        Timber.w("reloading %s", this@TopicsFragment::class.java.simpleName)
                        presenter.loadData()
                    }
        }
    }

    override fun showLoading() {
        refresh.isRefreshing = true
        errorContainer.visibility = View.GONE
    }

    override fun showError(error: Throwable?) {
        refresh.isRefreshing = false
        // The last argument reports whether the adapter already holds items, so displayError can
        // treat a failed reload differently from an empty screen.
        displayError(error, errorContainer, topicsAdapter.itemCount > 0)
    }

    override fun getTopicSnackbarParentView() = view

    override fun onTeaserClicked(teaser: Teaser) {
        // Opens the teaser's urlForType in the web target, titled with the topics tab name.
        requireActivity().navigate(
                target = NavigationTarget.WEB,
                url = teaser.urlForType,
                title = getString(R.string.tab_title_topics))
    }

    override fun onTopicClicked(id: String, url: String) {
        // Only the url is passed on to the topic overview.
        requireActivity().navigate(
                target = NavigationTarget.TOPIC_OVERVIEW,
                url = url)
    }

    override fun onTopicSubscriptionClicked(topic: FollowedTopic) {
        // Subscription changes are left entirely to the presenter.
        presenter.changeTopicSubscription(topic)
    }

    override fun onMatchClicked(url: String) {
        requireActivity().navigate(
                target = NavigationTarget.WEB,
                url = url,
                title = getString(R.string.tab_title_topics))
    }

    override fun scrollToTop() {
        // Called through the ScrollableViewManager registration made in onAttach.
        recycler.smoothScrollToPosition(0)
    }

    /**
     * Applies the new items through a diff against the current ones,
     * or replaces them outright when the adapter has none yet
     */
    private fun diffAndUpdate(items: List<AdapterModel>) {
        val oldItems = topicsAdapter.items
        // A diff is only possible against an existing list; with none, the else branch does a full
        // replace.
        if (oldItems != null) {
            disposable?.dispose()
            // On error the list is replaced in full and the view pool cleared; on success the
            // items are set just before dispatch, so the adapter's data matches the positions in
            // the diff.
            disposable = oldItems.getDiffResultRx(items)
                    .subscribeBy({
                        Timber.w(it, "error while calculating topics diff result")
                        topicsAdapter.items = items
                        recycler.recycledViewPool.clear()
                        topicsAdapter.notifyDataSetChanged()
                    }, {
                        topicsAdapter.items = items
                        it.dispatchUpdatesTo(topicsAdapter)
                    })
        } else {
            topicsAdapter.items = items
            // Clearing the recycled pool keeps view holders from the previous data out of the full
            // rebind.
            recycler.recycledViewPool.clear()
            topicsAdapter.notifyDataSetChanged()
        }
        // restore the saved scroll position
        layoutManagerState?.let {
            // This runs right after the diff is subscribed, not inside its callback, so it takes
            // effect whenever this method runs.
            recycler.layoutManager?.onRestoreInstanceState(it)
            layoutManagerState = null
        }
    }
}
