/*
 * When a bookmarked row is swiped away, tracks the deletion, then deletes the bookmark by its
 * document ID in a coroutine on the view model's scope and dispatcher.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Deletes the bookmark of a row swiped away. */
public final class TeaserCallbacks implements Function1<BookmarkEntity, Unit> {
    public final BookmarksFragment fragment;

    public TeaserCallbacks(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BookmarkEntity bookmark) {
        BookmarksFragment.sendAction(fragment, TrackingEvent.MY_NEWS_BOOKMARK_DELETE, null, 6);
        BookmarksViewModel viewModel = fragment.getViewModel();
        // invoke returns before the delete runs. The job belongs to the view model's scope, so it
        // is cancelled only with the view model, not with the fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcher(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    viewModel.getSavedState().bookmarkDao.deleteByDocumentId(bookmark.documentId);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
