package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.common.model.remote.Teaser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

class HomeViewModel(
    private val repository: MatchRepository,
    private val settings: MatchClient.Factory,
    private val analytics: Analytics,
    private val locationProvider: LocationProvider,
    private val dispatcher: CoroutineDispatcher,
    private val teaserStore: TeaserStore,
) : ViewModel() {

    val uiState = MutableLiveData<Resource<HomeContent>>().apply { value = Resource.Loading(null) }

    val state: LiveData<Resource<HomeContent>> = uiState

    private val refreshFlow = Channel<Unit>()

    private val refreshEvents: Flow<Unit> = refreshFlow.receiveAsFlow()

    private val startPageId = "startseite"

    private var startPageJob: Job? = null
    var refreshIntervalMillis = 0L
    private var secondaryJob: Job? = null

    private var refreshTimer: Timer? = null

    private val errorHandler = ErrorHandler(this)

    private val readTeaserIds: StateFlow<List<String>> by lazy { teaserStore.readTeaserIds() }

    suspend fun addModuleItems(
        modules: List<Module>,
        teaserIds: Set<String>,
        layout: PageLayout,
        items: MutableList<HomeItem>,
        isFirstLoad: Boolean,
        weather: Weather? = null,
        parent: ModuleReference? = null,
    ) {
        withContext(dispatcher) {
            HomeItemBuilder.addModuleItems(modules, parent, this@HomeViewModel, items, layout, teaserIds, weather, isFirstLoad)
        }
    }

    fun loadStartPage(isMandatoryRefresh: Boolean) {
        val current = uiState.value?.data
        // Keeps the current data while loading so the screen is not emptied during a refresh.
        uiState.value = Resource.Loading(current)

        // Cancelling the previous load stops its teaser-ID collection, so an older page cannot
        // overwrite newer state.
        startPageJob?.cancel()
        startPageJob = viewModelScope.launch(errorHandler) {
            val startPage = repository.fetchStartPage()
            // Weather is only loaded when the start page contains a weather module
            val weatherTeaser = startPage.modules
                ?.firstOrNull { it.type == ModuleType.GROUP_WEATHER }
                ?.teaser
            val weather = if (weatherTeaser == null) {
                null
            } else {
                // A weather failure is only logged; the page is still built with weather null.
                runCatching {
                    repository.fetchWeather(locationProvider.currentLocation())
                }.onFailure {
                    Timber.d(it, "Failed to load weather data")
                }.getOrNull()
            }
            startMatchBarUpdateTimer(true)
            var isFirstEmission = true
            // StateFlow collection never completes, so this job runs until cancelled and rebuilds
            // content on every change of read teaser IDs.
            readTeaserIds.collect { teaserIds ->
                val content = withContext(dispatcher) {
                    HomeContentBuilder.build(
                        startPage,
                        isFirstEmission,
                        this@HomeViewModel,
                        teaserIds.toSet(),
                        isMandatoryRefresh,
                        weather,
                    )
                }
                uiState.value = Resource.Success(content)
                isFirstEmission = false
            }
        }
    }

    fun startMatchBarUpdateTimer(instantUpdate: Boolean) {
        // Without a refresh interval the timer is not started
        if (refreshIntervalMillis == 0L) return

        // With instantUpdate true the first run waits one full interval, e.g. 30000 ms, as after
        // loadStartPage.
        val delayMillis = if (instantUpdate) refreshIntervalMillis else 0L

        // Only one timer may run; restarting replaces the old schedule.
        refreshTimer?.cancel()
        refreshTimer = null

        val newTimer = Timer("MatchBar Timer", false)

        val updateTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer thread; launching in viewModelScope sets LiveData on
                // the main thread.
                viewModelScope.launch(errorHandler) {
                    val teaserItems = uiState.value?.data?.teaserItems.orEmpty()
                    val matchGroups = uiState.value?.data?.matchGroups.orEmpty()
                    val tracking = uiState.value?.data?.tracking

                    val newMatchGroups = loadMatches(matchGroups, repository, settings)
                    uiState.value = Resource.Success(
                        HomeContent(teaserItems, newMatchGroups, tracking, false),
                    )
                }
            }
        }
        // The period must be positive; zero is filtered out above.
        newTimer.scheduleAtFixedRate(updateTask, delayMillis, refreshIntervalMillis)
        refreshTimer = newTimer
    }

    sealed interface TeaserNavigationEvent {
        data class ToTeaserTarget(val teaser: Teaser, val trackingMetaData: TrackingInfo?) : TeaserNavigationEvent
        data class ToInlineLinkTeaser(val teaser: Teaser) : TeaserNavigationEvent
    }
}
