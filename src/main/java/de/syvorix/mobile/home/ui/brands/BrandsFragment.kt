/*
 * Shows brand items in a pull-to-refresh RecyclerView, driven by BrandsPresenter through the
 * BrandsContract.View callbacks. The lifecycle order matters. onCreate injects dependencies and
 * builds the adapter. onViewCreated wires the views and attaches the presenter. onActivityCreated
 * starts loading. onDestroyView disposes subscriptions and detaches the presenter. Items from
 * showBrands pass through diffAndUpdate, which diffs them against the adapter's current items and
 * restores a saved scroll position once. The fragment also registers with a host
 * ScrollableViewManager, reports scroll percentage to the host, opens teasers as web targets and
 * forwards subscription toggles to the presenter.
 */
package de.syvorix.mobile.home.ui.brands

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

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

import de.syvorix.mobile.base.ZDFHeuteApp
import de.syvorix.mobile.base.dagger.BaseComponentProvider
import de.syvorix.mobile.base.events.AppFromBackground
import de.syvorix.mobile.base.images.GlideApp
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.getDiffResultRx
import de.syvorix.mobile.base.push.SubscriptionClickListener
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.ViewsKt.applyStyling
import de.syvorix.mobile.base.ui.common.displayError
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.util.PagerFragmentView
import de.syvorix.mobile.base.util.PagerTrackingView
import de.syvorix.mobile.base.util.UtilextensionsKt.getScrolledPercentage
import de.syvorix.mobile.home.R
import de.syvorix.mobile.home.dagger.DaggerProvider
import de.syvorix.mobile.home.ui.common.OnFragmentScrolledListener
import de.syvorix.mobile.home.ui.common.ScrollableView
import de.syvorix.mobile.home.ui.home.ScrollableViewManager

import javax.inject.Inject

/**
 * Fragment that presents the brands within the app.
 *
 * Tracking is handled by [PagerFragmentView].
 */
