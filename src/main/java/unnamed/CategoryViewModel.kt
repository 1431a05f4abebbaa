package unnamed

import android.app.Activity
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import de.syvorix.common.model.remote.Teaser
import de.syvorix.mobile.ui.category.BookmarkState
import de.syvorix.mobile.ui.category.CategoryFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Clock
import timber.log.Timber
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.TimerTask
import kotlin.coroutines.Continuation

/**
 * A category page: its tabs (the menu items of its document) and its modules' teasers from the news
 * API, whether it is followed (a topic of My News) or bookmarked, and its match bars' refresh.
 */
class CategoryViewModel(
    @JvmField val repository: NewsRepository,
    @JvmField val bookmarkService: BookmarksRepository,
    @JvmField val followService: FollowedTopicRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    @JvmField val categoryState = MutableLiveData<Resource<CategoryStateContentWrapper>>()
    @JvmField val bookmarkState = MutableLiveData<BookmarkState>()
    @JvmField val teaserEvents = LiveEvent<Teaser>()
    @JvmField var matchBarTimer: Timer? = null
    @JvmField val exceptionHandler = CoroutineExceptionHandler { _, error -> Timber.w(error, "category update failed") }
    private var loadJob: Job? = null
    private var stateJob: Job? = null
    private var refreshIntervalMillis = 0L
    private var current: Pair<String, TeaserInfo?>? = null

    fun loadCategory(id: String, teaserInfo: TeaserInfo?, isMatchBarUpdate: Boolean) {
        current = id to teaserInfo
        categoryState.value = Resource.Loading(categoryState.value?.data)
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val document = withContext(dispatcher) { repository.loadDocument(id) }
                val items = ArrayList<BaseDataSource>()
                document.modules.orEmpty().forEachIndexed { index, module ->
                    val tracking = TrackingContext(document.id, TeaserItemContext(module.moduleType, index))
                    // A module of match bars shows their matches, as on the home page.
                    if (module.teasers.orEmpty().any { it.type == TeaserKind.MATCHBAR }) {
                        addMatchItems(items, module, tracking, GalleryWrapperType.NONE, StartPageRepository(repository), Clock.systemDefaultZone())
                    } else {
                        addTeaserItems(items, module, tracking, emptySet(), GalleryWrapperType.NONE, false)
                    }
                }
                refreshIntervalMillis = document.modules.orEmpty().flatMap { it.teasers.orEmpty() }
                    .filter { it.type == TeaserKind.MATCHBAR }.mapNotNull { it.refresh }.minOrNull()?.let { TimeUnit.SECONDS.toMillis(it) } ?: 0L
                categoryState.value = Resource.Success(
                    CategoryStateContentWrapper(document.title, document.menuItems.orEmpty(), items, document, document.tracking, isMatchBarUpdate),
                )
                observeMenuState(document, teaserInfo)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                categoryState.value = Resource.Error(e, categoryState.value?.data)
            }
        }
    }

    /** A page of a topic is followed; any other page is bookmarked, unless its teaser forbids it. */
    private fun observeMenuState(document: Document, teaserInfo: TeaserInfo?) {
        stateJob?.cancel()
        val id = document.id ?: return
        stateJob = viewModelScope.launch {
            when {
                document.newsTopicTag != null -> followService.observe().map { topics -> topics.any { it.internalId == id } }
                    .collect { bookmarkState.value = BookmarkState.Following(it, document) }
                teaserInfo?.bookmarkingDisabled == true -> bookmarkState.value = BookmarkState.Disabled(document)
                else -> bookmarkService.observe(id).collect { bookmarkState.value = BookmarkState.Bookmarked(it, document) }
            }
        }
    }

    fun addBookmarkOrFollow(document: Document, teaserInfo: TeaserInfo?) {
        viewModelScope.launch(dispatcher + exceptionHandler) {
            bookmarkService.add(Article(document.id, document.title, null, document.sharingUrl, document.title), null)
        }
    }

    /** Follows the page's topic: My News shows its news from then on. */
    fun follow(document: Document) {
        viewModelScope.launch(exceptionHandler) {
            followService.follow(AddFollowedTopicParams(document.id!!, TeaserKind.TOPIC, document.title, null, document.newsTopicTag))
        }
    }

    /** Reloads the page at its match bars' refresh, at once when asked to. */
    fun startMatchBarUpdateTimer(instantUpdate: Boolean) {
        val (id, teaserInfo) = current ?: return
        if (refreshIntervalMillis == 0L) return
        matchBarTimer?.cancel()
        matchBarTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    viewModelScope.launch { loadCategory(id, teaserInfo, true) }
                }
            }, if (instantUpdate) 0L else refreshIntervalMillis, refreshIntervalMillis)
        }
    }

    companion object {
        @JvmStatic
        fun loadCategoryDefault(viewModel: CategoryViewModel, id: String, isLargeScreen: Boolean, teaserInfo: TeaserInfo?) {
            viewModel.loadCategory(id, teaserInfo, false)
        }
    }
}

