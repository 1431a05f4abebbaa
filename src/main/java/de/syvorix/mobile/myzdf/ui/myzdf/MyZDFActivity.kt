/*
 * Shows the myZDF feed as a list of adapter models that an injected presenter supplies through the
 * view contract, and routes user actions back to that presenter. onCreate injects dependencies,
 * wires the pull-to-refresh indicator, the error retry button, the list adapter and the toolbar,
 * then attaches itself to the presenter and starts a load. The presenter calls back showLoading,
 * showMyZDF or showError. Later lists are diffed off the main flow against the shown one. The
 * scroll position survives recreation through the saved-state bundle and is applied once, after
 * the first list arrives.
 */
package de.syvorix.mobile.myzdf.ui.myzdf

import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button

import de.syvorix.mobile.base.images.GlideApp
import de.syvorix.mobile.base.model.bookmarks.FollowedTopic
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.getDiffResultRx
import de.syvorix.mobile.base.model.tracking.Tracking
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.ViewsKt.applyStyling
import de.syvorix.mobile.base.ui.common.displayError
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.base.util.ActivityTrackingView
import de.syvorix.mobile.base.util.TrackingView
import de.syvorix.mobile.myzdf.R
import de.syvorix.mobile.myzdf.dagger.DaggerProvider
import de.syvorix.mobile.myzdf.ui.myzdf.util.openAppPushSettings

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen showing the `myZDF` feed with followed topics, bookmarks and settings.
 * All logic is delivered from the injected [MyZDFPresenter].
 */
