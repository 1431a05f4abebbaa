package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

fun prunedTopicsCollector(viewModel: MyNewsPageViewModel): suspend FlowCollector<Any?>.() -> Unit = {
    val trackingUseCase = viewModel.trackingUseCase
    try {
        val newsRepository = viewModel.newsRepository
        val ids = withContext(newsRepository.ioContext, TopicsQuery(newsRepository, null)).items()
            .orEmpty()
            .flatMap { topic -> topic.teasers().orEmpty().mapNotNull { it.newsTopicTag } }
            .toSet()
        // Prunes only when topics were found, so an empty result leaves followed topics untouched.
        if (ids.isNotEmpty()) trackingUseCase.followedTopics.prune(ids)
    } catch (ex: Throwable) {
        // A failed prune is only logged, and the followed topics are still emitted.
        Log2.instance.error(ex, "Failed to clean old news topic tags")
    }
    emitAll(trackingUseCase.followedTopics.observe())
}