class BrandsFragment : Fragment(),
        BrandsContract.View,
        ScrollableView,
        SubscriptionClickListener,
        OnTeaserClickListener,
        PagerTrackingView by PagerFragmentView() {

    companion object {

        fun newInstance() = BrandsFragment()

        /**
         * Bundle key under which onSaveInstanceState stores the layout manager's scroll state;
         * onViewCreated reads it back.
         */
        private const val KEY_STATE_SCROLL = "de.syvorix.mobile.home.KEY_STATE_SCROLL"

    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: BrandsPresenter

    /**
     * Pending diff calculation from diffAndUpdate; disposed before a new one starts and when the
     * view is destroyed.
     */
    private var disposable: Disposable? = null
    /**
     * Subscription to app-from-background events, created by showBrands and set back to null in
     * onDestroyView, so the next view subscribes again.
     */
    private var appEventDisposable: Disposable? = null
    /**
     * Scroll state waiting to be applied; it is set from the saved bundle and consumed by the
     * first diffAndUpdate after that.
     */
    private var layoutManagerState: LinearLayoutManager.SavedState? = null

    private lateinit var recycler: RecyclerView
    private lateinit var brandsAdapter: BrandsAdapter
    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var errorContainer: View

    /**
     * Both listeners come from the host context only if it implements the interface, so either may
     * stay null, and every use is null-checked.
     */
    private var scrollableViewManager: ScrollableViewManager? = null
    private var onFragmentScrolledListener: OnFragmentScrolledListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the tracking setup below, which needs
        // analytics.
        DaggerProvider.INSTANCE
                .getComponent(requireActivity().application)
                .inject(this)

        super.onCreate(savedInstanceState)

        // The adapter is created here rather than in onViewCreated, so it and its items outlive a
        // destroyed view; a recreated view then takes the diff path in diffAndUpdate.
        brandsAdapter = BrandsAdapter(GlideApp.with(this), this, this)

        initTracking(analytics, this)
        readTracking(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        scrollableViewManager = context as? ScrollableViewManager
        // position of the brands tab
        scrollableViewManager?.register(2, this)
        onFragmentScrolledListener = context as? OnFragmentScrolledListener
    }

    override fun onDetach() {
        // The index must match the one registered in onAttach.
        scrollableViewManager?.unregister(2)
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring is deferred to diffAndUpdate, so the position is applied once items are in the
        // adapter.
        layoutManagerState = savedInstanceState?.getParcelable(KEY_STATE_SCROLL)

        refresh = view.findViewById(R.id.fragment_pager_refresh)
        applyStyling(refresh)
        // Pull-to-refresh and the retry button both re-run presenter.loadData.
        refresh.setOnRefreshListener { presenter.loadData() }

        recycler = view.findViewById(R.id.fragment_pager_recycler)
        recycler.addItemDecoration(BrandsItemDecoration(view.context))
        recycler.adapter = brandsAdapter

        // The scroll listener is added only when the host listens; the percentage falls back to 0
        // if the layout manager is not a LinearLayoutManager.
        onFragmentScrolledListener?.let { listener ->
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrolledPercentage = (recyclerView?.layoutManager as? LinearLayoutManager)
                            ?.let { getScrolledPercentage(it) } ?: 0f

                    listener.onFragmentScrolled(scrolledPercentage)
                }
            })
        }

        errorContainer = view.findViewById(de.syvorix.mobile.base.R.id.error_container)
        errorContainer.findViewById<Button>(de.syvorix.mobile.base.R.id.error_retry_btn).setOnClickListener { presenter.loadData() }

        // The view is attached last, after every view field is set, because presenter callbacks
        // write to refresh, errorContainer and the adapter.
        presenter.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading starts here, after onViewCreated has already attached the view to the presenter.
        presenter.loadData()
    }

    override fun onDestroyView() {
        // Subscriptions are disposed before detaching, so no background reload or pending diff
        // callback runs against a view that is gone.
        appEventDisposable?.dispose()
        appEventDisposable = null
        disposable?.dispose()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        writeTracking(requireActivity(), outState)
        outState.putParcelable(KEY_STATE_SCROLL, recycler.layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun showBrands(items: List<AdapterModel>) {
        refresh.isRefreshing = false
        errorContainer.visibility = View.GONE
        diffAndUpdate(items)

        // The elvis operator keeps a single subscription across repeated showBrands calls; each
        // time the app returns from the background, the brands are reloaded.
        appEventDisposable = appEventDisposable ?:
                BaseComponentProvider.INSTANCE.getSingletonComponent().appEventManager().subscribeAppFromBackground { _: AppFromBackground ->
                    Timber.w("reloading %s", javaClass.simpleName)
                    presenter.loadData()
                }
    }

    override fun showLoading() {
        refresh.isRefreshing = true
        errorContainer.visibility = View.GONE
    }

    override fun showError(throwable: Throwable?) {
        refresh.isRefreshing = false
        // The last argument tells displayError whether the list already holds items.
        displayError(throwable, errorContainer, brandsAdapter.itemCount > 0)
    }

    override fun onTeaserClicked(teaser: Teaser) {
        val context = requireActivity()
        navigate(context, NavigationTarget.WEB, teaser.sharingUrl, getString(R.string.tab_title_brands))
    }

    override fun onSubscriptionClicked(id: String, isSubscribed: Boolean) {
        // The presenter receives the desired new state, the inverse of the current one: subscribed
        // true becomes false.
        presenter.updateSubscription(id, isSubscribed.not())
    }

    override fun scrollToTop() {
        recycler.scrollToPosition(0)
    }

    private fun diffAndUpdate(items: List<AdapterModel>) {
        // Example: the first showBrands finds items null and refreshes fully, while a later call
        // with new items computes a diff against the old list.
        if (brandsAdapter.items != null) {
            // Any diff still running is disposed, so an older result cannot be dispatched after
            // newer items.
            disposable?.dispose()
            disposable = brandsAdapter.items!!.getDiffResultRx(items).subscribeBy(
                    onError = { error ->
                        Timber.w(error, "error while calculating brands diff result")
                        // as we cannot process the result, notify the adapter of all changes
                        brandsAdapter.setItems(items)
                        brandsAdapter.notifyDataSetChanged()
                    },
                    onSuccess = { diffResult ->
                        brandsAdapter.setItems(items)
                        diffResult.dispatchUpdatesTo(brandsAdapter)
                    }
            )
        } else {
            brandsAdapter.setItems(items)
            brandsAdapter.notifyDataSetChanged()
        }

        // The saved scroll position is applied once and then cleared, so later reloads keep the
        // user's current position.
        layoutManagerState?.let {
            recycler.layoutManager?.onRestoreInstanceState(it)
            layoutManagerState = null
        }
    }

}
