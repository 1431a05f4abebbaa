package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import de.syvorix.common.model.remote.Teaser
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The TV tab's page: its items built from the TV page of the news API, and which teaser of the
 * stage plays.
 */
class TvViewModel(
    private val repository: TvRepository,
    private val appSettings: dagger.Lazy<AppSettingsStore>,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val uiState = MutableLiveData<Resource<TvStateContent>>()

    @JvmField
    val state: LiveData<Resource<TvStateContent>> = uiState

    private val owner = TvStateOwner(TrackingContext("tv", null))
    private var page: TvStateSource? = null
    private var loadJob: Job? = null
    private val errorHandler = CoroutineExceptionHandler { _, error -> uiState.value = Resource.Error(error, uiState.value?.data) }

    /** Loads the page again; a load after the app came back from the background is a mandatory refresh. */
    fun load() {
        uiState.value = Resource.Loading(uiState.value?.data)
        loadJob?.cancel()
        loadJob = viewModelScope.launch(errorHandler) {
            val settings = appSettings.get()
            val mandatoryRefresh = settings.isAppMovedToBackground
            settings.clearAppMovedToBackground()
            val source = TvStateSource(repository.fetchTvPage())
            page = source
            uiState.value = Resource.Success(createTvStateContent(source, mandatoryRefresh))
        }
    }

    /** The user picked the stage teaser at [index]: it becomes the one that plays. */
    fun selectStageTeaser(index: Int) {
        owner.selectedIndex = index
        owner.userSelected = true
        val source = page ?: return
        viewModelScope.launch(errorHandler) {
            uiState.value = Resource.Success(createTvStateContent(source, false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun createTvStateContent(source: TvStateSource, isFirstPage: Boolean): TvStateContent =
        withContext(dispatcher, TvStateContentCoroutine(source, isFirstPage, owner, emptySet(), null) as suspend CoroutineScope.() -> TvStateContent)
}

/** The TV page and how the TV tab tracks it; [selectedIndex] is the stage teaser that plays. */
class TvStateOwner(@JvmField val trackingContext: TrackingContext) {
    @JvmField
    var selectedIndex = 0

    @JvmField
    var userSelected = false

    /** A stage teaser that the user picked plays as soon as it is ready. */
    fun startOptions(index: Int) = PrepareOptions(userSelected && index == selectedIndex)
}

/** The TV page: its top teaser, its stage of videos and its other modules. */
class TvStateSource(private val page: StartPage) {
    fun getTopData(): ModuleData? = page.modules?.firstOrNull { it.moduleType == null }

    fun getStageModule(): ModuleData? = page.modules?.firstOrNull { it.moduleType == ModuleGroupType.TV_STAGE }

    fun getModules(): List<ModuleData>? = page.modules?.filter { it.moduleType != null && it.moduleType != ModuleGroupType.TV_STAGE }

    fun getTracking() = page.tracking
}

/** The TV page from the news API. */
class TvRepository(private val newsRepository: NewsRepository, private val gson: Gson) {
    suspend fun fetchTvPage(): StartPage {
        val result = newsRepository.loadTvPage()
        if (result is Result.Failure<*>) throw IOException(result.message)
        return gson.fromJson((result as Result.Data<*>).data as JsonElement, StartPage::class.java)
    }
}

/** The TV page as a Result, like the start page: its JSON on success, a Failure for an error. */
suspend fun NewsRepository.loadTvPage(): Any? = withContext(Dispatchers.IO) {
    val url = endpoints.getString("tvPage", "https://api.example/news/documents/tv")
    ResponseMapper.toResult(client.newCall(Request.Builder().url(url).build()).execute())
}

/** The top teaser of the TV page. */
class SingleTeaserItem @JvmOverloads constructor(
    @JvmField val teaser: Teaser,
    @JvmField val moduleType: ModuleGroupType? = null,
    @JvmField val tracking: TrackingContext = TrackingContext("tv", null),
) : BaseDataSource(moduleType, tracking, GalleryWrapperType.NONE) {
    override fun equals(other: Any?) = other is SingleTeaserItem && other.teaser == teaser && other.moduleType == moduleType

    override fun hashCode() = teaser.hashCode()
}

/** A teaser of the stage: its video plays in the stage's player while it is selected. */
data class TeaserCell(
    @JvmField val selected: Boolean,
    @JvmField val teaser: Teaser,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val trackingContext: TrackingContext,
    @JvmField val config: PrepareOptions,
)

/** A teaser of a news index module. */
class NewsIndexTeaserItem(
    override val teaser: Teaser,
    override val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
) : BaseDataSource(moduleType, tracking, GalleryWrapperType.NONE), TeaserItem {
    override fun equals(other: Any?) = other is NewsIndexTeaserItem && other.teaser == teaser && other.moduleType == moduleType

    override fun hashCode() = teaser.hashCode()
}

/** A news index module: its title over its teasers. */
data class NewsIndexModuleItem(
    @JvmField val title: String,
    @JvmField val teasers: List<NewsIndexTeaserItem>,
    @JvmField val moduleType: ModuleGroupType?,
    @JvmField val tracking: TrackingContext,
) : BaseDataSource(moduleType, tracking, GalleryWrapperType.NONE)