class MyZDFActivity : AppCompatActivity(), TrackingView by ActivityTrackingView(),
    MyZDFAdapter.InteractionListener, MyZDFContract.View {

    /**
     * REQUEST_CODE_PUSH_SETTINGS is used both to open the push settings and to recognise their
     * result in onActivityResult, so the two must stay the same value.
     */
    private companion object {
        const val KEY_STATE_SCROLL = "de.syvorix.mobile.myzdf.KEY_STATE_SCROLL"
        const val REQUEST_CODE_PUSH_SETTINGS = 1
    }

    @Inject
    lateinit var presenter: MyZDFPresenter

    @Inject
    lateinit var analytics: Analytics

    private lateinit var refresh: SwipeRefreshLayout

    private lateinit var errorContainer: View

    private lateinit var recycler: RecyclerView

    private lateinit var adapter: MyZDFAdapter

    // Store the recycler scroll position only until MyZDF has been loaded.
    private var layoutManagerState: LinearLayoutManager.SavedState? = null
    /**
     * Holds the pending diff subscription. It is disposed before each new diff and in onDestroy.
     */
    private var diffDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit presenter and analytics fields. Reading either of them before this
        // line would throw.
        DaggerProvider.INSTANCE.getComponent(application).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_myzdf)

        // The list is still empty here, so the restored scroll state is kept until showMyZDF can
        // apply it.
        layoutManagerState =
                savedInstanceState?.getParcelable(KEY_STATE_SCROLL)

        initTracking(analytics, lifecycle)
        readTracking(savedInstanceState)

        refresh = findViewById(R.id.activity_myzdf_refresh)

        // Pull to refresh is only enabled while loading.
        refresh.isEnabled = false
        applyStyling(refresh)

        errorContainer = findViewById(de.syvorix.mobile.base.R.id.error_container)
        // Retrying calls load again, which goes back through showLoading and then showMyZDF or
        // showError.
        errorContainer.findViewById<Button>(de.syvorix.mobile.base.R.id.error_retry_btn).setOnClickListener {
            presenter.load()
        }

        recycler = findViewById(R.id.activity_myzdf_recycler)

        // The adapter calls this lambda to ask for bookmark deletion. The bookmarks are deleted
        // only after the positive button is pressed; cancel just closes the dialog.
        adapter = MyZDFAdapter(GlideApp.with(this), this) {
            AlertDialog.Builder(this)
                .setMessage(R.string.cluster_bookmarks_delete_msg)
                .setPositiveButton(R.string.btn_yes) { _, _ -> presenter.deleteBookmarks() }
                .setNegativeButton(R.string.btn_cancel, null)
                .show()
        }
        recycler.adapter = adapter
        recycler.addItemDecoration(MyZDFItemDecoration(this))
        (recycler.itemAnimator as? SimpleItemAnimator)?.let {
            // Disable change animations
            it.supportsChangeAnimations = false
        }

        setSupportActionBar(findViewById(R.id.activity_myzdf_toolbar))
        supportActionBar?.run {
            setTitle(R.string.toolbar_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The view is attached before load is called, so the callbacks that load leads to can
        // reach this activity.
        presenter.attachView(this)
        presenter.load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQUEST_CODE_PUSH_SETTINGS -> {
                // Returning from the push settings reloads the feed, whatever the result code.
                presenter.load()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stop the load indicator in case loading has not finished yet.
        refresh.isRefreshing = false
        // Disabling the refresh layout as well keeps a manual swipe from starting while the
        // activity is stopped.
        refresh.isEnabled = false
    }

    override fun onDestroy() {
        // The diff is disposed before detaching, so a late diff result cannot update the adapter
        // of a destroyed activity.
        diffDisposable?.dispose()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        writeTracking(this, outState)

        // Save recycler scroll position.
        outState?.putParcelable(KEY_STATE_SCROLL, recycler.layoutManager?.onSaveInstanceState())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_myzdf, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when(item?.itemId) {
            android.R.id.home -> {
                // Up navigation goes to HOME and then finishes this activity, so it leaves the
                // back stack.
                this.navigate(NavigationTarget.HOME)  // Treat as back button
                finish()
                true
            }
            R.id.menu_settings -> {
                this.navigate(NavigationTarget.SETTINGS)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showMyZDF(items: List<AdapterModel>) {
        errorContainer.visibility = View.GONE
        recycler.visibility = View.VISIBLE

        // A null items list means nothing has been shown yet, so the first list skips diffing and
        // is set directly.
        if (adapter.items != null) {
            // Diffs the new list against the shown one so only changed rows update. If the diff
            // fails, the new items are still shown with a full refresh. A pending diff is disposed
            // first, so an older result cannot be applied over a newer list.
            diffDisposable?.dispose()
            diffDisposable = adapter.items?.getDiffResultRx(items)?.subscribeBy(
                onError = {
                    Timber.e(it, "error while calculating diff result")
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                },
                onSuccess = {
                    adapter.items = items
                    it.dispatchUpdatesTo(adapter)
                }
            )
        } else {
            adapter.items = items
            adapter.notifyDataSetChanged()
        }

        // Restore recycler scroll position.
        layoutManagerState?.let {
            // The saved state is applied once and then cleared. Later reloads therefore keep the
            // user's current scroll position instead of jumping back.
            recycler.layoutManager?.onRestoreInstanceState(it)
            layoutManagerState = null
        }

        refresh.isRefreshing = false
        // Swiping is allowed only between showLoading and a result. Here the result has arrived,
        // so the layout is turned off again.
        refresh.isEnabled = false
    }

    override fun showLoading() {
        // Enabling must come before isRefreshing, because the layout is kept disabled outside of
        // loading.
        refresh.isEnabled = true
        refresh.isRefreshing = true
    }

    override fun showError(t: Throwable) {
        refresh.isRefreshing = false
        refresh.isEnabled = false
        // The list is hidden so that only the error container and its retry button remain visible.
        recycler.visibility = View.GONE
        displayError(t, errorContainer)
    }

    /**
     * Reports whether notifications are allowed for this app at all, as read from the system
     * notification manager.
     */
    override fun areNotificationsEnabled() =
        NotificationManagerCompat.from(this).areNotificationsEnabled()

    override fun getTopicSnackbarParentView(): View {
        // The activity's content root serves as the anchor for topic snackbars.
        return findViewById(android.R.id.content)
    }

    override fun onTeaserClicked(teaser: Teaser) {
        // Teasers open their sharing URL as a web target.
        navigate(NavigationTarget.WEB, teaser.sharingUrl)
    }

    override fun onTopicClicked(id: String, url: String) {
        // Opens the topic overview through the topic URL.
        navigate(NavigationTarget.TOPIC_OVERVIEW, url)
    }

    override fun onTopicSubscriptionClicked(topic: FollowedTopic) {
        // Tapping the subscription control of a followed topic removes that topic through the
        // presenter.
        presenter.removeTopic(topic)
    }

    override fun onSubscriptionClicked(id: String, isSubscribed: Boolean) {
        // Passes the inverse of the current state, so isSubscribed true requests false
        // (unsubscribe) and false requests true.
        presenter.updateSubscription(id, !isSubscribed)
    }

    override fun onNotificationStatusClicked() {
        // The request code makes onActivityResult reload the feed once the settings screen
        // returns.
        openAppPushSettings(REQUEST_CODE_PUSH_SETTINGS)
    }

}
