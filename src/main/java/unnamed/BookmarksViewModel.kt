/*
 * Holds the bookmarks screen state in a StateFlow and changes it from coroutines in
 * viewModelScope. loadBookmarks turns each emission of savedState.observeBookmarks into a Loaded
 * list. openTeaser either resolves a teaser's tracking data or deletes the bookmark.
 * toggleEditMode flips between Loaded and EditMode in two steps, the second done by
 * EditModeToggleAction on ioContext. Failures in launched coroutines reach errorHandler, which
 * logs them and replaces the state with Error.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.syvorix.common.model.remote.Teaser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BookmarksViewModel(
    val savedState: BookmarksRepository,
    private val bookmarkRepository: NewsRepository,
    val dispatcher: CoroutineDispatcher,
    val ioContext: CoroutineDispatcher
) : ViewModel() {

    /**
     * Public and mutable because EditModeToggleAction writes it directly; uiState is the same
     * object, typed read-only.
     */
    val state = MutableStateFlow<ViewState>(ViewState.Empty)
    val uiState: StateFlow<ViewState> = state

    /**
     * A Channel built with no arguments is a rendezvous channel, and receiveAsFlow hands each
     * event to only one collector.
     */
    val editEvents = Channel<NavigationTarget>()
    val editEventFlow = editEvents.receiveAsFlow()

    /**
     * Handles only exceptions escaping coroutines launched with it here; the screen then stays in
     * Error until another write replaces it.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "error in BookmarksViewModel")
        state.value = ViewState.Error(throwable)
    }

    /** The bookmarks' load that runs while the screen is shown. */
    var loadJob: Job? = null

    /**
     * Suspends as long as the bookmark flow keeps emitting. flowOn moves only the upstream to
     * ioContext, so state writes run in the caller's context. Each emission replaces the whole
     * list, e.g. two bookmarks give a Loaded with two items.
     */
    suspend fun loadBookmarks() {
        savedState.observeBookmarks().flowOn(ioContext).collect { bookmarks ->
            val items = bookmarks.map { BookmarkTeaserItem(it, false) }
            // Without bookmarks the list shows its banner.
            state.value = ViewState.Loaded(items.ifEmpty { listOf(DefaultBookmarkListItem.INSTANCE) })
        }
    }

    /**
     * With isCheck true the teaser's tracking data is resolved; otherwise the bookmark is deleted
     * by external id, and a teaser without one is ignored.
     */
    fun openTeaser(teaser: Teaser, trackingMetaData: TeaserBookmark?, isCheck: Boolean) {
        if (isCheck) {
            viewModelScope.launch(errorHandler) { fetchTeaserLink(teaser) }
        } else {
            val externalId = teaser.externalId ?: return
            viewModelScope.launch(errorHandler) { withContext(ioContext) { savedState.delete(externalId) } }
        }
    }

    /**
     * The state flips at once, Loaded to EditMode with no selection or EditMode to Loaded, and the
     * action then rebuilds the items. Call only from Loaded or EditMode: Empty and Error throw
     * from withItems here, outside errorHandler.
     */
    fun toggleEditMode() {
        val viewState = state.value
        state.value = viewState.withItems(viewState.items)
        viewModelScope.launch(errorHandler) {
            withContext(ioContext) {
                // Passes the state read before the flip, so the action applies the same transition
                // again to the rebuilt items.
                EditModeToggleAction(this@BookmarksViewModel, viewState).invoke(this)
            }
        }
    }

    /**
     * Prefers the tracking already on the teaser and loads the teaser by id only when it has none;
     * the loaded tracking may still be null.
     */
    suspend fun fetchTeaserLink(teaser: Teaser): Any? {
        teaser.tracking?.let { return it }
        return bookmarkRepository.loadTeaser(teaser.id).tracking
    }

    sealed class ViewState {
        val defaultItems: List<BookmarkListItem> = emptyList()

        fun bookmarkItems(): List<BookmarkTeaserItem> =
            items.filterIsInstance<BookmarkTeaserItem>()

        /**
         * Empty and Error keep this base list, which is always empty.
         */
        open val items: List<BookmarkListItem>
            get() = defaultItems

        open val isEditMode: Boolean
            get() = false

        object Empty : ViewState()

        class Loaded(override val items: List<BookmarkListItem>) : ViewState() {
            /**
             * Counts only teaser items, so a list holding just the default banner item still
             * reports true.
             */
            val isEmpty: Boolean = bookmarkItems().isEmpty()

            /**
             * Entering edit mode always starts with nothing selected.
             */
            override fun withItems(list: List<BookmarkListItem>): ViewState {
                return EditMode(emptyList(), list)
            }

            override fun equals(other: Any?): Boolean {
                return this === other || other is Loaded && items == other.items
            }

            override fun hashCode(): Int {
                return items.hashCode()
            }

            override fun toString(): String {
                return "Loaded(items=$items)"
            }
        }

        class Error(val error: Throwable) : ViewState() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is Error && error == other.error
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                return "Error(error=$error)"
            }
        }

        class EditMode(
            val selectedIds: List<String>,
            override val items: List<BookmarkListItem>
        ) : ViewState() {
            /**
             * Compares counts only, e.g. two ids over two items gives true, and an empty selection
             * over an empty list also gives true.
             */
            val allSelected: Boolean = selectedIds.size == items.size
            val isEditable: Boolean = true

            override val isEditMode: Boolean
                get() = isEditable

            override fun withItems(list: List<BookmarkListItem>): ViewState {
                return Loaded(list)
            }

            /**
             * Non-teaser items are never returned, and each teaser's id is checked against the
             * whole id list.
             */
            fun getSelectedItems(): List<BookmarkListItem> {
                return bookmarkItems().filter { selectedIds.contains(it.id()) }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EditMode) return false
                if (selectedIds != other.selectedIds) return false
                if (items != other.items) return false
                return true
            }

            override fun hashCode(): Int {
                var result = selectedIds.hashCode()
                result = 31 * result + items.hashCode()
                return result
            }

            override fun toString(): String {
                return "EditMode(selection=$selectedIds, items=$items)"
            }

        }

        /**
         * Only Loaded and EditMode override this, so calling it on Empty or Error throws
         * IllegalStateException.
         */
        open fun withItems(list: List<BookmarkListItem>): ViewState {
            error("Invalid state")
        }
    }

    interface NavigationTarget {
        class ToTeaserTarget(val teaser: Teaser, val trackingMetaData: TeaserBookmark?) :
            NavigationTarget {
            override fun equals(other: Any?): Boolean {
                return this === other || other is ToTeaserTarget &&
                        teaser == other.teaser && trackingMetaData == other.trackingMetaData
            }

            override fun hashCode(): Int {
                // A null trackingMetaData adds 0, in line with equals treating two nulls as equal.
                return 31 * teaser.hashCode() + (trackingMetaData?.hashCode() ?: 0)
            }

            override fun toString(): String {
                return "ToTeaserTarget(teaser=$teaser, trackingMetaData=$trackingMetaData)"
            }
        }
    }
}
