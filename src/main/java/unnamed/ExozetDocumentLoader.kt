/*
 * Fetches the document at url through the view model's JS bridge and publishes it as
 * Resource.Success.
 */
package unnamed

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel

private suspend fun ExozetDocumentLoader(viewModel: ExozetWebViewModel, url: String) {
    val jsBridge = viewModel.jsBridge
    val document = jsBridge.fetch(url)
    viewModel.mutableDocument.value = Resource.Success(document)
}
