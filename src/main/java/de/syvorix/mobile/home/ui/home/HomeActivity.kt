/*
 * Runs the app's tabbed home screen. onCreate may finish right away, either to hand off to
 * onboarding or to avoid stacking a second launcher copy. Otherwise it builds the toolbar and the
 * ViewPager with its TabLayout, then attaches the presenter and loads the remote config. The view
 * callbacks then drive the follow-up dialogs. updateData decides whether the push prompt and the
 * survey check may run. surveyCheckDone and the push-dialog flag are written to the saved state so
 * that they carry over when the activity is recreated.
 */
package de.syvorix.mobile.home.ui.home

import io.reactivex.disposables.Disposable
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import com.pelrivo.breakingpush.BreakingPush
import de.cellular.lib.rcm.c.a_2
import de.cellular.lib.rcm.c.b_2
import de.syvorix.mobile.base.dagger.BaseComponentProvider
import de.syvorix.mobile.base.data.settings.UserSettings
import de.syvorix.mobile.base.model.survey.ShowSurveyPrompt
import de.syvorix.mobile.base.push.PushManager
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.tracking.TabSelectedTrackingListener
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.base.ui.rating.RatingFragment
import de.syvorix.mobile.base.ui.rating.RatingNavigationListener
import de.syvorix.mobile.base.ui.widgets.TooltipPopupWindow
import de.syvorix.mobile.base.util.ActivityTrackingView
import de.syvorix.mobile.base.util.TrackingView
import de.syvorix.mobile.base.util.UtilextensionsKt.getSelectedTabView
import de.syvorix.mobile.base.util.IntentsKt.openAppMarketPage
import de.syvorix.mobile.home.dagger.DaggerProvider
import de.syvorix.mobile.home.ui.common.OnFragmentScrolledListener
import de.syvorix.mobile.home.ui.common.ScrollableView
import de.syvorix.mobile.home.ui.home.adapter.HomePagerAdapter
import de.syvorix.mobile.home.ui.survey.SurveyActivity
import javax.inject.Inject

/**
 * The TrackingView members, including initTracking, readTracking and writeTracking, are delegated
 * to one ActivityTrackingView instance created with the activity.
 */
