/*
 * Shows the configured contact page in the shared web activity. onCreate sets the toolbar title,
 * takes the settings and the presenter from the Dagger component, attaches itself as the
 * presenter's view and asks it to load the contact URL. The up button goes to settings and closes
 * this screen, and retry repeats the same load.
 */
package de.syvorix.mobile.web.ui.document

import android.os.Bundle
import android.view.MenuItem

import de.syvorix.mobile.base.data.settings.ConfigSettings
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.web.R
import de.syvorix.mobile.web.dagger.DaggerProvider
import de.syvorix.mobile.web.ui.ExozetWebActivity

/** Stand-alone activity presenting the contact document */
class ContactDocumentActivity : ExozetWebActivity() {

  private lateinit var configSettings: ConfigSettings
  private lateinit var presenter: UrlDocumentPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showToolbarTitle(R.string.web_contact_title)

    // Obtain presenter
    val component = DaggerProvider.INSTANCE.getComponent(application)
    configSettings = component.configSettings
    presenter = component.urlDocumentPresenter
    // Attach comes before the load because the presenter sends showLoading, loadUrl and showError
    // only to an attached view; loading first would drop those calls.
    presenter.attachView(this)
    presenter.loadExternalUrlDocument(configSettings.contactUrl)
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
    presenter.loadExternalUrlDocument(configSettings.contactUrl)
  }

}
