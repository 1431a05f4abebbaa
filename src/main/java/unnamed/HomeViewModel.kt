/*
 * Builds and holds the start page screen state as LiveData of Resource values. A load fetches the
 * page, fetches weather only when needed, and then rebuilds the content each time the stored
 * teaser id list emits. Each call to loadStartPage or reload cancels the previous load, so only
 * the latest one writes uiState. After the first build, a java.util.Timer periodically resolves
 * match data for the current teaser items and swaps it into the existing content. Coroutine
 * failures go through errorHandler, which publishes an Error that still carries the last shown
 * data.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.common.model.remote.Teaser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Clock
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

class HomeViewModel(
    val repository: StartPageRepository,
    val settings: SharedPreferences,
    private val locationProvider: HomeRepository,
    private val teaserStore: ContentRepository,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts in Loading with no data, so observers see a loading state before the first fetch
     * completes.
     */
    @JvmField val uiState = MutableLiveData<Resource<HomeStateContentWrapper>>().apply { value = Resource.Loading(null) }

    val state: LiveData<Resource<HomeStateContentWrapper>> = uiState

    /**
     * With the default Channel() a send suspends until it is received, and receiveAsFlow hands
     * each event to only one collector.
     */
    val refreshRequests = Channel<TeaserNavigationEvent>()

    private val refreshEvents: Flow<TeaserNavigationEvent> = refreshRequests.receiveAsFlow()

    @JvmField val startPageId = "startseite"

    /**
     * Kept so a new load can cancel the running one, including its never-ending collection of
     * teaser ids.
     */
    private var startPageJob: Job? = null
    var refreshIntervalMillis = 0L
    private var secondaryJob: Job? = null

    @JvmField var refreshTimer: Timer? = null

    /**
     * postValue works from any thread, and passing uiState.value?.data means an error after a
     * successful load still carries the previous content.
     */
    private val errorHandler = CoroutineExceptionHandler { _, error -> uiState.postValue(Resource.Error(error, uiState.value?.data)) }

    /**
     * Created on first access and reused by every later load, so each load collects the same Flow
     * instance.
     */
    private val readTeaserIds: Flow<List<String>> by lazy { teaserStore.readTeaserIds() }

    suspend fun addModuleItems(
        modules: List<Module>,
        teaserIds: Set<String>,
        layout: PageLayout,
        items: MutableList<HomeItem>,
        isFirstLoad: Boolean,
        weather: Weather? = null,
        parent: ModuleReference? = null,
    ) {
        // Runs the collector on the injected dispatcher and appends to items in place, so callers
        // read items after this returns.
        withContext(dispatcher) {
            ModuleTeaserItemsCollector(modules, parent, this@HomeViewModel, items, layout, teaserIds, weather, isFirstLoad).collect()
        }
    }

    fun loadStartPage(isMandatoryRefresh: Boolean) {
        val current = uiState.value?.data
        // The previous content stays inside Loading, so the screen can keep showing it during a
        // refresh.
        uiState.value = Resource.Loading(current)

        startPageJob?.cancel()
        startPageJob = viewModelScope.launch(errorHandler) {
            val startPage = repository.fetchStartPage()
            // Weather is only loaded when the start page contains a weather module
            val weatherTeaser = startPage.modules
                ?.firstOrNull { it.moduleType == ModuleType.GROUP_WEATHER }
                ?.weatherTeaser
            val weather = if (weatherTeaser == null) {
                null
            } else {
                // A weather failure does not fail the page: it is logged, and the page is built
                // with weather set to null.
                runCatching {
                    locationProvider.fetchWeather(locationProvider.currentLocation())
                }.onFailure {
                    Timber.d(it, "Failed to load weather data")
                }.getOrNull()
            }
            var isFirstEmission = true
            // This collect keeps running while the flow emits, so each change to the stored teaser
            // ids rebuilds the content with the same startPage and weather. Only the first build
            // is flagged as the first emission.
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
                // The match bars' refresh is known once the page is built.
                if (isFirstEmission) startMatchBarUpdateTimer(true)
                isFirstEmission = false
            }
        }
    }

    fun startMatchBarUpdateTimer(instantUpdate: Boolean) {
        // Without a refresh interval the timer is not started
        if (refreshIntervalMillis == 0L) return

        val delayMillis = if (instantUpdate) refreshIntervalMillis else 0L

        refreshTimer?.cancel()
        refreshTimer = null

        // A non-daemon timer whose tasks run on its own background thread.
        val newTimer = Timer("MatchBar Timer", false)

        val updateTask = object : TimerTask() {
            override fun run() {
                // Moves from the timer thread into viewModelScope so that uiState.value is set on
                // the main thread, and stops once the ViewModel is cleared.
                viewModelScope.launch(errorHandler) {
                    // Skips the tick while there is no content, for example before the first
                    // Success or after an error that carried no earlier data.
                    val content = uiState.value?.data ?: return@launch
                    val teaserItems = content.teaserItems.orEmpty()

                    // Only teaser items that are BaseDataSource instances go to match resolution,
                    // and the result replaces the teaser items in a copy of the current content.
                    val newTeaserItems = resolveMatches(teaserItems.filterIsInstance<BaseDataSource>(), repository, Clock.systemDefaultZone())
                    uiState.value = Resource.Success(
                        HomeStateContentWrapper.copy(content, newTeaserItems),
                    )
                }
            }
        }
        // Repeats every refreshIntervalMillis until the timer is cancelled, either on restart
        // above or in onCleared.
        newTimer.scheduleAtFixedRate(updateTask, delayMillis, refreshIntervalMillis)
        refreshTimer = newTimer
    }

    /** Loads the page again, after an error or on a pull to refresh. */
    fun reload(isMandatoryRefresh: Boolean) = loadStartPage(isMandatoryRefresh)

    override fun onCleared() {
        // The timer is not tied to viewModelScope, so without this its thread would keep
        // scheduling tasks after the ViewModel is gone.
        refreshTimer?.cancel()
        refreshTimer = null
        super.onCleared()
    }

    /** The link below an event module's teasers. */
    fun addEventModuleFooterItem(items: MutableList<BaseDataSource>, footerLink: String) {
        // startPageId serves as the tracking context for the footer link.
        items.add(MoreLinkItem(null, footerLink, null, ModuleType.GROUP_NEWS_EVENT_MODULE, TrackingContext(startPageId, null), GalleryWrapperType.EVENT_MODULE))
    }

    val externalContentRepository get() = repository
    val externalContentConfig get() = settings
    var latestExternalContentUpdate = 0L

    sealed interface TeaserNavigationEvent {
        data class ToTeaserTarget(val teaser: Teaser, val trackingMetaData: Any?) : TeaserNavigationEvent
        data class ToInlineLinkTeaser(val teaser: Teaser) : TeaserNavigationEvent
    }
}
