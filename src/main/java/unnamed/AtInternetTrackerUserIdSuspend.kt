/*
 * Returns the current user id from the connection state's tracker through its event sink, or null
 * when no tracker exists.
 */
package unnamed

import de.syvorix.mobile.ui.web.zdfbrowser.WebBrowserViewModel

suspend fun atInternetTrackerUserIdSuspend(viewModel: WebBrowserViewModel): String? {
    val connectionState = viewModel.connectionState
    val tracker = connectionState.tracker
    if (tracker != null) {
        return tracker.eventSink.userIdSource.currentUserId()
    }
    return null
}
