/*
 * Hosts a screen that lists a topic's teasers and headlines and acts as the view side of a
 * presenter contract. onCreate injects dependencies, reads a teaser ID from the launching intent,
 * builds the views, then attaches the presenter and asks it to load. The presenter answers through
 * showLoading, showTopicOverview or showError. New lists are diffed against the adapter's current
 * items before being applied. Swipe-to-refresh, the error retry button and a return from
 * background all trigger the same reload with the stored teaserId.
 */
package de.syvorix.mobile.section.ui.topic

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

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
import android.widget.LinearLayout

import com.google.android.instantapps.InstantApps

import de.syvorix.mobile.base.dagger.BaseComponentProvider
import de.syvorix.mobile.base.images.GlideApp
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.getDiffResultRx
import de.syvorix.mobile.base.model.common.HeadlineAdapterModel
import de.syvorix.mobile.base.model.common.Teaser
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
 * Activity showing a topic overview, implementing [TopicOverviewContract.View].
 */
class TopicOverviewActivity :
    AppCompatActivity(), OnTeaserClickListener, OnTopicClickListener, TopicOverviewContract.View, TrackingView by ActivityTrackingView() {

    /**
     * Set once in onCreate from the intent's data string and reused for every reload.
     */
    private lateinit var teaserId: String

    private lateinit var toolbar: Toolbar

    private lateinit var overviewAdapter: SectionAdapter

    private lateinit var topicRecyclerView: RecyclerView

    private lateinit var swipeToRefresh: SwipeRefreshLayout

    private lateinit var sectionItemDecoration: SectionItemDecoration

    private lateinit var errorContainer: View

    /**
     * Holds the pending diff calculation so that a newer list can cancel an older one.
     */
    private var disposable: Disposable? = null

    /**
     * Stays null until the first successful display, which ensures the background-return listener
     * is registered only once.
     */
    private var appEventDisposable: Disposable? = null

    @Inject
    lateinit var presenter: TopicOverviewPresenter

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before initTracking, which reads analytics.
        DaggerProvider.INSTANCE.getComponent(application).inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_section)

        // Expects the launching intent to carry a data string; a fixed prefix is stripped before
        // the remainder is parsed as a URI.
        val dataString = intent.dataString!!.removePrefix("https://www.news.example/ia-test/topicOverview/")
        val parsedDataString = Uri.parse(dataString)
        teaserId = extractTeaserID(parsedDataString)

        initTracking(analytics, lifecycle)
        readTracking(savedInstanceState)

        // Views must exist before the presenter is attached and starts loading, since showLoading
        // touches the lateinit swipeToRefresh.
        initViews()

        presenter.attachView(this)
        presenter.loadTopicOverview(teaserId)
    }

    override fun onDestroy() {
        // Subscriptions are disposed before the presenter is detached, so no callback reaches a
        // destroyed view.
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
        // The search menu is left out when running as an instant app.
        if (!InstantApps.isInstantApp(this)) {
            menuInflater.inflate(R.menu.menu_section, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_search -> {
                navigate(this, NavigationTarget.SEARCH)
                return true
            }
            android.R.id.home -> {
                navigate(this, NavigationTarget.HOME)
                // Finishing after navigating removes this screen from the back stack.
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showTopicOverview(adapterModels: List<AdapterModel>) {
        swipeToRefresh.isRefreshing = false
        errorContainer.visibility = View.GONE
        // The result is -1 when the list contains no HeadlineAdapterModel. For example, [teaser,
        // headline, teaser] gives 1.
        val firstHeadlinePosition = adapterModels.indexOfFirst { it is HeadlineAdapterModel }
        sectionItemDecoration.setFirstHeadlinePosition(firstHeadlinePosition)
        diffAndUpdate(adapterModels)

        // On the first successful load, a listener is added that reloads the overview whenever the
        // app returns from the background.
        if (appEventDisposable == null) {
            appEventDisposable = BaseComponentProvider.INSTANCE.getSingletonComponent()
                .appEventManager().subscribeAppFromBackground {
                    timber.log.Timber.d("reloading %s", javaClass.simpleName)
                    presenter.loadTopicOverview(teaserId)
                }
        }
    }

    override fun showLoading() {
        swipeToRefresh.isRefreshing = true
        errorContainer.visibility = View.GONE
    }

    override fun showError(error: Throwable?) {
        swipeToRefresh.isRefreshing = false
        // Also reports whether the adapter already shows items, so that displayError can
        // distinguish a failed refresh from an empty screen.
        displayError(error, errorContainer, overviewAdapter.itemCount > 0)
    }

    override fun getTopicSnackbarParentView(): View = findViewById(android.R.id.content)

    override fun onTeaserClicked(teaser: Teaser) {
        navigate(this, NavigationTarget.WEB, teaser.sharingUrl)
    }

    override fun onTopicSubscriptionClicked(topic: FollowedTopic) {
        presenter.changeTopicSubscription(topic)
    }

    private fun initViews() {
        toolbar = findViewById(R.id.activity_topic_overview_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        swipeToRefresh = findViewById(R.id.activity_topic_overview_refresh)
        swipeToRefresh.setOnRefreshListener {
            // Tracking state is reset on a manual refresh before reloading.
            resetTrackingState()
            presenter.loadTopicOverview(teaserId)
        }
        applyStyling(swipeToRefresh)

        errorContainer = findViewById(de.syvorix.mobile.base.R.id.error_container)
        errorContainer.findViewById<Button>(de.syvorix.mobile.base.R.id.error_retry_btn)
            .setOnClickListener { presenter.loadTopicOverview(teaserId) }

        topicRecyclerView = findViewById(R.id.activity_topic_overview_recycler)
        sectionItemDecoration = SectionItemDecoration(resources)
        topicRecyclerView.addItemDecoration(sectionItemDecoration)

        val separatorLine = ResourcesCompat.getDrawable(
            resources,
            de.syvorix.mobile.base.R.drawable.topics_panorama_separator,
            null
        )
        // The divider decoration is added only if the drawable resolves. It receives the vertical
        // orientation and the two panorama view-holder classes.
        separatorLine?.let {
            topicRecyclerView.addItemDecoration(
                SelectiveDividerItemDecoration(
                    it,
                    LinearLayout.VERTICAL,
                    *arrayOf(
                        PanoramaItemDelegate.ViewHolder::class.java,
                        PanoramaLinkItemDelegate.ViewHolder::class.java
                    )
                )
            )
        }

        // The activity is passed twice, serving as both the teaser click listener and the topic
        // click listener.
        overviewAdapter = SectionAdapter(GlideApp.with(this), this, this)
        topicRecyclerView.adapter = overviewAdapter
    }

    private fun diffAndUpdate(list: List<AdapterModel>) {
        // Adapter items are null before the first load, which falls through to a plain full
        // refresh.
        overviewAdapter.items?.let { currentTopicSubPageItems ->
            disposable?.dispose()
            disposable = currentTopicSubPageItems.getDiffResultRx(list).subscribeBy(
                { error: Throwable ->
                    timber.log.Timber.d(error, "Error while calculating diff result for topicItem overview")
                    // If the diff fails, the new list is still shown by falling back to a full
                    // rebind.
                    overviewAdapter.items = list
                    overviewAdapter.notifyDataSetChanged()
                },
                { result: androidx.recyclerview.widget.DiffUtil.DiffResult ->
                    overviewAdapter.items = list
                    // Items are replaced before dispatching, so the change notifications refer to
                    // positions in the new list. For example, going from 3 old items to 4 items
                    // with one insertion at index 1 yields a single insertion at position 1.
                    result.dispatchUpdatesTo(overviewAdapter)
                }
            )
        } ?: run {
            overviewAdapter.items = list
            overviewAdapter.notifyDataSetChanged()
        }
    }
}
