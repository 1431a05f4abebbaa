/*
 * Builds a flow body that prunes tracked topics to the tags found in freshly fetched news modules.
 * It then emits everything the tracking use case observes.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import timber.log.Timber

fun prunedTopicsCollector(viewModel: MyNewsPageViewModel): suspend FlowCollector<List<FollowedTopicEntity>>.() -> Unit = {
    val trackingUseCase = viewModel.trackingUseCase
    try {
        val newsRepository = viewModel.newsRepository
        val ids = withContext(newsRepository.ioContext) { newsRepository.fetchTopics() }.modules
            .orEmpty()
            .flatMap { topic -> topic.teasers.orEmpty().mapNotNull { it.newsTopicTag } }
            .toSet()
        // An empty set skips pruning.
        if (ids.isNotEmpty()) trackingUseCase.prune(ids)
    } catch (ex: CancellationException) {
        // Cancellation is rethrown, while other errors are only logged so that observing still
        // starts.
        throw ex
    } catch (ex: Throwable) {
        Timber.e(ex, "Failed to clean old news topic tags")
    }
    emitAll(trackingUseCase.observe())
}
