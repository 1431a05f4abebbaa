package de.syvorix.mobile.ui.web.zdfbrowser

import unnamed.SuspendTask
import kotlin.coroutines.Continuation

/** Follows whether the web page's document is bookmarked. */
class BookmarkStateTask(continuation: Continuation<*>?, private val viewModel: ExozetWebViewModel, private val pageId: String) : SuspendTask() {
    override suspend fun run() = LoadBookmarkStateLambda(viewModel, pageId)()
}
