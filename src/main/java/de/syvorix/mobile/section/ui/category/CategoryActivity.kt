/*
 * Shows a category's list of teasers and topic items, which CategoryPresenter loads for an ID
 * taken from the launching intent's data URI. The activity is the presenter's view: showLoading,
 * showError and showCategory drive the refresh spinner, the error container and a SectionAdapter
 * whose items are swapped in through an Rx diff. Teaser taps open a web target, and subscription
 * taps go back to the presenter. Swipe-to-refresh, the retry button and the app returning from
 * background each call loadCategory again. Tracking is handed to an ActivityTrackingView, whose
 * state is read in onCreate and written in onSaveInstanceState.
 */
package de.syvorix.mobile.section.ui.category

import io.reactivex.disposables.Disposable
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import de.syvorix.mobile.base.dagger.BaseComponentProvider
import de.syvorix.mobile.base.images.GlideApp
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.HeadlineAdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.getDiffResultRx
import de.syvorix.mobile.base.model.tracking.Tracking
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.ui.common.displayError
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.OnTopicClickListener
import de.syvorix.mobile.base.ui.common.ViewsKt.applyStyling
import de.syvorix.mobile.base.ui.topics.PanoramaItemDelegate
import de.syvorix.mobile.base.ui.topics.PanoramaLinkItemDelegate
import de.syvorix.mobile.base.util.ActivityTrackingView
import de.syvorix.mobile.base.util.SelectiveDividerItemDecoration
import de.syvorix.mobile.base.util.TrackingView
import de.syvorix.mobile.base.util.UtilextensionsKt.extractTeaserID
import de.syvorix.mobile.section.R
import de.syvorix.mobile.section.dagger.DaggerProvider
import de.syvorix.mobile.section.ui.common.SectionAdapter
import de.syvorix.mobile.section.ui.common.SectionItemDecoration
import javax.inject.Inject

/**
 * Screen for one category that acts as the presenter's view, handles teaser and topic clicks, and
 * forwards every TrackingView call to trackingDelegate.
 */
class CategoryActivity : AppCompatActivity(), OnTeaserClickListener, OnTopicClickListener, TrackingView, CategoryContract.View {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: CategoryPresenter

    /**
     * Holds the tracking state; all the TrackingView overrides at the end of the class forward to
     * it.
     */
    private val trackingDelegate = ActivityTrackingView()

    /**
     * Set in onCreate from the intent data and reused by every reload, so a reload always asks for
     * the same category.
     */
    private lateinit var categoryId : String
    private lateinit var url : String

    private lateinit var toolbar: Toolbar
    private lateinit var errorContainer: View
    private lateinit var topicRecyclerView: RecyclerView
    private lateinit var swipeToRefresh: SwipeRefreshLayout

    private lateinit var sectionItemDecoration: SectionItemDecoration
    private lateinit var overviewAdapter: SectionAdapter

    /**
     * Pending diff calculation from diffAndUpdate; it is replaced on each update and disposed in
     * onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Background-return subscription, created at most once, after the first successful
     * showCategory.
     */
    private var appEventDisposable: Disposable? = null

    /**
     * Read lazily from the intent extra and passed to the web target when a teaser is clicked; it
     * is null when the extra is absent.
     */
    private val sectionTitle: String? by lazy {
        intent.getStringExtra("de.syvorix.mobile.base.EXTRA_TITLE")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so analytics and presenter are set before anything
        // below uses them.
        DaggerProvider.INSTANCE
                .getComponent(application)
                .inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_section)

        // The known prefix is stripped from the data string, and the rest is kept as url, which
        // teaser navigation passes on as the referring address.
        url = intent.dataString.removePrefix("https://www.news.example/ia-test/rubrik/")
        categoryId = extractTeaserID(Uri.parse(url))

        // Tracking is wired to the lifecycle first and then restored from any saved state, before
        // the first load starts.
        initTracking(analytics, lifecycle)
        readTracking(savedInstanceState)

        initViews()

