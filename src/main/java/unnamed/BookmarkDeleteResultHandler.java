package unnamed;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Set;

public final class BookmarkDeleteResultHandler implements nr3 {
   public final BookmarksFragment fragment;

   public BookmarkDeleteResultHandler(BookmarksFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * If the result says deleted, the selected bookmarks are deleted in the background and a
    * snackbar is shown. Its action receives the removed module ids. Otherwise only tracking is
    * sent. Both paths then toggle edit mode.
    */
   @Override
   public final Object m(Object requestKey, Object result) {
      String key = (String)requestKey;
      Bundle bundle = (Bundle)result;
      BookmarksFragment.Companion companion = BookmarksFragment.COMPANION;
      boolean deleted = bundle.getBoolean("BOOKMARK_DELETE_RESULT", false);
      BookmarksFragment fragment = this.fragment;
      if(deleted) {
         Object state = fragment.getViewModel().readonlyState.getValue();
         BookmarksViewModel.ViewState.EditMode editMode = null;
         if(state instanceof BookmarksViewModel.ViewState.EditMode) {
            editMode = (BookmarksViewModel.ViewState.EditMode)state;
         }

         // Outside edit mode nothing is selected, so it returns without toggling.
         if(editMode == null) {
            return gra.a;
         }

         FrameLayout root = fragment.getBinding().root;
         BookmarksViewModel viewModel = fragment.getViewModel();
         // Ids and module ids are gathered before toggleEditMode runs below.
         Set ids = n51.h0((Iterable)editMode.selectedIds);
         ArrayList items = editMode.getSelectedItems();
         ArrayList removedModuleIds = new ArrayList<>(j51.n(items, 10));
         int size = items.size();
         for(int i = 0; i < size; i++) {
            removedModuleIds.add(((BookmarkTeaserItem)items.get(i)).bookmark.moduleId);
         }

         pk0.f(pe7.e(viewModel), viewModel.dispatcher, null, new DeleteBookmarksCoroutine(viewModel, ids, null), 2);
         Snackbar snackbar = SnackbarHelper.makeSnackbar(root, 2132017185, 0);
         BookmarkDeleteActionListener actionListener = new BookmarkDeleteActionListener(removedModuleIds, viewModel);
         snackbar.i(snackbar.h.getText(2132017242), actionListener);
         snackbar.j();
         // Its size is the count sent with the tracking event.
         ArrayList selectedItems = editMode.getSelectedItems();
         BookmarksFragment.sendAction(fragment, TrackingEvent.MY_NEWS_BOOKMARK_DELETE_SELECTED, new NewsAction.DeleteBookmarks(selectedItems.size()), 4);
         pk0.f(a95.a(fragment.R), null, null, new AfterDeleteCoroutine(selectedItems, fragment, null), 3);
      } else {
         BookmarksFragment.sendAction(fragment, TrackingEvent.MY_NEWS_TOGGLE_EDIT, null, 6);
      }

      fragment.getViewModel().toggleEditMode();
      return gra.a;
   }
}
