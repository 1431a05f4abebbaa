/*
 * Category web pages: links opened here go on to the general web screen, and Up returns to the
 * category list rather than the previous screen.
 */
package de.syvorix.mobile.web.ui

import android.view.MenuItem

import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate

class CategoryWebActivity : WebDetailActivity() {

    /**
     * Returns null when the intent has no data; otherwise the fixed prefix is dropped if it is
     * present.
     */
    override fun getUrlFromIntent(): String? =
            intent.dataString?.removePrefix("https://www.news.example/ia-test/rubrikweb/")

    override fun openUrl(url: String, reload: Boolean) {
        navigate(this, NavigationTarget.WEB, url, pageTitle, backNavigationUrl, NavigationTarget.CATEGORY_WEB)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        android.R.id.home -> {
            navigate(this, NavigationTarget.CATEGORIES)
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

}
