package de.syvorix.mobile.web.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.google.android.instantapps.InstantApps

import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.web.R

/** Activity that shows a web page. */
open class WebDetailActivity : ExozetWebActivity() {

  private var webUrl: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val pageUrl = getUrlFromIntent()

    // A null URL and an empty URL both count as missing. finish() removes this screen once home is
    // opened.
    if (pageUrl?.isNotEmpty() != true) {
      // If a specific page URL can't be determined, fall back to home
      navigate(this, NavigationTarget.HOME)
      finish()
      return
    }

    if (navigationTarget == NavigationTarget.CATEGORIES) {
      // Show the categories title as toolbar title
      showToolbarTitle(getString(R.string.menu_categories))
    } else {
      // If a title is already known, show it as toolbar title,
      // otherwise show the logo instead
      val title = pageTitle
      if (title?.isNotEmpty() == true) {
        showToolbarTitle(title)
      } else {
        showToolbarImage()
      }
    }

    // Kept so that onRetryClicked reloads the same page.
    webUrl = pageUrl
    loadUrl(pageUrl)
  }

  /** Extracts URL path (without host) from the Intent data */
  protected open fun getUrlFromIntent(): String? =
      intent.dataString?.removePrefix("https://www.news.example/ia-test/web/")

  override fun onOptionsItemSelected(item: MenuItem?): Boolean =
      when (item?.itemId) {
        R.id.menu_search -> {
          // Show search activity
          navigate(this, NavigationTarget.SEARCH)
          true
        }
        else -> super.onOptionsItemSelected(item)
      }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    // The search menu is only inflated outside instant apps, so menu_search can never be selected
    // there.
    if (!InstantApps.isInstantApp(this)) {
      menuInflater.inflate(R.menu.menu_web, menu)
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onRetryClicked() {
    webUrl?.let {
      loadUrl(it)
    }
  }

}