        // The view is attached before loadCategory, so the presenter can call showLoading and
        // showCategory on it.
        presenter.attachView(this)
        presenter.loadCategory(categoryId)
    }

    override fun onDestroy() {
        // Both subscriptions are disposed before the view is detached, so their callbacks cannot
        // reach the presenter or adapter after destruction.
        appEventDisposable?.dispose()
        disposable?.dispose()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        writeTracking(this, outState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The section menu, which holds search, is inflated only when the app is not running as an
        // instant app.
        if (!com.google.android.instantapps.InstantApps.isInstantApp(this)) {
            menuInflater.inflate(R.menu.menu_section, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Handled items return true. Up navigates to the categories screen and also finishes this
        // one, so the category is not left on the back stack.
        when (item?.itemId) {
            R.id.menu_search -> navigate(this, NavigationTarget.SEARCH)
            android.R.id.home -> {
                navigate(this, NavigationTarget.CATEGORIES)
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun showLoading() {
        swipeToRefresh.isRefreshing = true
        errorContainer.visibility = View.GONE
    }

    override fun showError(error: Throwable?) {
        swipeToRefresh.isRefreshing = false
        // Stops the spinner, then passes displayError whether the list already holds items.
        displayError(error, errorContainer, overviewAdapter.itemCount > 0)
    }

    override fun showCategory(adapterModels: List<AdapterModel>) {
        swipeToRefresh.isRefreshing = false
        errorContainer.visibility = View.GONE

        // indexOfFirst gives -1 when no HeadlineAdapterModel exists. For models [teaser, headline,
        // teaser] it gives 1, and the decoration receives that position.
        val firstHeadlineModelPosition = adapterModels
                .indexOfFirst { it is HeadlineAdapterModel }

        sectionItemDecoration.setFirstHeadlinePosition(firstHeadlineModelPosition)

        diffAndUpdate(adapterModels)

        // The null check keeps a reload from adding a second background listener; each later
        // return from background reloads the same categoryId.
        if (appEventDisposable == null) {
            appEventDisposable = BaseComponentProvider.INSTANCE
                    .singletonComponent
                    .appEventManager()
                    .subscribeAppFromBackground {
                        timber.log.Timber.d("reloading %s", this.javaClass.simpleName)
                        presenter.loadCategory(categoryId)
                    }
        }
    }

    override fun onTeaserClicked(teaser: Teaser) {
        navigate(this, NavigationTarget.WEB, teaser.sharingUrl, sectionTitle ,url, NavigationTarget.CATEGORY)
    }

    override fun onTopicSubscriptionClicked(topic: FollowedTopic) {
        presenter.changeTopicSubscription(topic)
    }

    /**
     * Snackbars for topic changes are anchored to the activity's root content view.
     */
    override fun getTopicSnackbarParentView(): View {
        return findViewById<View>(android.R.id.content)
    }

    private fun initViews() {
        toolbar = findViewById(R.id.activity_topic_overview_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<View>(R.id.activity_section_toolbar_image).visibility = View.GONE

        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setTitle(R.string.category_overview_toolbar_title)

        swipeToRefresh = findViewById(R.id.activity_topic_overview_refresh)
        // A pull first resets the tracking state and then reloads. The retry button below reloads
        // without resetting tracking.
        swipeToRefresh.setOnRefreshListener {
            resetTrackingState()
            presenter.loadCategory(categoryId)
        }
        applyStyling(swipeToRefresh)

        errorContainer = findViewById(de.syvorix.mobile.base.R.id.error_container)
        errorContainer.findViewById<Button>(de.syvorix.mobile.base.R.id.error_retry_btn)
                .setOnClickListener {
                    presenter.loadCategory(categoryId)
                }

        topicRecyclerView = findViewById(R.id.activity_topic_overview_recycler)

        sectionItemDecoration = SectionItemDecoration(resources)
        topicRecyclerView.addItemDecoration(sectionItemDecoration)

        // The panorama divider is added only when the drawable resolves; it is passed the two
        // panorama ViewHolder classes so it can target those rows.
        ResourcesCompat
                .getDrawable(resources, de.syvorix.mobile.base.R.drawable.topics_panorama_separator, null)
                ?.let {
                    topicRecyclerView.addItemDecoration(SelectiveDividerItemDecoration(
                            it,
                            1,
                            PanoramaItemDelegate.ViewHolder::class.java,
                            PanoramaLinkItemDelegate.ViewHolder::class.java
                    ))
                }

        val glideRequests = GlideApp.with(this)
        // This activity is passed as both the teaser and the topic click listener.
        overviewAdapter = SectionAdapter(glideRequests, this, this)
        topicRecyclerView.adapter = overviewAdapter
    }

    private fun diffAndUpdate(newItems: List<AdapterModel>) {
        // With no current items there is nothing to diff against, so the list is set and fully
        // redrawn; otherwise a diff against the old list is computed asynchronously.
        overviewAdapter.items?.let {
            // Any diff still running is cancelled, so an older result cannot apply its list after
            // a newer one.
            disposable?.dispose()
            disposable = it.getDiffResultRx(newItems)
                    .subscribe({ diffResult ->
                        overviewAdapter.items = newItems
                        // The items are set before the updates are dispatched, so the adapter
                        // already reports the new list when the change events arrive.
                        diffResult.dispatchUpdatesTo(overviewAdapter)
                    }, {
                        timber.log.Timber.d(it, "Error while calculating diff result for category items")
                        // If the diff fails, the new list is still shown, but through a full
                        // redraw instead of item animations.
                        overviewAdapter.items = newItems
                        overviewAdapter.notifyDataSetChanged()
                    })
        } ?: run {
            overviewAdapter.items = newItems
            overviewAdapter.notifyDataSetChanged()
        }
    }

    override fun getTracking(): Tracking? = trackingDelegate.tracking

    override fun setTracking(value: Tracking?) {
            trackingDelegate.tracking = value
        }

    override fun initTracking(analytics: Analytics, lifecycle: androidx.lifecycle.Lifecycle) =
            trackingDelegate.initTracking(analytics, lifecycle)

    override fun readTracking(savedInstanceState: Bundle?) =
            trackingDelegate.readTracking(savedInstanceState)

    override fun resetTrackingState() = trackingDelegate.resetTrackingState()

    override fun trackPageView() = trackingDelegate.trackPageView()

    override fun trackPageView(t: Tracking) = trackingDelegate.trackPageView(t)

    override fun writeTracking(activity: Activity, outState: Bundle?) =
            trackingDelegate.writeTracking(activity, outState)
}
