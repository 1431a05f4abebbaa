package de.syvorix.mobile.base.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.webkit.URLUtil

import com.google.android.instantapps.InstantApps

import de.syvorix.mobile.base.ui.customtabs.isExternalUrl
import de.syvorix.mobile.base.ui.customtabs.openInternalBrowser

import timber.log.Timber

/**
 * Extra name for a back navigation link to set in the intent.
 * The expected type is String and naming the URL the user should be navigated to when pressing back.
 */
const val EXTRA_BACK_NAVIGATION_URL = "de.syvorix.mobile.base.EXTRA_BACK_NAVIGATION_URL"

/**
 * Extra name for a back navigation link to set in the intent.
 * The expected type is a NavigationTarget and naming the NavigationTarget the user should be navigated to when pressing back.
 */
const val EXTRA_BACK_NAVIGATION_TARGET = "de.syvorix.mobile.base.EXTRA_BACK_NAVIGATION_TARGET"

/**
 * Extra name for attaching a title in the intent.
 */
const val EXTRA_TITLE = "de.syvorix.mobile.base.EXTRA_TITLE"

/**
 * Handles navigation to a [NavigationTarget].
 *
 * @param context navigation context
 * @param target navigation target as defined by [NavigationTarget]
 * @param path optional parameter for some intents that contain a path, e.g. topicOverview
 * @param title optional parameter to set the title for an intent that needs it to display a title bar
 * @param backUrl optional parameter to set the back navigation url for an intent that needs it to display a back navigation
 * @param backTarget optional parameter to set the back navigation target for an intent that needs it to display a back navigation
 */
fun navigate(context: Context, target: NavigationTarget, path: String? = null, title: String? = null, backUrl: String? = null, backTarget: NavigationTarget? = null) {
    when (target) {
        NavigationTarget.HOME -> startIntent(context, getHomeFeatureIntent())
        NavigationTarget.MYZDF -> startIntent(context, getMyZdfFeatureIntent())
        NavigationTarget.SEARCH -> startIntent(context, getSearchFeatureIntent())
        NavigationTarget.TOPIC_OVERVIEW -> {
            // A null path starts nothing and fails silently. The same holds for CATEGORY.
            if (path != null) startIntent(context, getTopicOverviewFeatureIntent(path))
        }
        NavigationTarget.CONTACT -> {
            // In regular app context startIntent still restricts this URL to the app's own
            // package. It only reaches another app through the ActivityNotFoundException fallback.
            startIntent(context, Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/contact")))
        }
        NavigationTarget.WEB -> startWebIntent(context, path, title, backUrl, backTarget, ::getWebFeatureIntent)
        // The category's own path is also passed as the back URL, so the backUrl argument is
        // ignored for this target.
        NavigationTarget.CATEGORY_WEB -> startWebIntent(context, path, title, path, backTarget, ::getWebCategoryFeatureIntent)

        NavigationTarget.PRIVACY -> startIntent(context, Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/privacy")))
        NavigationTarget.IMPRINT -> startIntent(context, Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/imprint")))
        NavigationTarget.SETTINGS -> startIntent(context, getSettingsFeatureIntent())
        NavigationTarget.CATEGORIES -> startIntent(context, getCategoriesFeatureIntent())
        NavigationTarget.CATEGORY -> {
            if (path != null) startIntent(context, getCategoryFeatureIntent(path, title))
        }
        NavigationTarget.ONBOARDING -> startIntent(context, getOnBoardingFeatureIntent())
        NavigationTarget.APP_HINTS -> startIntent(context, getAppHintFeatureIntent())
    }
}

fun Context.navigate(target: NavigationTarget, url: String? = null, title: String? = null) = navigate(this, target, url, title)

/**
 * Start a web intent, if the path is valid.
 * External urls are opened in a browser, otherwise the intent created by [intentFactory] is started.
 */
private fun startWebIntent(context: Context, path: String?, title: String?, backUrl: String?, backTarget: NavigationTarget?, intentFactory: (String, String?, String?, NavigationTarget?) -> Intent) {
    // A null path starts nothing.
    path?.let {
        // Only URLs that are both valid and external leave the web feature. Invalid or internal
        // paths are appended to the feature route by intentFactory.
        if (URLUtil.isValidUrl(path) && isExternalUrl(path)) {
            // The in-app browser needs an Activity. Other contexts fall back to a plain VIEW
            // intent.
            when (context) {
                is Activity -> openInternalBrowser(context, path)
                else -> {
                    val webIntent = Intent(ACTION_VIEW, Uri.parse(path))
                    startIntent(context, webIntent)
                }
            }
        } else {
            startIntent(context, intentFactory(path, title, backUrl, backTarget))
        }
    }
}

/**
 * Helper for starting intents. Checks if the app was started in instant app context and starts the intent.
 * In regular app context it instead modifies the intent to be internal and tries to start it.
 * If the intent cannot be resolved it will fall back to starting a intent with [ACTION_VIEW] and the intents data.
 */
private fun startIntent(context: Context, intent: Intent) {
    // Instant apps start the intent unchanged, with no package restriction and no
    // ActivityNotFoundException handling.
    if (InstantApps.isInstantApp(context)) {
        context.startActivity(intent)
    } else {
        try {
            // Restricting the intent to this package makes the https URLs resolve to the app's own
            // activities instead of a browser or chooser. This also changes the caller's intent
            // object.
            intent.`package` = context.packageName
            context.startActivityContextAware(intent)
        } catch (exception: ActivityNotFoundException) {
            // something in the manifest must be messed up, fallback with generic VIEW intent with url
            Timber.w("No activity found for intent %s, probably an intent filter is missing. Falling back to browser.", intent)
            // The fallback keeps only the data URI and drops the package, flags and extras. A null
            // data URI leaves nothing for another app to open.
            context.startActivityContextAware(Intent(ACTION_VIEW, intent.data))
        }
    }
}

/**
 * Creates an intent for navigation to the app home feature. Clears the back-stack above the target.
 */
private fun getHomeFeatureIntent() = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/nachrichten")).apply {
    // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target activity and
    // finishes those above it, instead of stacking a new one.
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
}

/**
 * Creates an intent for navigation to the app myZdf feature.
 */
private fun getMyZdfFeatureIntent() = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/myzdf"))

/**
 * Creates an intent for navigation to the app search feature.
 */
private fun getSearchFeatureIntent() = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/search")).apply {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
}

/**
 * Creates an [Intent] for navigation to the webView feature.
 *
 * @param url url to display in webView
 * @param title title to display in the titleBar
 * @param backUrl url to navigate the user to when pressing back in the titleBar
 * @param backTarget [NavigationTarget] to navigate the user to when pressing back in the titleBar
 */
private fun getWebFeatureIntent(url: String, title: String?, backUrl: String?, backTarget: NavigationTarget?) = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/web/$url")).apply {
    // A null title, backUrl or backTarget is still stored under its key with a null value.
    putExtra(EXTRA_TITLE, title)
    putExtra(EXTRA_BACK_NAVIGATION_URL, backUrl)
    putExtra(EXTRA_BACK_NAVIGATION_TARGET, backTarget)
}

