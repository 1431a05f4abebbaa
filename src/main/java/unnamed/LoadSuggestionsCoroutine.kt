package unnamed

import de.syvorix.mobile.ui.search.historyandsuggestions.SearchHistoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutine that loads the suggestions for the typed text. */
class LoadSuggestionsCoroutine(private val viewModel: SearchHistoryViewModel, private val text: String, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.loadSuggestions(text) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The coroutine that stores a submitted query in the search history. */
class SubmitSearchCoroutine(private val viewModel: SearchHistoryViewModel, private val query: String, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = viewModel.submitSearch(query)
}