/** Removes the page's bookmark. */
class RemoveBookmarkBlock(private val viewModel: CategoryViewModel, private val id: String, continuation: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.bookmarkService.delete(id)
}

/** Unfollows the page's topic. */
class UnfollowCategoryJob(private val viewModel: CategoryViewModel, private val id: String, continuation: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.followService.unfollow(id, null)
}

/** The category list: the home page's rows; a teaser's or a match's click goes to the view model as an event. */
class CategoryAdapter(viewModel: CategoryViewModel) : AsyncListDifferDelegationAdapter<Any>(
    TeaserRowDiff(),
    NewsGroupAdapterDelegate { Unit },
    MatchBarClusterDelegate { match: Match, _: Teaser, _: Int -> match.sharingUrl?.let { viewModel.teaserEvents.emit(linkTeaser(it)) } },
    TeaserComposeDelegate(null) { teaser: Any?, _: Any?, _: Any? -> viewModel.teaserEvents.emit(teaser as Teaser) },
    TeaserAdapterDelegate { teaser, _, _, _ -> viewModel.teaserEvents.emit(teaser) },
    ModuleRowDelegate { viewModel.teaserEvents.emit(it) },
)

/** Makes the category fragment's adapter on first use. */
class CategoryAdapterInitializer(private val fragment: CategoryFragment) : Function0<CategoryAdapter> {
    override fun invoke() = CategoryAdapter(fragment.viewModel)
}

/** A teaser of the page was pressed: it opens through the app's link to it, or outside the app. */
class TeaserEventsHandler(private val fragment: CategoryFragment) : Function1<Teaser, Unit> {
    override fun invoke(teaser: Teaser) {
        val url = teaser.url ?: teaser.sharingUrl
        ExternalLinkUtilsKt.openUrlOrFallback(fragment.requireContext(), url, true) { TeaserLayoutStyle.openLink(fragment, url) }
    }
}

/** A tab was chosen: the page of its category loads. */
class TabSelectedListener(private val fragment: CategoryFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val id = tab.tag as? String ?: return
        // The tab of the page shown (selected while the tabs are built) loads nothing.
        if (id != fragment.viewModel.categoryState.value?.data?.basicDocument?.id) {
            CategoryViewModel.loadCategoryDefault(fragment.viewModel, id, fragment.isLargeScreen, null)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/** The title of a tab; the tab of the page shown is bold. */
class TeaserTabView(context: android.content.Context, title: String?, maxLines: Int, isCurrent: Boolean, defaults: Int) : TextView(context) {
    init {
        text = title
        setMaxLines(maxLines)
        setTypeface(typeface, if (isCurrent) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }
}

/** A tab that stands for a page outside the app opens it when touched. */
class TeaserTabTouchListener(private val view: View, private val teaser: Teaser, private val activity: Activity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) ExternalLinkUtilsKt.openUrlOrFallback(activity, teaser.externalUrl, true) {}
        return true
    }
}

/** Back from a gallery opened on the page: the list shows the row of the gallery's teaser again. */
class CategoryGalleryResultCallback(private val fragment: CategoryFragment) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (result !is GalleryResult || fragment.view == null) return
        val index = (fragment.adapterLazy.value as CategoryAdapter).items.indexOfFirst { it is TeaserItem && it.teaser.id == result.teaserId }
        if (index >= 0) fragment.binding.recyclerView.scrollToPosition(index)
    }
}
