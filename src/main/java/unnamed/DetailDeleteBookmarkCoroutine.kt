package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DetailDeleteBookmarkCoroutine(private val viewModel: DetailViewModel, private val animeId: String, continuation: Continuation<*>?) : SuspendTask() {
    // The delete runs on the view model's dispatcher, in the scope it is launched in.
    override suspend fun run() = withContext(viewModel.dispatcher) { viewModel.bookmarksRepository.delete(animeId) }
}
