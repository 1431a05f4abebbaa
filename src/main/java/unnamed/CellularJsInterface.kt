package unnamed

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import de.syvorix.mobile.App
import de.syvorix.mobile.ui.web.zdfbrowser.ChangeBookmarkLambda
import de.syvorix.mobile.ui.web.zdfbrowser.ChangeTopicSubscriptionLambda
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel
import de.syvorix.mobile.web.ui.ShareData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The JS bridge: what the app's web pages call under the name "Cellular". Bookmarks and followed
 * topics that a page changes are stored, a share opens the share sheet through [callback], and the
 * social-media setting is kept for the next pages.
 */
class CellularJsInterface(
    private val activity: FragmentActivity,
    private val viewModel: ExozetWebViewModel,
    private val context: Any?,
    private val callback: Function1<Any?, Any?>,
) {
    private val errorHandler = CoroutineExceptionHandler { _, throwable -> Timber.w(throwable, "JS bridge call failed") }

    @JavascriptInterface
    fun onBookmarkChanged(bookmark: String?) {
        if (!bookmark.isNullOrEmpty()) {
            viewModel.viewModelScope.launch(errorHandler) { ChangeBookmarkLambda(viewModel, bookmark)() }
        }
    }

    @JavascriptInterface
    fun onSubscriptionChanged(subscription: String?) {
        if (!subscription.isNullOrEmpty()) {
            viewModel.viewModelScope.launch(errorHandler) { ChangeTopicSubscriptionLambda(viewModel, subscription)() }
        }
    }

    @JavascriptInterface
    fun onShareClicked(teaserJson: String?) {
        if (!teaserJson.isNullOrEmpty()) {
            val share = viewModel.json.fromJson(teaserJson, ShareData::class.java) ?: return
            activity.runOnUiThread { callback.invoke(share) }
        }
    }

    @JavascriptInterface
    fun onEmbedSocialMediaChanged(enabled: Boolean) {
        App.ComponentHolder.getComponent().sharedPreferencesProvider.get().edit()
            .putBoolean(JsBridge.SOCIAL_MEDIA_AUTO_LOAD, enabled).apply()
    }
}
