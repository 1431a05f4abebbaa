/*
 * An abstract Android activity that hosts a WebView whose page exchanges data with the app: the
 * page calls the presenter through a JavaScript interface named "Cellular", and the app calls page
 * functions through evaluated script. onCreate takes the presenter and user settings from the web
 * component, binds the views, sets up the web client and a chrome client for fullscreen video, and
 * only then attaches itself to the presenter. loadUrl clears the client's page-loaded flag, asks
 * the presenter for the bridge script and loads the page. The presenter's answer,
 * setJSBridgeAndSync, runs at once or waits in remoteJavaScript until showWebPageFinished. Every
 * script evaluated here is skipped while the web client reports an error.
 */
package de.syvorix.mobile.web.ui

import io.reactivex.disposables.Disposable

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

import de.syvorix.mobile.base.dagger.BaseComponentProvider
import de.syvorix.mobile.base.data.settings.UserSettings
import de.syvorix.mobile.base.ui.common.displayError
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.rating.RatingFragment
import de.syvorix.mobile.base.ui.rating.RatingNavigationListener
import de.syvorix.mobile.base.ui.web.WebextensionsKt.setupZDFWebView
import de.syvorix.mobile.base.ui.web.ZDFWebView
import de.syvorix.mobile.base.ui.web.ZDFWebViewClient
import de.syvorix.mobile.base.util.IntentsKt.openAppMarketPage
import de.syvorix.mobile.web.R
import de.syvorix.mobile.web.dagger.DaggerProvider
import de.syvorix.mobile.web.dagger.WebComponent
import de.infonline.lib.IOLWebView
import timber.log.Timber

/**
 * Basisklasse fuer Web-Screens, deren Inhalte ueber HTML/Javascript laufen und Daten mit der App
 * senden/empfangen.
 */
abstract class ExozetWebActivity : AppCompatActivity(), RatingNavigationListener, ZDFWebView, WebContract.View {

    /**
     * Subscription to app-from-background events. It is created once in onStart, kept across
     * restarts and disposed only in onDestroy.
     */
    private var appBackgroundDisposable: Disposable? = null

    private lateinit var errorContainer: View
    private lateinit var progress: ProgressBar
    private lateinit var contentContainer: View

    private lateinit var videoParent: FrameLayout
    /**
     * The fullscreen video view handed over by onShowCustomView, kept so onHideCustomView removes
     * exactly that view; it is null while no video is fullscreen.
     */
    private var videoView: View? = null

    private lateinit var webClient: ZDFWebViewClient
    private lateinit var webView: IOLWebView
    /**
     * Bridge closure parked by onJSBridgeLoaded while the page is still loading.
     * showWebPageFinished runs it once and clears it.
     */
    private var remoteJavaScript: (() -> Unit)? = null

    /**
     * Set in onRestart and consumed by the next onResume, which then calls trackPageReload once.
     * The app-from-background event clears it, so a return from the background is not counted as a
     * page reload.
     */
    private var trackReloadPage = false

    private lateinit var presenter: WebContract.Presenter
    private lateinit var userSettings: UserSettings

