/*
 * Gives the bookmarks screen typed access to its views. bind looks each view up by id under the
 * root, the constructor stores them in final fields, and getRoot returns the root FrameLayout
 * through the view-binding API.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

/**
 * The views of fragment_bookmarks, each under its id: bookmarksEnterSelectionBtn the edit button,
 * bookmarksSelectionBtn the select-all button and bookmarksSelectionCount the count.
 */
public final class FragmentBookmarksBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button bookmarksEnterSelectionBtn;
    /**
     * bookmarksError and bookmarksLoading are typed as plain View, so a view of any class in the
     * layout fits them.
     */
    public final View bookmarksError;
    public final View bookmarksLoading;
    public final NestedScrollView bookmarksScrollView;
    public final FocusGroupRecyclerView bookmarksRv;
    public final TextView bookmarksSelectionBtn;
    public final TextView bookmarksSelectionCount;

    public FragmentBookmarksBinding(FrameLayout root, Button bookmarksEnterSelectionBtn, View bookmarksError,
            View bookmarksLoading, NestedScrollView bookmarksScrollView, FocusGroupRecyclerView bookmarksRv,
            TextView bookmarksSelectionBtn, TextView bookmarksSelectionCount) {
        this.root = root;
        this.bookmarksEnterSelectionBtn = bookmarksEnterSelectionBtn;
        this.bookmarksError = bookmarksError;
        this.bookmarksLoading = bookmarksLoading;
        this.bookmarksScrollView = bookmarksScrollView;
        this.bookmarksRv = bookmarksRv;
        this.bookmarksSelectionBtn = bookmarksSelectionBtn;
        this.bookmarksSelectionCount = bookmarksSelectionCount;
    }

    public static FragmentBookmarksBinding bind(View view) {
        // findViewById returns null for an absent id, and no check follows here, so a field is
        // null exactly when its id is missing from the layout. The root must be a FrameLayout for
        // the first cast to succeed. Each looked-up view must also match its parameter type, or
        // the implicit cast at this call throws ClassCastException.
        return new FragmentBookmarksBinding((FrameLayout) view, view.findViewById(R.id.bookmarksEnterSelectionBtn),
                view.findViewById(R.id.bookmarksError), view.findViewById(R.id.bookmarksLoading),
                view.findViewById(R.id.bookmarksScrollView), view.findViewById(R.id.bookmarksRv),
                view.findViewById(R.id.bookmarksSelectionBtn), view.findViewById(R.id.bookmarksSelectionCount));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
