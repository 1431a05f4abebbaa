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
 * The views of fragment_bookmarks, under the field names the bookmarks page reads: a the edit
 * button, b the error, c the loading state, d the scroll view, f the list, g the select-all button
 * and h the count.
 */
public final class FragmentBookmarksBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button a;
    public final View b;
    public final View c;
    public final NestedScrollView d;
    public final FocusGroupRecyclerView f;
    public final TextView g;
    public final TextView h;

    public FragmentBookmarksBinding(FrameLayout root, Button a, View b, View c, NestedScrollView d,
            FocusGroupRecyclerView f, TextView g, TextView h) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public static FragmentBookmarksBinding bind(View view) {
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