    /**
     * Intent extras read lazily on first use, null when absent. They are passed on when navigating
     * back or opening further web screens.
     */
    protected val pageTitle by lazy { intent.getStringExtra("de.syvorix.mobile.base.EXTRA_TITLE") }
    protected val backNavigationUrl by lazy { intent.getStringExtra("de.syvorix.mobile.base.EXTRA_BACK_NAVIGATION_URL") }
    protected val navigationTarget by lazy {
        // The safe cast yields null when the extra is missing or of another type; the home button
        // then falls back to NavigationTarget.HOME.
        intent.getSerializableExtra("de.syvorix.mobile.base.EXTRA_BACK_NAVIGATION_TARGET") as? NavigationTarget
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component: WebComponent = DaggerProvider.INSTANCE.getComponent(application)
        presenter = component.webPresenter
        userSettings = component.userSettings

        setContentView(contentViewLayoutResId)

        setSupportActionBar(findViewById<Toolbar>(R.id.activity_web_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        webView = findViewById(R.id.activity_web_webview)
        videoParent = findViewById(R.id.activity_web_video_parent)
        progress = findViewById(R.id.activity_web_progress)
        // Called after webView is bound, because the default implementation returns the WebView
        // itself.
        contentContainer = retrieveContentView()
        errorContainer = findViewById<View>(de.syvorix.mobile.base.R.id.error_container)

        errorContainer.findViewById<Button>(de.syvorix.mobile.base.R.id.error_retry_btn).setOnClickListener { onRetryClicked() }

        // The tracking opt-out is read once here; later changes reach the page only through
        // syncTrackingStatus.
        webClient = setupZDFWebView(webView, this, component.userSettings.isTrackingOptOut())

        // Page script reaches the presenter through a global object named "Cellular".
        webView.addJavascriptInterface(ExozetInterface(presenter), "Cellular")

        webView.webChromeClient = object : WebChromeClient() {

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                Timber.w("onShowCustomView")

                videoParent.addView(view)
                videoParent.visibility = View.VISIBLE

                // The video parent is shown before the system bars are hidden, giving the video
                // the whole screen.
                hideSystemUI()

                videoView = view
            }

            override fun onHideCustomView() {
                Timber.w("onHideCustomView")

                videoParent.visibility = View.GONE
                videoParent.removeView(videoView)

                showSystemUI()

                videoView = null
            }
        }
        // Attached last, so any presenter callback finds the views and web client already set up.
        presenter.attachView(this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        // webView is already bound here because onCreate runs before onRestoreInstanceState.
        webView.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        webView.onResume()

        // Example: the user leaves and comes back, so onRestart sets the flag, this onResume calls
        // trackPageReload() once and resets the flag so later resumes do not repeat it.
        if (trackReloadPage) {
            trackPageReload()
            trackReloadPage = false
        }
    }

    override fun onPause() {
        webView.onPause()

        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // With a back target from the intent, navigate there with the stored URL and
                // title; otherwise go home. In both cases this screen is finished.
                val navTarget = navigationTarget
                if (navTarget != null) {
                    navigate(this, navTarget, backNavigationUrl, pageTitle)
                } else {
                    navigate(this, NavigationTarget.HOME)
                }
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both save overloads store the WebView history in the bundle before calling super.
        webView.saveState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle?) {
        webView.saveState(outState)

        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onStart() {
        super.onStart()

        // The null check inside keeps a single subscription, although onStart runs again after
        // every restart.
        registerAppFromBackgroundReload()
        showRatingDialogIfNecessary()
    }

    override fun onRestart() {
        super.onRestart()

        // Pushes the current settings and bookmarks to the page again, since they may have changed
        // while this screen was stopped.
        presenter.syncState()

        trackReloadPage = true
    }

    override fun onDestroy() {
        // The background subscription is disposed and the presenter detached before the WebView is
        // destroyed.
        appBackgroundDisposable?.dispose()

        presenter.detachView()
        webView.destroy()

        super.onDestroy()
    }

    protected open val contentViewLayoutResId
        @LayoutRes
        get() = R.layout.activity_web

    /**
     * Wird aufgerufen, wenn ein Retry geklickt wird.
     */
    protected abstract fun onRetryClicked()

    /**
     * Wird aufgerufen, um die Content-View zu holen, welcher nach Erfolg/Fehler die Sichtbarkeit
     * verändert wird.
     */
    protected open fun retrieveContentView(): View {
        return webView
    }

    override fun syncSocialMediaAutoLoad(enabled: Boolean) {
        if (!webClient.hasError) {
            // %s turns the Boolean into true or false, e.g. syncSocialMediaLoad(true);.
            webView.evaluateJavascript(String.format(JAVA_SCRIPT_NETWORK_VIDEO_AUTOLOAD, enabled), null)
        }
    }

    override fun syncBookmarks(bookmarks: String) {
        if (!webClient.hasError) {
            Timber.w("syncBookmarks: %s", bookmarks)

            // Example: bookmarks "abc" produces syncBookmarks('abc');, with the value inside
            // single quotes.
            webView.evaluateJavascript(String.format(JAVA_SCRIPT_SYNC_BOOKMARKS, bookmarks), null)
        }
    }

    override fun syncTrackingStatus(enabled: Boolean) {
        if (!webClient.hasError) {
            Timber.w("syncTrackingStatus: %s", enabled)

            webView.evaluateJavascript(String.format(JAVA_SCRIPT_SYNC_TRACKING_STATUS, enabled), null)
        }
    }

    override fun syncSZMMultiIdentifier(identifier: String) {
        if (!webClient.hasError) {
            Timber.w("syncSZMMultiIdentifier: %s", identifier)

            webView.evaluateJavascript(String.format(JAVA_SCRIPT_SYNC_SZM_IDENTIFIER, identifier), null)
        }
    }

    override fun setAtTrackingUserId(atUserId: String) {
        if (!webClient.hasError) {
            Timber.w("setAtTrackingUserId: $atUserId")

            webView.evaluateJavascript(String.format(JAVA_SCRIPT_SET_AT_TRACKING_USER_ID, atUserId), null)
        }
    }

    override fun setJSBridgeAndSync(
        javascript: String,
        trackingOptOut: Boolean,
        autoLoadSocialMedia: Boolean,
        bookmarks: String,
        identifier: String?,
        atUserId: String?
    ) {
        // The closure runs the bridge script first so the page functions exist, then pushes every
        // value and finally shows the content. With an error it returns early and the content
        // stays hidden.
        Timber.w("setJSBridgeAndSync")

        onJSBridgeLoaded(javascript@{
            if (webClient.hasError) {
                // Keine JS-Ausführung, wenn ein Fehler gesetzt wurde
                return@javascript
            }

            Timber.w("executeJavaScriptBridge")
            webView.evaluateJavascript(javascript, null)

            syncSocialMediaAutoLoad(autoLoadSocialMedia)
            syncBookmarks(bookmarks)
            // The page receives the inverse of the opt-out: trackingOptOut true sends
            // syncTrackingStatus(false);.
            syncTrackingStatus(!trackingOptOut)
            // A null identifier or user id skips that call; the other syncs still run.
            identifier?.let { syncSZMMultiIdentifier(it) }
            atUserId?.let { setAtTrackingUserId(it) }
            subscribeShareEvent()

            showContent()
        })
    }

    protected fun showToolbarTitle(@StringRes titleRes: Int) {
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setTitle(titleRes)

        // A text title and the toolbar image are never shown together.
        findViewById<View>(R.id.activity_web_toolbar_image).visibility = View.GONE
    }

    protected fun showToolbarTitle(title: String) {
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setTitle(title)

        findViewById<View>(R.id.activity_web_toolbar_image).visibility = View.GONE
    }

    protected fun showToolbarImage() {
        findViewById<View>(R.id.activity_web_toolbar_image).visibility = View.VISIBLE
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun showError(e: Throwable?) {
        // showError, showLoading and showContent each leave exactly one of progress, error and
        // content visible.
        progress.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
        contentContainer.visibility = View.GONE

        displayError(e, errorContainer)
    }

    override fun showLoading() {
        progress.visibility = View.VISIBLE
        errorContainer.visibility = View.GONE
        contentContainer.visibility = View.GONE
    }

    override fun showWebPageFinished() {
        // JS synchronisieren, falls noch nicht passiert
        remoteJavaScript?.invoke()
        remoteJavaScript = null
    }

    override fun openUrl(url: String, finishActivity: Boolean) {
        // mailto links go to a mail app; without one the failure is only logged. Any other URL
        // opens a new web screen carrying this title and back navigation.
        if (MailTo.isMailTo(url)) {
            try {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Timber.w(e, "No activity for mailto link")
            }
        } else {
            navigate(this, NavigationTarget.WEB, url, pageTitle, backNavigationUrl, navigationTarget)
        }

        // Finishing happens in every branch, even when no mail app was found.
        if (finishActivity) {
            finish()
        }
    }

    override fun shareTeaser(shareData: ShareData) {
        val shareIntent = Intent(Intent.ACTION_SEND)

        shareIntent.type = "text/plain"
        // The subject holds the title; the text combines title and URL through the string
        // resources.
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.sharing_title, shareData.title)
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.sharing_text, shareData.title, shareData.url)
        )

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)))
    }

    override fun showRatingDialogIfNecessary() {
        if (userSettings.shouldShowRatingDialog()) {
            RatingFragment.newInstance().show(supportFragmentManager, null)

            // Acknowledged right after showing, so the settings decide when the dialog may appear
            // again.
            userSettings.acknowledgeRatingDialog()
        }
    }

    override fun loadUrl(url: String) {
        // Cleared before the bridge is requested, so an answer that arrives before the new page
        // finishes is parked instead of running on the old page.
        webClient.pageLoaded = false

        presenter.loadJSBridgeAndSync()

        webView.loadUrl(url)
    }

    override fun ratingDialogRateApp() {
        openAppMarketPage(this)
    }

    /**
     * Meldet die Webseite fuer Share-Events an.
     */
    private fun subscribeShareEvent() {
        if (webClient.hasError) {
            return
        }

        Timber.w("subscribe to share event")

        webView.evaluateJavascript(JAVA_SCRIPT_SUBSCRIBE_SHARE, null)
    }

    private fun trackPageReload() {
        if (webClient.hasError) {
            return
        }

        Timber.w("track page reload")

        webView.evaluateJavascript(JAVA_SCRIPT_TRACK_PAGE_RELOAD, null)
    }

    private fun showContent() {
        contentContainer.visibility = View.VISIBLE
        errorContainer.visibility = View.GONE
        progress.visibility = View.GONE
    }

    private fun onJSBridgeLoaded(javaScript: () -> Unit) {
        // Only one closure can be parked; a second call before the page finishes replaces the
        // first.
        if (webClient.pageLoaded) {
            javaScript()
        } else {
            remoteJavaScript = javaScript
        }
    }

    private fun hideSystemUI() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        // Immersive sticky mode keeps the bars hidden and lets a swipe show them only briefly.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN// hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun showSystemUI() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        // Restores normal window flags and visible system bars after fullscreen video.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    private fun registerAppFromBackgroundReload() {
        if (appBackgroundDisposable == null) {
            // Runs only while no subscription exists, so each instance registers once.
            appBackgroundDisposable = BaseComponentProvider.INSTANCE.getSingletonComponent().appEventManager()
                .subscribeAppFromBackground { trackReloadPage = false }
        }
    }

    companion object {

        /**
         * Templates filled by String.format; string values go inside single quotes, booleans stay
         * bare.
         */
        private const val JAVA_SCRIPT_NETWORK_VIDEO_AUTOLOAD = "syncSocialMediaLoad(%s);"

        private const val JAVA_SCRIPT_SYNC_BOOKMARKS = "syncBookmarks('%s');"

        private const val JAVA_SCRIPT_SYNC_TRACKING_STATUS = "syncTrackingStatus(%s);"

        private const val JAVA_SCRIPT_SYNC_SZM_IDENTIFIER = "syncSZMMultiIdentifier('%s');"

        private const val JAVA_SCRIPT_SET_AT_TRACKING_USER_ID = "setAtTrackingUserId('%s');"

        private const val JAVA_SCRIPT_SUBSCRIBE_SHARE = "subscribeShare();"

        private const val JAVA_SCRIPT_TRACK_PAGE_RELOAD = "trackPageReload();"
    }
}
