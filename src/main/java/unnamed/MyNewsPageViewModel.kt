package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.common.model.remote.Teaser
import de.syvorix.common.model.remote.Tracking
import kotlinx.coroutines.CoroutineExceptionHandler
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

@OptIn(ExperimentalCoroutinesApi::class)
class MyNewsPageViewModel(
	private val newsRepository: MatchRepository,
	private val navigator: BookmarksRepository,
	private val trackingUseCase: TrackingUseCase,
	private val feedRepository: NotificationTopicSync,
	private val settings: ModuleSettings,
	private val filterPreferences: FilterPreferences,
): ViewModel() {

	/**
	 * Kept so that a new filter load cancels the previous collection, which leaves only one load
	 * writing uiState.
	 */
	private var loadJob: Job? = null

	// Followed topics that can be used as filters
	private val sourcesFlow: StateFlow<List<TopicEntity>> by lazy {
		// Starts on first access and keeps the latest list for every combine below, for as long as
		// viewModelScope lives.
		trackingUseCase.observeTopics().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
	}

	// Ids used to mark the teasers of the page
	private val briefingFlow: StateFlow<List<String>> by lazy {
		navigator.observeBookmarkIds().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
	}

	/**
	 * Stays null until the first load emits. Loading, Content and Error each carry the topic they
	 * were built for.
	 */
	private val uiState = MutableStateFlow<FilterState?>(null)

	private val pageTracker = TrackingContext("meine-news")

	fun dropLoadingItems() {
		// Cleared first so that a later rebuild in fetchNews does not add the hint again.
		filterPreferences.breakingNewsEnabled = false

		val state = uiState.value
		if(state is FilterState.Content){
			val filter = state.filterTopic
			// Only the hint is removed. Topics and tracking are kept, and nothing changes unless
			// Content is shown.
			val items = state.data.items.filterNot {it is MyNewsHintItem.BreakingNews }
			val data = ModuleData(state.data.topicList, items, state.data.tracking)
			uiState.value = FilterState.Content(filter, data)
		}
	}

	fun loadMyNewsWithFilter(topic: Topic) {
		// A failure escaping the collection below replaces the state with an Error for the
		// requested topic.
		val exceptionHandler = CoroutineExceptionHandler { _, exception ->
			Log2.error(exception)
			uiState.value = FilterState.Error(topic, exception)
		}

		// Cancelled before relaunching so that flows for an older topic cannot overwrite the new
		// state.
		loadJob?.cancel()
		loadJob = viewModelScope.launch(exceptionHandler) {
			// If observing a custom topic fails, it falls back to All instead of failing. Equal
			// repeats do not restart the news flow.
			val topicFlow: Flow<Topic> = when (topic) {
				Topic.All -> flowOf(Topic.All)
				is Topic.Custom -> flow { emitAll(trackingUseCase.observeTopic(topic)) }
					.catch { emit(Topic.All) }
					.distinctUntilChanged()
			}

			topicFlow
				.flatMapLatest { currentTopic ->
					val newsFlow: Flow<Resource<ForecastData>> = when (currentTopic) {
						// Queries again whenever the followed topics change, and flatMapLatest
						// drops results for the old list.
						Topic.All -> sourcesFlow.flatMapLatest { newsRepository.observeMyNews(it) }
						is Topic.Custom -> flow { emitAll(newsRepository.observeTopicNews(currentTopic)) }
							.catch { emit(Resource.Error(it)) }
					}

					// An emit from any of the three flows rebuilds the list, so bookmark changes
					// update marks without reloading news.
					combine(sourcesFlow, newsFlow, briefingFlow) { fetchedTopics, data, selectedTopics ->
						val moduleData = buildNewsWithFilter(currentTopic, fetchedTopics, selectedTopics.toSet(), data)
						// Loading still carries built data, such as the topic filters and the
						// hint.
						if (data is Resource.Loading) FilterState.Loading(currentTopic, moduleData)
						else FilterState.Content(currentTopic, moduleData)
					}
				}
				.collect {state ->
					uiState.value = state
				}
		}
	}

	private suspend fun buildNewsWithFilter(
		topic: Topic,
		sources: List<TopicEntity>,
		fetchedTopics: Set<String>,
		resource: Resource<ForecastData>,
	): ModuleData {
		val tracking: Tracking? = resource.value?.tracking
		val allFilter = TopicFilter(Topic.All, Topic.All == topic)

		// Topics without an external id cannot be filtered
		val filter = sources.mapNotNull { source ->
			source.externalId?.let { externalId ->
				val custom = Topic.Custom(TopicInfo(source.id, source.title, source.type, source.imageUrl, externalId))
				TopicFilter(custom, custom == topic)
			}
		}

		// With no filterable topics, the All filter is dropped too. The page then shows only
		// NoTopicsItem and skips the news and hint checks.
		val topicList = if (filter.isEmpty()) emptyList() else listOf(allFilter) + filter
		if(topicList.isEmpty()) return ModuleData(emptyList(), listOf(NoTopicsItem), tracking)

		val items = fetchNews(topic, resource, fetchedTopics)
		return ModuleData(topicList, items, tracking)
	}

	private suspend fun fetchNews(
		topicId: Topic,
		resource:  Resource<ForecastData>,
		fetchedTopics: Set<String>,
	): List<SourceHolder> {
		val items = ArrayList<SourceHolder>()
		// The hint appears only if a configured topic id is among the loaded topics. Otherwise the
		// flag is cleared, so the check is not repeated.
		if(filterPreferences.breakingNewsEnabled) {
			val breakingTopics = listOf(
				settings.getString("breakingNewsExtId", "breaking-news"),
				settings.firstId(),
				settings.secondId(),
				settings.thirdId())

			val data = feedRepository.loadTopics()
			val isPresent = data.any { breakingTopics.contains(it.id) }

			if(isPresent) {
				items.add(MyNewsHintItem.BreakingNews)
				filterPreferences.breakingNewsHintShown = true
			} else {
				filterPreferences.breakingNewsEnabled = false
			}
		}

		when (resource) {
			is Resource.Success -> {
				val forecast = resource.data
				val pageItems = ArrayList<SourceHolder>()

				// An empty list adds the Empty hint, while null pages add nothing.
				if(forecast.pages?.isEmpty() == true) {
					pageItems.add(MyNewsHintItem.Empty(topicId))
				} else {
					forecast.pages?.forEachIndexed { pageIdx, pageInfo ->
						val pageTracking = pageTracker.copy(moduleContext = TeaserItemContext(pageInfo.id, pageIdx))

						val headerText = pageInfo.title
						if (!headerText.isNullOrBlank()) {
							pageItems.add(HeaderItem(headerText, pageInfo.id, pageTracking))
						}

						val teasers: List<Teaser>? = pageInfo.teasers
						val teaserItems = teasers?.mapIndexed { teaserIdx, teaser ->
							val item = if (teaser.title?.startsWith("Briefing", ignoreCase = true) == true) {
								TeaserBannerItem(teaser, pageInfo.id, pageTracking.copy(position = teaserIdx), source = ModuleSource.NONE, isBookmarked = teaser.id in fetchedTopics, isVg = teaser.isNotPageIndex())
							} else if (teaser.type == "breaking-news") {
								BriefingItem(teaser, pageInfo.id)
							} else {
								TeaserItem(teaser, pageInfo.id, pageTracking.copy(position = teaserIdx), source = ModuleSource.NONE, isBookmarked = teaser.id in fetchedTopics, isVg = teaser.isNotPageIndex())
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