class HomeActivity : AppCompatActivity(), RatingNavigationListener, TrackingView by ActivityTrackingView(),
                     OnFragmentScrolledListener, HomeContract.View, ScrollableViewManager {

    override val scrollableViews = mutableMapOf<Int, ScrollableView>()

    @Inject lateinit var breakingPush: BreakingPush
    @Inject lateinit var userSettings: UserSettings
    @Inject lateinit var pushManager: PushManager
    @Inject lateinit var presenter: HomePresenter
    @Inject lateinit var analytics: Analytics

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout

    private lateinit var toolbar: Toolbar
    private var updateDialog: AlertDialog? = null
    private var pushPermissionDialog: Dialog? = null
    private var tooltipPopupWindow: TooltipPopupWindow? = null
    /**
     * Holds the last value passed to showUpdateDialog and stays null until then; onResume and
     * onRemoteConfigLoaded both consult it.
     */
    private var updateData: a_2? = null

    /**
     * Set when an app-from-background event names another activity as active; the next onStart
     * runs the deferred survey check and clears it.
     */
    private var checkSurveyInOnStart: Boolean = false
    /**
     * Set by onSurveyCheckDone and restored from the saved state, so that onRemoteConfigLoaded
     * does not repeat the check after recreation.
     */
    private var surveyCheckDone: Boolean = false
    /**
     * Subscription created at most once in onStart and disposed in onDestroy.
     */
    private var appBackgroundDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are ready when fragments
        // are restored there.
        DaggerProvider.INSTANCE.getComponent(application).inject(this)
        super.onCreate(savedInstanceState)

                // If the launcher starts the app while this activity is not the task root, it
                // finishes so the existing task comes forward instead of a second home screen on
                // top.
                if (Intent.ACTION_MAIN == intent.action && !isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    timber.log.Timber.d("HomeActivity is not the root. Finishing Activity instead of launching.")
                    finish();
                    return;
                }

                // If onboarding hasn't been executed, start onboarding screen and finish current task to prevent it from
                // having this task on its back stack.
                if (!com.google.android.instantapps.InstantApps.isInstantApp(this) && !userSettings.hasSeenOnBoarding()) {
                    navigate(this, NavigationTarget.ONBOARDING);
                    finish();
                    return;
                }

        setContentView(de.syvorix.mobile.home.R.layout.activity_home)

        if (savedInstanceState != null) {
            surveyCheckDone = savedInstanceState.getBoolean(KEY_SURVEY_CHECKED)
            // The flag is only present when a push dialog was open at save time;
            // createUserPermissionDialog may return null, in which case nothing is shown.
            savedInstanceState.getBoolean(KEY_RECREATE_PUSH_DIALOG).takeIf { it }?.run {
                val dialog = pushManager.createUserPermissionDialog(this@HomeActivity)
                dialog?.let { showPushDialog(it) }
            }
        }

        // Tracking is set up before the saved tracking state is read back.
        initTracking(analytics, lifecycle)
        readTracking(savedInstanceState)

        initToolbar()
        initViewPager(savedInstanceState)

        // The presenter is attached only after the views exist, so its callbacks can safely reach
        // viewPager and tabLayout.
        presenter.apply {
            attachView(this@HomeActivity)
            loadRemoteConfig()
        }

        // Counted only on launches that get past both early finishes above.
        userSettings.numberOfAppStarts += 1
    }

    override fun onStart() {
        super.onStart()
        if (pushManager.isPushSupported()) {
            breakingPush.onMainActivityStart()
        }

        // The null check inside keeps repeated onStart calls from subscribing again.
        registerAppFromBackgroundReload()
        if (checkSurveyInOnStart) {
            presenter.checkSurvey()
            checkSurveyInOnStart = false
        }

        showRatingDialogIfNecessary()
    }

    override fun onResume() {
        super.onResume()
        // On each resume with a mandatory update pending, the dialog is shown again;
        // showUpdateDialog dismisses any previous one first.
        updateData?.takeIf { it.hasMandatoryUpdatePending() }?.let(this::showUpdateDialog)
    }

    override fun onPause() {
        super.onPause()
        tooltipPopupWindow?.dismiss()
        tooltipPopupWindow = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The position restored here takes precedence over the settings start tab in
        // initViewPager.
        outState.putInt(KEY_POSITION, viewPager.currentItem)
        outState.putBoolean(KEY_SURVEY_CHECKED, surveyCheckDone)
        writeTracking(this, outState)
        // A Dialog cannot go into a Bundle, so only a flag is stored and the dialog is dismissed;
        // onCreate builds a fresh one when the flag is true.
        pushPermissionDialog?.let {
            outState.putBoolean(KEY_RECREATE_PUSH_DIALOG, true)
            it.dismiss()
        }

        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        appBackgroundDisposable?.dispose()
        updateDialog?.dismiss()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(de.syvorix.mobile.home.R.menu.menu_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Each navigation branch turns its call into true with let { true }, marking the item as
        // handled.
        return when (item?.itemId) {
            de.syvorix.mobile.home.R.id.menu_search -> navigate(this, NavigationTarget.SEARCH).let { true }
            de.syvorix.mobile.home.R.id.menu_categories -> navigate(this, NavigationTarget.CATEGORIES).let { true }
            de.syvorix.mobile.home.R.id.menu_myzdf -> navigate(this, NavigationTarget.MYZDF).let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRemoteConfigLoaded() {
        // The extension treats a null updateData as "no pending update", so the push prompt and
        // the survey check run unless a mandatory update is pending.
        if (!updateData.hasMandatoryUpdatePending()) {
            pushManager.promptUserPermissionDialog(this)?.let(::showPushDialog)

            if (!surveyCheckDone) {
                presenter.checkSurvey()
            }
        }
    }

    /**
     * The dismiss listener clears the field only if the dismissed dialog is still the current one.
     * The old dialog dismissed on the next line may report after its replacement is stored, and
     * the identity check keeps that late report from nulling the new dialog.
     */
    override fun showUpdateDialog(updateData: a_2) {
        updateDialog?.dismiss()
        this.updateData = updateData
        this.updateDialog = b_2.a(this, updateData)?.apply {
            setOnDismissListener { dismissed -> if (updateDialog === dismissed) updateDialog = null }
            show()
        }
    }

    override fun showSurveyPrompt(prompt: ShowSurveyPrompt) {
        startActivity(SurveyActivity.createIntent(this, prompt))
    }

    override fun onSurveyCheckDone() {
        surveyCheckDone = true
    }

    override fun onFragmentScrolled(distance: Float) {
        // With the threshold of 20, a first scroll of 25 shows the hint and disables it for good;
        // a scroll of 15 does nothing.
        if (userSettings.shouldShowHintScrollToTop() && distance >= SHOW_SCROLL_HINT_THRESHOLD) {
            userSettings.disableHintScrollToTop()
            // The hint is disabled even when no selected tab view exists and no tooltip appears.
            getSelectedTabView(tabLayout)?.let {
                tooltipPopupWindow = TooltipPopupWindow(this, de.syvorix.mobile.home.R.layout.hint_tooltip,
                    getPositionOfTooltip()).apply { show(it) }
            }
        }
    }

    override fun ratingDialogRateApp() {
        openAppMarketPage(this)
    }

    /**
     * On tablets and in landscape the tooltip is always centered. In phone portrait with three
     * tabs, tab 0 gives LEFT, tab 2 gives RIGHT and tab 1 gives CENTER. With a single tab,
     * position 0 matches first and gives LEFT.
     */
    private fun getPositionOfTooltip(): TooltipPopupWindow.Position {
        return if (resources.getBoolean(de.syvorix.mobile.home.R.bool.isTablet) ||
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TooltipPopupWindow.Position.CENTER
        } else {
            // We need to position the tooltip for the first and last tab slightly differently.
            when (tabLayout.selectedTabPosition) {
                0 -> TooltipPopupWindow.Position.LEFT
                tabLayout.tabCount - 1 -> TooltipPopupWindow.Position.RIGHT
                else -> TooltipPopupWindow.Position.CENTER
            }
        }
    }

    private fun initToolbar() {
        toolbar = findViewById(de.syvorix.mobile.home.R.id.activity_home_appbar_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun initViewPager(savedInstanceState: Bundle?) {
        viewPager = findViewById(de.syvorix.mobile.home.R.id.activity_home_viewpager)
        tabLayout = findViewById(de.syvorix.mobile.home.R.id.activity_home_appbar_tablayout)

        // Keeps two pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 2

        val adapter = HomePagerAdapter(supportFragmentManager, this)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        val startTab = HomePagerAdapter.Companion.getPositionForSettingsPosition(userSettings.homeTabPosition)
        // The saved position wins over the settings start tab; without saved state the start tab
        // is used.
        viewPager.currentItem = savedInstanceState?.getInt(KEY_POSITION, startTab) ?: startTab
        tabLayout.addOnTabSelectedListener(TabSelectedTrackingListener(viewPager))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {}

            // Reselecting the current tab passes its position to notifyToScrollToTop.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { notifyToScrollToTop(it.position) }
            }
        })
    }

    private fun registerAppFromBackgroundReload() {
        if (appBackgroundDisposable == null) {
            appBackgroundDisposable = BaseComponentProvider.INSTANCE.getSingletonComponent().appEventManager()
                    .subscribeAppFromBackground { event ->
                        if (event.activeActivity == this) {
                            presenter.checkSurvey()
                        } else {
                            checkSurveyInOnStart = true
                        }
                    }
        }
    }

    /**
     * Declared on the nullable type, so it can be called on updateData directly; true only for a
     * non-null value whose c() equals "mandatory".
     */
    private fun a_2?.hasMandatoryUpdatePending() = this != null && c() == "mandatory"

    private fun showPushDialog(pushPermissionDialog: Dialog) {
        // The older dialog is dismissed before the new one is stored, so at most one push dialog
        // stays referenced.
        this.pushPermissionDialog?.dismiss()

        pushPermissionDialog.setOnDismissListener { this@HomeActivity.pushPermissionDialog = null }
        pushPermissionDialog.show()
        this.pushPermissionDialog = pushPermissionDialog
    }

    // Shows the rating dialog once the user settings ask for it
    private fun showRatingDialogIfNecessary() {
        // The request is acknowledged right after showing, so one request yields one dialog.
        if (userSettings.shouldShowRatingDialog()) {
            RatingFragment.newInstance().show(supportFragmentManager, null)
            userSettings.acknowledgeRatingDialog()
        }
    }

    companion object {
        /**
         * Bundle keys for the state written in onSaveInstanceState and read back in onCreate and
         * initViewPager.
         */
        private val KEY_POSITION = "de.syvorix.mobile.home.KEY_POSITION"
        private val KEY_SURVEY_CHECKED = "de.syvorix.mobile.home.KEY_SURVEY_CHECKED"
        private val KEY_RECREATE_PUSH_DIALOG = "de.syvorix.mobile.home.KEY_RECREATE_PUSH_DIALOG"

        // Scroll distance from which on the scroll-to-top hint is shown.
        private val SHOW_SCROLL_HINT_THRESHOLD = 20f
    }
}
