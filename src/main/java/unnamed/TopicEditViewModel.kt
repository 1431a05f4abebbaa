/*
 * Builds the topic edit list for the screen and publishes Loading, Success or Error through a
 * shared flow. Each loadTopics call cancels the previous load. It then combines one topic fetch
 * with the followed-topic selection and the filter flag. Every combined emission rebuilds the
 * whole item list.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TopicEditViewModel(
    private val repository: MyNewsRepository,
    val topicSource: FollowedTopicRepository
) : ViewModel() {

    /**
     * Read lazily, so followedTopics is first accessed when loadTopics builds the combine.
     */
    private val selection by lazy { topicSource.followedTopics }
    val filterFollowing = MutableStateFlow(false)

    /**
     * Without replay, only current subscribers get events. With two extra slots and DROP_OLDEST, a
     * slow collector loses old events instead of blocking emitters, so tryEmit in the handler does
     * not fail.
     */
    val eventChannel = MutableSharedFlow<Resource<List<TopicEditItem>>>(
        replay = 0,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var loadJob: Job? = null

    fun loadTopics() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            eventChannel.tryEmit(Resource.Error(throwable))
        }

        // Cancelling first keeps an older combine from publishing alongside the new one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(handler) {
            eventChannel.emit(Resource.Loading(null))
            // The fetch flow emits once. Later rebuilds come only from selection or filter changes
            // and reuse the same fetched topics.
            combine(
                flow { emit(withContext(repository.dispatcher) { repository.fetchTopics() }) },
                selection,
                filterFollowing
            ) { topics, followedTopics, loading ->
                val followedIds = followedTopics.map { it.newsTopicTag }.toSet()
                // The Filter item always comes first and carries the filterFollowing value.
                val items = mutableListOf<TopicEditItem>(TopicEditItem.Filter(loading))
                topics.modules?.forEach { module ->
                    val teasers = module.teasers?.mapNotNull { teaser ->
                        val topic = teaser.newsTopicTag
                        if (topic == null) return@mapNotNull null

                        val isTopic = followedIds.contains(topic)
                        // With followed {a} and teasers a and b, the filter off gives a(true) and
                        // b(false), and the filter on gives only a(true).
                        if (loading.not() || isTopic) {
                            TopicEditItem.Topic(teaser, isTopic)
                        } else {
                            null
                        }
                    }

                    // A module with no kept teasers adds no header, and a blank title adds teasers
                    // without a header.
                    if (!teasers.isNullOrEmpty()) {
                        val title = module.title
                        if (!title.isNullOrBlank()) {
                            items.add(TopicEditItem.Header(title))
                        }
                        items.addAll(teasers)
                    }
                }
                items
            }
                .collect { items -> eventChannel.emit(Resource.Success(items)) }
        }
    }
}