/**
 * Creates an [Intent] for navigation to a native category on the webView feature.
 *
 * @param url url to display in webView
 * @param title title to display in the titleBar
 * @param backUrl url to navigate the user to when pressing back in the titleBar
 * @param backTarget [NavigationTarget] to navigate the user to when pressing back in the titleBar
 */
private fun getWebCategoryFeatureIntent(url: String, title: String?, backUrl: String?, backTarget: NavigationTarget?) = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/rubrikweb/$url")).apply {
    // Like home, search and categories, this brings back an existing instance instead of stacking
    // a new one.
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

    putExtra(EXTRA_TITLE, title)
    putExtra(EXTRA_BACK_NAVIGATION_URL, backUrl)
    putExtra(EXTRA_BACK_NAVIGATION_TARGET, backTarget)
}

/**
 * Creates an intent for navigation to the app topicOverview feature.
 *
 * @param path path to display correct topicOverview
 */
private fun getTopicOverviewFeatureIntent(path: String) = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/topicOverview/$path"))

/**
 * Creates an intent for navigation to the app settings feature.
 */
private fun getSettingsFeatureIntent() = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/settings"))

/**
 * Creates an intent for navigation to the app categories feature.
 */
private fun getCategoriesFeatureIntent() = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/rubriken")).apply {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
}

/**
 * Creates an intent for navigation to the app common category feature.
 *
 * @param path path to display correct category
 */
private fun getCategoryFeatureIntent(path: String, title: String?) = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/rubrik/$path")).apply {
    putExtra(EXTRA_TITLE, title)
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
}

/**
 * Creates an intent for navigation to the app onBoarding feature.
 */
private fun getOnBoardingFeatureIntent() = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/onboarding"))

/**
 * Creates an intent for navigation to the app hint feature.
 */
private fun getAppHintFeatureIntent() = Intent(ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/appHints"))

/**
 * Made a helper method for starting an activity, since `startActivity(intent)` needs a 'new_task' flag when called using an application context.
 */
fun Context.startActivityContextAware(intent: Intent) {
    // Starting an activity from a non-activity context without NEW_TASK throws. The flag is added
    // to the caller's intent object.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
