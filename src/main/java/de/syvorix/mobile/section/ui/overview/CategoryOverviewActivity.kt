/*
 * Screen that lists all categories, driven by CategoryOverviewPresenter. onCreate injects
 * dependencies, sets up tracking and views, attaches itself to the presenter and starts the first
 * load. The presenter then calls showLoading, showError or showCategories, which switch among the
 * loading, error and list containers. Clicks on a teaser navigate either to a web page or to a
 * native category screen. Every TrackingView method forwards to one ActivityTrackingView, which
 * also saves and restores the tracking state across instance-state saves.
 */
package de.syvorix.mobile.section.ui.overview

import android.app.Activity
import androidx.lifecycle.Lifecycle
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Button
import de.syvorix.mobile.base.model.categories.CategoryItem
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.tracking.Tracking
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.displayError
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.base.util.ActivityTrackingView
import de.syvorix.mobile.base.util.TrackingView
import de.syvorix.mobile.section.R
import de.syvorix.mobile.section.dagger.DaggerProvider
import javax.inject.Inject

class CategoryOverviewActivity : AppCompatActivity(), OnTeaserClickListener, TrackingView, CategoryOverviewContract.View {

    private val trackingDelegate = ActivityTrackingView()

    @Inject
    lateinit var presenter: CategoryOverviewPresenter

    @Inject
    lateinit var analytics: Analytics

    private lateinit var errorContainer: View
    private lateinit var contentContainer: RecyclerView
    private lateinit var loadingView: View
    private lateinit var adapter: CategoriesOverviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter and analytics are set before any
        // restored state or view code can use them.
        DaggerProvider.INSTANCE.getComponent(application).inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_overview)

        trackingDelegate.initTracking(analytics, lifecycle)
        // On a fresh start savedInstanceState is null; with a saved state, the tracking written by
        // writeTracking is restored.
        trackingDelegate.readTracking(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.activity_categories_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.category_overview_toolbar_title)
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }

        loadingView = findViewById(R.id.activity_categories_progress)
        errorContainer = findViewById(de.syvorix.mobile.base.R.id.error_container)
        // Retry reloads through the same presenter call as the first load, so the view again goes
        // through showLoading.
        errorContainer.findViewById<Button>(de.syvorix.mobile.base.R.id.error_retry_btn).setOnClickListener { presenter.loadCategories() }
        contentContainer = findViewById(R.id.activity_categories_recycler)
        adapter = CategoriesOverviewAdapter(this)
        contentContainer.adapter = adapter

        // Attach before loading, so the presenter has a view to report loading, results and errors
        // to.
        presenter.attachView(this)
        presenter.loadCategories()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the up arrow is handled; it goes to the home screen and closes this one, and every
        // other item returns false without calling super.
        if (item?.itemId != android.R.id.home) return false

        navigate(this, NavigationTarget.HOME)
        finish()
        return true
    }

    /**
     * Both overloads write the tracking state, so it is saved whichever save path the framework
     * uses.
     */
    override fun onSaveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle?) {
        super.onSaveInstanceState(outState, outPersistentState)
        trackingDelegate.writeTracking(this, outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        trackingDelegate.writeTracking(this, outState)
    }

    override fun onDestroy() {
        // Detach first, so that a pending load cannot call back into a destroyed activity.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showLoading() {
        errorContainer.visibility = View.GONE
        contentContainer.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
    }

    override fun showError(e: Throwable?) {
        loadingView.visibility = View.GONE
        // Keeps an already filled list visible on a failed reload; displayError is told whether
        // content is still on screen.
        val hasContent = adapter.itemCount > 0
        contentContainer.visibility = if (hasContent) View.VISIBLE else View.GONE
        displayError(e, errorContainer, contentContainer.visibility == View.VISIBLE)
    }

    override fun showCategories(categories: List<CategoryItem>) {
        errorContainer.visibility = View.GONE
        loadingView.visibility = View.GONE

        contentContainer.visibility = View.VISIBLE
        adapter.setItems(categories)
        adapter.notifyDataSetChanged()
    }

    override fun onTeaserClicked(teaser: Teaser) {
        // Web teasers open in a web screen whose back target returns to the category list; all
        // other teasers open the native category screen by their sharing URL.
        if (teaser.openInWeb) {
            navigate(this, NavigationTarget.CATEGORY_WEB, teaser.sharingUrl, teaser.title,
                    backTarget = NavigationTarget.CATEGORIES)
        } else {
            navigate(this, NavigationTarget.CATEGORY, teaser.sharingUrl, teaser.title)
        }
    }

    /**
     * The TrackingView methods below only forward to trackingDelegate, which keeps the single
     * tracking state of this screen.
     */
    override fun initTracking(providedAnalytics: Analytics, lifecycle: Lifecycle) {
        trackingDelegate.initTracking(providedAnalytics, lifecycle)
    }

    override fun getTracking(): Tracking? = trackingDelegate.tracking

    override fun setTracking(value: Tracking?) {
            trackingDelegate.tracking = value
        }

    override fun resetTrackingState() {
        trackingDelegate.resetTrackingState()
    }

    override fun readTracking(bundle: Bundle?) {
        trackingDelegate.readTracking(bundle)
    }

    override fun trackPageView() {
        trackingDelegate.trackPageView()
    }

    override fun trackPageView(tracking: Tracking) {
        trackingDelegate.trackPageView(tracking)
    }

    override fun writeTracking(activity: Activity, bundle: Bundle?) {
        trackingDelegate.writeTracking(activity, bundle)
    }

}
