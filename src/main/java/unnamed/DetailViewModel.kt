package unnamed

import android.app.AlertDialog
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import de.syvorix.mobile.App
import androidx.lifecycle.viewModelScope
import de.syvorix.common.model.remote.Tracking
import de.syvorix.common.model.remote.Video
import de.syvorix.mobile.ui.detail.BookmarkState
import de.syvorix.mobile.ui.detail.DetailFragment
import de.syvorix.mobile.ui.detail.bookmarkStateUpdate
import de.syvorix.mobile.ui.gallery.GalleryArgs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** A row of the detail stream. */
open class DelegateItem : SourceHolder(GalleryWrapperType.NONE)

/** A text element of the article (its title, a headline, a paragraph...). */
data class TextItem(@JvmField val text: String, @JvmField val type: ArticleElementType?) : DelegateItem()

/** The article's video or audio. */
data class MediaItem(private val media: Any, @JvmField val title: String?) : DelegateItem() {
    fun getMedia(): Any = media
}

/** The article's image gallery, which opens in the gallery screen. */
data class ImageGalleryItem(@JvmField val galleryId: String?, @JvmField val title: String?, @JvmField val images: List<ZdfImage>) : DelegateItem()

/** What the detail screen shows: the rows of the document, its tracking and the document. */
class DetailContent(@JvmField val items: List<DelegateItem>, @JvmField val tracking: Tracking?, @JvmField val document: Article)

/**
 * The article detail: loads the document from the news API, builds its rows, and keeps whether it
 * is bookmarked; a row's click is handed to the screen as an event (a gallery to open, a video to
 * play).
 */
class DetailViewModel(
    @JvmField val apiService: NewsRepository,
    @JvmField val bookmarksRepository: BookmarksRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val state = MutableLiveData<Resource<DetailContent>>()
    @JvmField val stateView: LiveData<Resource<DetailContent>> = state
    @JvmField val navigation = MutableSharedFlow<BookmarkState>(replay = 1)
    @JvmField val navigationView: LiveData<BookmarkState> = navigation.asLiveData()
    @JvmField val events = LiveEvent<Any>()
    private var bookmarkJob: Job? = null

    /** Loads the document; the rows shown so far stay while it loads. */
    fun loadDetail(id: String, source: TeaserInfo?, isWideLayout: Boolean, spanCount: Int, force: Boolean) {
        if (state.value is Resource.Loading) return
        state.value = Resource.Loading(state.value?.data)
        viewModelScope.launch {
            try {
                val document = withContext(dispatcher) { apiService.loadDocument(id) }
                val article = Article(document.id ?: id, document.title, document.sharingUrl, document.sharingUrl, document.title)
                state.value = Resource.Success(DetailContent(items(document), document.tracking, article))
                bookmarkJob?.cancel()
                bookmarkJob = launch { bookmarkStateUpdate(source, this@DetailViewModel, article.id!!, article) }
            } catch (e: Exception) {
                state.value = Resource.Error(e, state.value?.data)
            }
        }
    }

    private fun items(document: Document): List<DelegateItem> {
        val items = ArrayList<DelegateItem>()
        document.title?.let { items.add(TextItem(it, ArticleElementType.HEADLINE)) }
        document.video?.let { items.add(MediaItem(it, document.title)) }
        document.audio?.let { items.add(MediaItem(it, document.title)) }
        document.elements.orEmpty().forEach { element -> element.text?.let { items.add(TextItem(it, element.type)) } }
        document.imageGallery?.takeIf { it.isNotEmpty() }?.let { items.add(ImageGalleryItem(document.id, document.title, it)) }
        return items
    }

    fun openGallery(item: ImageGalleryItem, index: Int) {
        events.emit(GalleryArgs(item.galleryId, item.images, index, item.title, "bildergalerie"))
    }

    fun openMedia(item: MediaItem) {
        events.emit(item.getMedia())
    }
}

/** Bookmarks the detail's document, as the teaser it was opened from describes it. */
class DetailSaveBookmarkCoroutine(
    private val viewModel: DetailViewModel,
    private val article: Article,
    private val source: TeaserInfo?,
    continuation: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() = withContext(viewModel.dispatcher) {
        viewModel.bookmarksRepository.add(article, TeaserBookmark(null, source?.contentType, null, article.title, null, null, null, null, null, false))
    }
}

/** The detail's events: a gallery opens in the gallery screen, a video in the player. */
class DetailEventCallback(private val kind: Int, private val fragment: DetailFragment) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        when (event) {
            is GalleryArgs -> fragment.resultLauncher.launch(event)
            is Video -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                val article = fragment.viewModel.stateView.value?.data?.document
                DeepLinkNavigator.openFullscreenPlayer(NavHostFragment.findNavController(fragment), App.ComponentHolder.getComponent().teaserActionsProvider.get(),
                    event, article?.title.orEmpty(), null, article?.id.orEmpty(), null)
            }
        }
    }
}

/** Back from the gallery: the stream shows the gallery again. */
class DetailGalleryResultCallback(private val fragment: DetailFragment) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (result !is GalleryResult || fragment.view == null) return
        val index = fragment.adapter.items.indexOfFirst { it is ImageGalleryItem }
        if (index >= 0) fragment.binding.stream.scrollToPosition(index)
    }
}

/** The bookmark state changed: the menu follows it. */
class BookmarkStateCallback(private val fragment: DetailFragment) : Function1<BookmarkState, Unit> {
    override fun invoke(state: BookmarkState) {
        fragment.binding.toolbar.menu?.let { DetailFragment.updateBookmarkMenu(it, state) }
    }
}

/** The error state's button loads the detail again. */
class ErrorRetryAction(private val kind: Int, private val fragment: DetailFragment) : Function1<android.view.View, Unit> {
    override fun invoke(view: android.view.View) {
        val args = fragment.args.detail
        fragment.viewModel.loadDetail(args.id, args.teaserInfo, fragment.isWideLayout, fragment.spanCount, true)
    }
}

/** A failure that the server explains: its message in a dialog. */
object ErrorDialogs {
    @JvmStatic
    fun show(fragment: Fragment, message: String) {
        AlertDialog.Builder(fragment.requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
