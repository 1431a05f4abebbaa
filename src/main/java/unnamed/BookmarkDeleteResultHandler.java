/*
 * Reacts to the result of a bookmark delete request. It reads the BOOKMARK_DELETE_RESULT flag from
 * the result bundle. When the flag is true and the view model is in EditMode, it captures the
 * selected ids and bookmarks, starts the deletion in the view model's scope, shows a snackbar,
 * sends tracking and clears the selection. The fragment passed in supplies the view model,
 * binding, tracking and selection tracker used throughout. toggleEditMode is the last step of each
 * path that does not return early.
 */
package unnamed;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BookmarkDeleteResultHandler implements Function2<Object, Object, Object> {
   public final BookmarksFragment fragment;

   public BookmarkDeleteResultHandler(BookmarksFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * If the result says deleted, the selected bookmarks are deleted in the background and a
    * snackbar is shown. Its action receives the removed bookmarks. Otherwise only tracking is
    * sent. Both paths then toggle edit mode.
    */
   @Override
   public final Object invoke(Object requestKey, Object result) {
      String key = (String)requestKey;
      Bundle bundle = (Bundle)result;
      BookmarksFragment.Companion companion = BookmarksFragment.Companion;
      // A bundle without the key reads as false and takes the tracking-only branch.
      boolean deleted = bundle.getBoolean("BOOKMARK_DELETE_RESULT", false);
      BookmarksFragment fragment = this.fragment;
      if(deleted) {
         Object state = fragment.getViewModel().getUiState().getValue();
         BookmarksViewModel.ViewState.EditMode editMode = null;
         if(state instanceof BookmarksViewModel.ViewState.EditMode) {
            editMode = (BookmarksViewModel.ViewState.EditMode)state;
         }

         // When the state is not EditMode the handler returns here, so no tracking is sent and
         // toggleEditMode is not called.
         if(editMode == null) {
            return Unit.INSTANCE;
         }

         FrameLayout root = fragment.getBinding().root;
         BookmarksViewModel viewModel = fragment.getViewModel();
         // Ids and bookmarks are gathered before toggleEditMode runs below.
         Set<String> ids = CollectionsKt.toSet((Iterable<String>)editMode.getSelectedIds());
         List items = editMode.getSelectedItems();
         ArrayList removedBookmarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
         int size = items.size();
         for(int i = 0; i < size; i++) {
            removedBookmarks.add(((BookmarkTeaserItem)items.get(i)).bookmark);
         }

         // The deletion runs on the view model's dispatcher inside the view model's scope, not in
         // the fragment's lifecycle scope that is used further down.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcher(), CoroutineStart.DEFAULT, (scope, continuation) -> BookmarksDeleteKt.delete(viewModel, ids, continuation));
         Snackbar snackbar = Snackbar.make(root, root.getResources().getText(2132017185), Snackbar.LENGTH_LONG);
         BookmarkDeleteActionListener actionListener = new BookmarkDeleteActionListener(removedBookmarks, viewModel);
         snackbar.setAction(snackbar.getContext().getText(2132017242), actionListener);
         snackbar.show();
         List selectedItems = editMode.getSelectedItems();
         // The count comes from the selection, e.g. three selected teasers give
         // DeleteBookmarks(3).
         BookmarksFragment.sendAction(fragment, TrackingEvent.MY_NEWS_BOOKMARK_DELETE_SELECTED, new NewsAction.DeleteBookmarks(selectedItems.size()), 4);
         // The deleted bookmarks leave the selection.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> fragment.selectionTracker != null && fragment.selectionTracker.setItemsSelected(ids, false));
      } else {
         BookmarksFragment.sendAction(fragment, TrackingEvent.MY_NEWS_TOGGLE_EDIT, null, 6);
      }

      fragment.getViewModel().toggleEditMode();
      return Unit.INSTANCE;
   }
}
