/*
 * Builds the state a web view needs and publishes it through content, which moves from Loading to
 * Success or Error. On creation, loadJsBridge runs four loads at the same time: the script bridge,
 * a tracker user ID, and JSON lists of bookmark and subscription IDs. It joins them with
 * connectivity and platform flags into one WebContent. The two data classes define the JSON shape
 * of each list entry. addBookmark is a separate suspend call that fetches a teaser by ID and
 * stores it as a bookmark.
 */
package de.syvorix.mobile.ui.web.zdfbrowser

import androidx.lifecycle.LiveData as LiveValue
import androidx.lifecycle.MutableLiveData as MutableLiveValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.common.model.remote.Teaser
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.Gson as JsonConverter
import com.google.gson.annotations.SerializedName as ColumnName
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.Job
import timber.log.Timber as Logger
import unnamed.BookmarkEvent
import unnamed.BookmarksRepository as BookmarkRepository
import unnamed.ConnectivityState as ConnectionState
import unnamed.LiveEvent
import unnamed.NewsRepository as MatchRepository
import unnamed.Resource
import unnamed.SubscriptionChange
import unnamed.FollowedTopicRepository as SubscriptionRepository
import unnamed.TeaserBookmark
import unnamed.UserRepository
import unnamed.WebContent
import unnamed.jsBridgeLoader
import unnamed.loadTeaser

/**
 * Once [loadJsBridge] is called, the [content] is loaded.
 * [content] contains the loaded web content represented by [WebContent]
 * [loadJsBridge] starts loading the content and gathers most of the information for the web-view.
 * [addBookmark] adds a bookmark to storage.
 */
class ExozetWebViewModel(
    val json: JsonConverter,
    val jsBridge: MatchRepository,
    private val connectionState: ConnectionState,
    val bookmarkRepository: BookmarkRepository,
    val subscriptionRepository: SubscriptionRepository,
    val dispatcher: Dispatcher,
    private val userRepository: UserRepository,
) : ViewModel() {

    @JvmField var bookmarkStateJob: Job? = null

    // region Exozet WebView
    private val mutableContent = MutableLiveValue<Resource<WebContent>>().apply { value = Resource.Loading(data = null) }
    /**
     * Read-only view of mutableContent, which starts as Loading with no data.
     */
    @JvmField val content: LiveValue<Resource<WebContent>> = mutableContent
    @JvmField val bookmarkSignal = LiveEvent<BookmarkEvent>()
    @JvmField val teaserSignal = LiveEvent<Teaser>()
    @JvmField val messageSignal = LiveEvent<String>()

    @JvmField val mutableBookmarkChange = MutableLiveValue<BrowserState>()
    @JvmField val bookmarkChange: LiveValue<BrowserState> = mutableBookmarkChange

    @JvmField val mutableSubscriptionChange = MutableLiveValue<Resource<SubscriptionChange>>()
    @JvmField val subscriptionChange: LiveValue<Resource<SubscriptionChange>> = mutableSubscriptionChange

    // The content starts as Loading: the bridge is requested as soon as the view model exists.
    init {
        loadJsBridge()
    }

    fun loadJsBridge() {
        // Keeps the last loaded data while reloading, so a retry after a Success still carries the
        // earlier content.
        mutableContent.value = Resource.Loading(data = mutableContent.value?.data)
        // Any exception from the loads or awaits ends up here and replaces the state with an
        // Error, which drops the previous data.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.d(throwable, "error downloading JS bridge")
            mutableContent.value = Resource.Error(throwable)
        }
        viewModelScope.launch(errorHandler) {
            // The body runs on the injected dispatcher. The Success assignment after it runs back
            // in viewModelScope's context.
            val webContent = withContext(context = dispatcher) {
                val bridge = async { jsBridge.jsBridgeLoader() }
                // The tracker user ID is always read on the main dispatcher, even though the other
                // loads use the injected one.
                val atUserId = async { withContext(Dispatchers.Main) { userRepository.atInternetTrackerUserId() } }
                val bookmarks = async { loadBookmarks() }
                val subscriptions = async { loadSubscriptions() }
                val connectionStatus = connectionState.connectionStatus
                val offline = !connectionStatus.online.value
                // pwa is true only when the platform info reports a standalone, mobile and Android
                // version all at once.
                val pwa = connectionStatus.platformInfo.value.run { isStandaloneApplication && isMobileVersion && isAndroidVersion }
                val distributionDate = 577765.toString()
                // The awaits run in order, but the four loads have already been started side by
                // side. The first one to fail ends the whole block.
                WebContent(bridge.await(), offline, pwa, bookmarks.await(), subscriptions.await(), atUserId.await(), distributionDate)
            }
            mutableContent.value = Resource.Success(webContent)
        }
    }

    suspend fun loadBookmarks(): String {
        // Each stored external ID becomes one add entry. For example, IDs ["a","b"] give
        // [{"action":"add","value":{"externalId":"a"}},{"action":"add","value":{"externalId":"b"}}].
        return json.toJson(bookmarkRepository.bookmarkDao.allExternalIds.map { ChangeBookmarkData(value = ChangeBookmarkData.ExternalId(it)) })
    }

    suspend fun loadSubscriptions(): String {
        // Same shape as the bookmark list, except that each ID sits under the key "id".
        return json.toJson(subscriptionRepository.subscriptionIds().map { ChangeSubscriptionData(value = ChangeSubscriptionData.SubscriptionId(it)) })
    }

    data class ChangeSubscriptionData(
        @ColumnName("action") val action: String? = "add",
        @ColumnName("value") val value: SubscriptionId?,
    ) {
        class SubscriptionId(@ColumnName("id") val id: String?)
    }

    data class ChangeBookmarkData(
        @ColumnName("action") val action: String? = "add",
        @ColumnName("value") val value: ExternalId?,
    ) {
        class ExternalId(@ColumnName("externalId") val externalId: String?)
    }

    /**
     * Failures from the teaser load or the save are not caught here; they propagate to the caller.
     */
    suspend fun addBookmark(externalId: String) {
        val teaser = jsBridge.loadTeaser(externalId)
        // Copies the teaser's display fields into the stored bookmark and passes false as the last
        // positional argument.
        val teaserBookmark = TeaserBookmark(
            type = teaser.type,
            contentType = teaser.contentType,
            teaserFormat = teaser.teaserFormat,
            title = teaser.title,
            infoline = teaser.infoline,
            label = teaser.label,
            footline = teaser.footline,
            externalUrl = teaser.externalUrl,
            editorialDate = teaser.editorialDate,
            false,
        )
        bookmarkRepository.addBookmark(teaser, teaserBookmark)
    }
    // endregion
}
