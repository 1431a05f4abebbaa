package de.syvorix.mobile.base.ui.customtabs

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import de.syvorix.mobile.base.R

import java.net.URL

private const val INTERNAL_DOMAIN = "ralvarex.de"

/**
 * Throws MalformedURLException when the string has no protocol or an unknown one.
 */
fun isExternalUrl(url: String): Boolean  {
  val host = URL(url).host
  // The domain itself and its subdomains count as internal.
  val internal = host.equals(INTERNAL_DOMAIN, ignoreCase = true) ||
      host.endsWith(".$INTERNAL_DOMAIN", ignoreCase = true)
  return internal.not()
}

fun openInternalBrowser(context: Activity, url: String) {
  val builder = CustomTabsIntent.Builder()
  val customTabsIntent = builder.apply {
    setToolbarColor(ContextCompat.getColor(context, R.color.marine))
    setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.marine_dark))
    setShowTitle(true)
  }.build()

  val uri = Uri.parse(url)

  openCustomTab(context, customTabsIntent, uri)
}

private fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: CustomTabFallback = WebIntentFallback()) {
  // If we cant find a package name, it means there's no browser that supports
  // Chrome Custom Tabs installed. So, we use the fallback
  val packageName = CustomTabsHelper.getPackageNameToUse(activity)
  if (packageName == null) {
    fallback.openUri(activity, uri)
    return
  }

  // Pins the intent to the package found above, which supports Custom Tabs.
  customTabsIntent.intent.setPackage(packageName)

  customTabsIntent.launchUrl(activity, uri)
}
