/*
 * Holds the views of the focus-topic search screen, so code can reach them without repeated
 * lookups. bind takes the inflated layout's root and casts it to LinearLayout. It then finds the
 * app bar, toolbar, search view and list by id and passes all five to the constructor. getRoot
 * hands the root back as a LinearLayout, which narrows ViewBinding's View return type.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.common.focus.FocusGroupSearchView;

/**
 * The views of fragment_search_focus_topics.
 */
public final class FragmentSearchFocusTopicsBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final FocusGroupSearchView searchView;
    public final RecyclerView recyclerView;

    public FragmentSearchFocusTopicsBinding(LinearLayout root, AppBarLayout appBar, Toolbar toolbar, FocusGroupSearchView searchView, RecyclerView recyclerView) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }

    /**
     * The cast throws ClassCastException if the view passed in is not a LinearLayout. findViewById
     * returns null for an id it cannot find, and that null is stored in the field as is.
     */
    public static FragmentSearchFocusTopicsBinding bind(View view) {
        return new FragmentSearchFocusTopicsBinding((LinearLayout) view, view.findViewById(R.id.searchFocusTopicsAppBar), view.findViewById(R.id.searchFocusTopicsToolbar),
                view.findViewById(R.id.searchFocusTopicsSearchView), view.findViewById(R.id.searchFocusTopicsList));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
