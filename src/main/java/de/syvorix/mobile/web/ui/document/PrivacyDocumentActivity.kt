/*
 * Shows the configured privacy page together with an analytics opt-out switch, which is inflated
 * into a content container of this activity's own layout. onCreate takes analytics, settings and
 * the presenter from the Dagger component and sets the switch from the stored opt-out flag. It
 * then attaches to the presenter and loads the privacy URL. Toggling the switch updates analytics
 * and syncs tracking status. Up goes to settings, retry reloads, and onDestroy detaches the
 * presenter.
 */
package de.syvorix.mobile.web.ui.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import de.syvorix.mobile.base.data.settings.ConfigSettings
import de.syvorix.mobile.base.tracking.Analytics
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.web.R
import de.syvorix.mobile.web.dagger.DaggerProvider
import de.syvorix.mobile.web.ui.ExozetWebActivity

/** Stand-alone activity presenting the privacy document */
class PrivacyDocumentActivity : ExozetWebActivity() {

  private lateinit var analytics: Analytics
  private lateinit var configSettings: ConfigSettings
  private lateinit var presenter: UrlDocumentPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showToolbarTitle(R.string.web_privacy_title)

    // Obtain presenter
    val component = DaggerProvider.INSTANCE.getComponent(application)
    analytics = component.analytics
    configSettings = component.configSettings
    presenter = component.urlDocumentPresenter

    // Inject opt-out layout
    val contentContainer = findViewById<ViewGroup>(R.id.activity_web_content_container)
    // Because a root is given, inflate attaches the layout to the container and returns the
    // container itself, so the cast holds and the switch lookup searches inside it.
    val optOutElement = LayoutInflater.from(this).inflate(R.layout.privacy_opt_out, contentContainer) as ViewGroup

    // Set up opt-out switch
    val optOutSwitch = optOutElement.findViewById<CompoundButton>(R.id.analytics_opt_out_fs)
    // The stored flag is applied before the listener is added, so restoring it does not fire
    // savePrivacyOptOut.
    optOutSwitch.isChecked = component.userSettings.isTrackingOptOut
    optOutSwitch.setOnCheckedChangeListener { _, isChecked -> savePrivacyOptOut(isChecked) }

    // Load page
    presenter.attachView(this)
    presenter.loadExternalUrlDocument(configSettings.privacyUrl)
  }

  override fun onDestroy() {
    presenter.detachView()
    super.onDestroy()
  }

  public override fun onOptionsItemSelected(item: MenuItem?): Boolean =
      when (item?.itemId) {
        android.R.id.home -> {
          navigate(this, NavigationTarget.SETTINGS)
          finish()
          true
        }
        else -> super.onOptionsItemSelected(item)
      }

  override fun onRetryClicked() {
    presenter.loadExternalUrlDocument(configSettings.privacyUrl)
  }

  /** See [ExozetWebActivity.retrieveContentView] */
  override val contentViewLayoutResId get() = R.layout.activity_web_privacy

  /** See [ExozetWebActivity.retrieveContentView] */
  override fun retrieveContentView(): View = findViewById<View>(R.id.activity_web_container)

  /** Saves the new privacy opt-out flag */
  private fun savePrivacyOptOut(selected: Boolean) {
    if (selected) {
      analytics.optOut()
    } else {
      analytics.optIn(this)
    }
    // A checked switch means opted out, so this call receives whether tracking should run. For
    // example, checking the switch passes false.
    syncTrackingStatus(!selected) // Note negated boolean
  }

}
