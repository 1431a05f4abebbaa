/*
 * Builds a coroutine that turns a URL into a teaser and posts it to the view model's signal. It
 * tries the bridge's cache by id first and otherwise queries on the bridge's IO context.
 */
package unnamed

import android.net.Uri
import de.syvorix.common.model.remote.Teaser
import de.syvorix.mobile.ui.web.zdfbrowser.WebViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun navigateToUrl(viewModel: WebViewModel, url: String): suspend CoroutineScope.() -> Unit = navigate@{

    val jsBridge = viewModel.jsBridge
    val uri = Uri.parse(url)

    // For example, /a/item.html gives id item, while an empty path gives null and skips the cache.
    val id = uri.pathSegments.lastOrNull()?.removeSuffix(".html")?.removeSuffix(".json")
    uri.getQueryParameter("targetContentType")
    if (id != null) {
        val cachedTeaser: Teaser? = jsBridge.findTeaser(id)
        if (cachedTeaser != null) {
            viewModel.teaserSignal.post(cachedTeaser)
            return@navigate
        }
    }

    val teaser: Teaser? = withContext(jsBridge.ioContext, TeaserByUrlQuery(jsBridge, url, null))
    viewModel.teaserSignal.post(teaser)
}
