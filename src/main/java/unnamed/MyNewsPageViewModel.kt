/*
 * Builds the my-news screen state, a row of topic filter chips plus page headers, teasers and hint
 * items, and publishes it through uiState. loadMyNewsWithFilter cancels any earlier load and
 * combines the followed topics, the news resource and the bookmark ids, rebuilding the list
 * whenever any of them changes. dropLoadingItems switches the breaking news hint off and strips it
 * from the current content.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.common.model.remote.Teaser
import de.syvorix.common.model.remote.Tracking
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
class MyNewsPageViewModel(
	val newsRepository: MyNewsRepository,
	private val navigator: BookmarksRepository,
	val trackingUseCase: FollowedTopicRepository,
	private val feedRepository: SubscriptionDao,
	private val settings: RemoteConfig,
	private val filterPreferences: AppPreferences,
): ViewModel() {

	private var loadJob: Job? = null

	// Followed topics that can be used as filters
	private val sourcesFlow: StateFlow<List<FollowedTopicEntity>> by lazy {
		// Collection starts eagerly when the lazy property is first read and lasts as long as
		// viewModelScope; until then readers see an empty list.
		flow(prunedTopicsCollector(this)).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
	}

	// Ids used to mark the teasers of the page
	private val briefingFlow: StateFlow<List<String>> by lazy {
		navigator.observeBookmarkIds().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
	}

	/**
	 * Stays null until the first load emits a state.
	 */
	val uiState = MutableStateFlow<FilterState?>(null)

	private val pageTracker = MyNewsTracking("meine-news")

	fun dropLoadingItems() {
		filterPreferences.breakingNewsEnabled = false

		val state = uiState.value
		if(state is FilterState.Content){
			val filter = state.filterTopic
			val items = state.data.items.filterNot {it is MyNewsHintItem.BreakingNews }
			val data = FilterData(state.data.topics, items, state.data.tracking)
			uiState.value = FilterState.Content(filter, data)
		}
	}

	fun loadMyNewsWithFilter(topic: FilterTopic) {
		// Failures that the catch operators below do not turn into values end the load and become
		// an Error state for the requested topic.
		val exceptionHandler = CoroutineExceptionHandler { _, exception ->
			Timber.e(exception)
			uiState.value = FilterState.Error(topic, exception)
		}

		// Cancelling the earlier collection keeps an older, slower load from overwriting uiState
		// after a new filter is chosen.
		loadJob?.cancel()
		loadJob = viewModelScope.launch(exceptionHandler) {
			// If observing a single topic fails, the page falls back to All, and
			// distinctUntilChanged keeps equal repeated topics from restarting the news flow.
			val topicFlow: Flow<FilterTopic> = when (topic) {
				FilterTopic.All -> flowOf(FilterTopic.All)
				is FilterTopic.Single -> flow { emitAll(trackingUseCase.observeTopic(topic)) }
					.catch { emit(FilterTopic.All) }
					.distinctUntilChanged()
			}

			topicFlow
				.flatMapLatest { currentTopic ->
					val newsFlow: Flow<Resource<ForecastData>> = when (currentTopic) {
						// Re-queries observeMyNews whenever the followed topics change and drops
						// the previous query.
						FilterTopic.All -> sourcesFlow.flatMapLatest { newsRepository.observeMyNews(it) }
						is FilterTopic.Single -> flow { emitAll(newsRepository.observeTopicNews(currentTopic)) }
							.catch { emit(Resource.Error(it)) }
					}

					// A change to the topics, the news or the bookmark ids rebuilds the whole item
					// list; a Loading resource still yields its built data, wrapped in a Loading
					// state.
					combine(sourcesFlow, newsFlow, briefingFlow) { fetchedTopics, data, selectedTopics ->
						val moduleData = buildNewsWithFilter(currentTopic, fetchedTopics, selectedTopics.toSet(), data)
						if (data is Resource.Loading) FilterState.Loading(currentTopic, moduleData)
						else FilterState.Content(currentTopic, moduleData)
					}
				}
				.collect {state ->
					uiState.value = state
				}
		}
	}

	/**
	 * fetchedTopics carries the bookmark ids. Only sources with a newsTopicTag get a chip, so
	 * three sources with one untagged give the All chip plus two more; with no tagged source the
	 * result holds only NoTopicsItem and no news.
	 */
	private suspend fun buildNewsWithFilter(
		topic: FilterTopic,
		sources: List<FollowedTopicEntity>,
		fetchedTopics: Set<String>,
		resource: Resource<ForecastData>,
	): FilterData {
		val tracking: Tracking? = resource.data?.tracking
		val allFilter = StoryChipItem(FilterTopic.All, FilterTopic.All == topic)

		// Topics without an external id cannot be filtered
		val filter = sources.mapNotNull { source ->
			source.newsTopicTag?.let { externalId ->
				val custom = FilterTopic.Single(TopicInfo(source.internalId, source.title, source.itemType, source.sharingUrl, externalId))
				StoryChipItem(custom, custom == topic)
			}
		}

		val topicList = if (filter.isEmpty()) emptyList() else listOf(allFilter) + filter
		if(topicList.isEmpty()) return FilterData(emptyList(), listOf(NoTopicsItem), tracking)

		val items = fetchNews(topic, resource, fetchedTopics)
		return FilterData(topicList, items, tracking)
	}

	private suspend fun fetchNews(
		topicId: FilterTopic,
		resource:  Resource<ForecastData>,
		fetchedTopics: Set<String>,
	): List<Any> {
		val items = ArrayList<Any>()
		// When the hint is enabled, it goes first if any active subscription id matches one of the
		// four configured ids; otherwise the preference is switched off, so later builds skip the
		// database read.
		if(filterPreferences.breakingNewsEnabled) {
			val breakingTopics = listOf(
				settings.getString("breakingNewsExtId", "breaking-news"),
				settings.getString("regionalNewsExtId", "regional-news"),
				settings.getString("sportNewsExtId", "sport-news"),
				settings.getString("livestreamExtId", "livestream"))

			val data = withContext(Dispatchers.IO) { feedRepository.getActiveSubscriptions() }
			val isPresent = data.any { breakingTopics.contains(it.id) }

			if(isPresent) {
				items.add(MyNewsHintItem.BreakingNews)
				filterPreferences.breakingNewsHintShown.setValue(filterPreferences, AppPreferences.properties[1], true)
			} else {
				filterPreferences.breakingNewsEnabled = false
			}
		}

		// An Error resource adds an ErrorItem after any hint, while Loading adds nothing beyond
		// the hint.
		when (resource) {
			is Resource.Success -> {
				val forecast = resource.data
				val pageItems = ArrayList<Any>()

				// The Empty hint appears only for a page list that is present but empty; a null
				// forecast or null pages adds nothing.
				if(forecast?.pages?.isEmpty() == true) {
					pageItems.add(MyNewsHintItem.Empty(topicId))
				} else {
					forecast?.pages?.forEachIndexed { pageIdx, pageInfo ->
						val pageTracking = pageTracker.copy(topicPage = pageInfo.id, index = pageIdx)

						val headerText = pageInfo.title
						if (!headerText.isNullOrBlank()) {
							pageItems.add(TopicHeaderItem(headerText, pageInfo.id, pageTracking))
						}

						val teasers: List<Teaser>? = pageInfo.teasers
						// A title starting with Briefing, in any case, wins over a breaking-news
						// push type, so such a teaser becomes a banner rather than a BriefingItem;
						// its tracking index is its position within the page, replacing the page
						// index.
						val teaserItems = teasers?.mapIndexed { teaserIdx, teaser ->
							val item = if (teaser.title?.startsWith("Briefing", ignoreCase = true) == true) {
								MyNewsTeaserItem(teaser, pageInfo.id, pageTracking.copy(index = teaserIdx), isBanner = true, isBookmarked = teaser.id in fetchedTopics)
							} else if (teaser.pushType == "breaking-news") {
								BriefingItem(teaser, pageInfo.id)
							} else {
								MyNewsTeaserItem(teaser, pageInfo.id, pageTracking.copy(index = teaserIdx), isBanner = false, isBookmarked = teaser.id in fetchedTopics)
							}

							item
						} ?: emptyList()

						pageItems.addAll(teaserItems)
					}
				}

				items.addAll(pageItems)
			}
			is Resource.Error -> items.add(ErrorItem(resource.error))
			is Resource.Loading -> Unit
		}

		return items
	}

	class NewsLoadException: Exception()
	class NewsStateException: Exception()

}
