/*
 * Settings screen that injects its dependencies, links to the info pages and a license list, and
 * edits two stored settings: the social-media switch and the start tab. The start tab is stored as
 * a position from 0 to 2, but the dialog works with localized titles. onHomeClicked maps position
 * to title, onHomeSelected records the tapped title in selectedHomeValue, and
 * onHomeChangeRequested maps the title back to a position when OK is pressed.
 */
package de.syvorix.mobile.settings

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import android.view.MenuItem
import android.view.View
import android.webkit.WebStorage
import android.widget.TextView
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import de.syvorix.mobile.base.data.settings.UserSettings
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.settings.dagger.DaggerProvider
import javax.inject.Inject

/**
 * Activity showing the app settings.
 */

class SettingsActivity: AppCompatActivity() {
    @Inject
    lateinit var userSettings: UserSettings
    @Inject
    lateinit var analytics: Analytics


    private var homeSelection: TextView? = null
    private var selectedHomeValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so userSettings and analytics are set before onCreate reads them
        // below.
        DaggerProvider.INSTANCE.getComponent(application).inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById(R.id.activity_settings_toolbar))

        supportActionBar?.setTitle(R.string.settings_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        findViewById<View>(R.id.settings_link_contact)
                .setOnClickListener { onContactClicked() }
        findViewById<View>(R.id.settings_link_privacy)
                .setOnClickListener { onPrivacyClicked() }
        findViewById<View>(R.id.settings_link_imprint)
                .setOnClickListener { onImprintClicked() }
        findViewById<View>(R.id.settings_link_licenses)
                .setOnClickListener { onLicenceClicked() }
        findViewById<View>(R.id.settings_link_app_hints)
                .setOnClickListener { onAppHintsClicked() }

        // The version text is passed as a format argument into the localized template.
        findViewById<TextView>(R.id.settings_link_version)
                .text = getString(R.string.settings_version, "2.9")

        findViewById<SwitchCompat>(R.id.settings_switch_social_media)
                .apply {
                    isChecked = userSettings.showSocialMedia()
                    setOnCheckedChangeListener { _, isChecked ->
                        userSettings.setShowSocialMedia(isChecked)
                        if (!isChecked) {
                            // Turning social media off also deletes all data in the shared WebView
                            // storage, so content loaded earlier keeps nothing stored.
                            WebStorage.getInstance().deleteAllData()
                        }
                    }
                }

        findViewById<View>(R.id.settings_home)
                .setOnClickListener { onHomeClicked() }
        homeSelection = findViewById(R.id.settings_home_selection)
        // Positions outside 0..2 show the first tab's title, which matches the fallback to index 0
        // in onHomeClicked.
        homeSelection?.text =
                when (userSettings.homeTabPosition) {
                    0 -> getString(de.syvorix.mobile.base.R.string.tab_title_xpress)
                    1 -> getString(de.syvorix.mobile.base.R.string.tab_title_topics)
                    2 -> getString(de.syvorix.mobile.base.R.string.tab_title_brands)
                    else -> getString(de.syvorix.mobile.base.R.string.tab_title_xpress)
                }

        // A saved state means the activity is being recreated, for example after rotation, so the
        // page view is tracked only on the first creation.
        if(savedInstanceState == null) {
            analytics.trackPageView(Analytics.PAGE_SETTINGS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        when (item?.itemId) {
            // Up navigates to a fixed target and then finishes, instead of relying on the default
            // up handling.
            android.R.id.home -> {
                navigate(this, NavigationTarget.MYZDF)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun onContactClicked() {
        navigate(this, NavigationTarget.CONTACT)
    }

    private fun onPrivacyClicked() {
        navigate(this, NavigationTarget.PRIVACY)
    }

    private fun onImprintClicked() {
        navigate(this, NavigationTarget.IMPRINT)
    }

    private fun onAppHintsClicked() {
        navigate(this, NavigationTarget.APP_HINTS)
    }

    private fun onLicenceClicked() {
        // Auto-detection is turned off below, so only these names appear in the license list.
        val libraries = arrayOf("dagger", "glide", "OkHttp", "recyclerviewanimators",
                "Timber", "gson", "Retrofit", "rxjava", "rxAndroid")

        val intent = LibsBuilder()
                .withAutoDetect(false)
                .withAboutIconShown(true)
                .withActivityTitle(getString(R.string.license_activity_title))
                .withAboutAppName(getString(R.string.app_name))
                .withActivityTheme(R.style.LicenceActivity)
                .withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR)
                .withLicenseShown(true)
                .withLibraries(*libraries)
                .intent(this, LicenceActivity::class.java)
        startActivity(intent)
    }

    private fun onHomeClicked() {
        val options = resources.getStringArray(R.array.settings_home_selection)
        // The stored position becomes an index in the option array by matching localized titles.
        // If a title is not in the array, indexOf returns -1, getOrNull then yields null, and no
        // entry is preselected.
        val currentSelection = when (userSettings.homeTabPosition) {
            0 ->
                options.indexOf(getString(de.syvorix.mobile.base.R.string.tab_title_xpress))
            1 ->
                options.indexOf(getString(de.syvorix.mobile.base.R.string.tab_title_topics))
            2 ->
                options.indexOf(getString(de.syvorix.mobile.base.R.string.tab_title_brands))
            else -> 0
        }
        // Start from the preselected entry so confirming without a change keeps it
        selectedHomeValue = options.getOrNull(currentSelection)

        AlertDialog.Builder(this)
                .setTitle(R.string.settings_home)
                .setSingleChoiceItems(R.array.settings_home_selection, currentSelection, DialogInterface.OnClickListener {
                    _, which -> onHomeSelected(which)
                })
                .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener {
                    _, _ -> onHomeChangeRequested()
                })
                .setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener {
                    dialog, _ -> dialog.dismiss()
                })
                .show()
    }

    private fun onHomeSelected(which: Int) {
        // The index is valid because it comes from the same array resource the dialog was built
        // from.
        selectedHomeValue = resources.getStringArray(R.array.settings_home_selection)[which]
    }

    private fun onHomeChangeRequested() {
        // The label is updated from the chosen title even if no branch below matches it.
        homeSelection?.text = selectedHomeValue
        // TODO: make this locale-independent instead of comparing localized titles
        var newValue = 0
        if (selectedHomeValue == getString(de.syvorix.mobile.base.R.string.tab_title_xpress)) {
            newValue = 0
            analytics.trackClickEvent(Analytics.ClickEvent.STARTPAGE_SETTINGS_XPRESS)
        } else if (selectedHomeValue == getString(de.syvorix.mobile.base.R.string.tab_title_topics)) {
            newValue = 1
            analytics.trackClickEvent(Analytics.ClickEvent.STARTPAGE_SETTINGS_TOPICS)
        } else if (selectedHomeValue == getString(de.syvorix.mobile.base.R.string.tab_title_brands)) {
            newValue = 2
            analytics.trackClickEvent(Analytics.ClickEvent.STARTPAGE_SETTINGS_BRANDS)
        }
        // The setting is saved only here, after OK, and always as one of 0, 1 or 2.
        userSettings.homeTabPosition = newValue
    }
}
