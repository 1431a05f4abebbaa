/*
 * Focus listener for the search result screen: gaining focus pops the navigation back stack, while
 * losing focus does nothing.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.ui.search.result.SearchResultFragment;

import kotlin.reflect.KProperty;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchResultFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        KProperty<Object>[] properties = SearchResultFragment.DELEGATED_PROPERTIES;
        if (!hasFocus) {
            return;
        }
        // Pops the back stack of the NavController found for the fragment, returning to the
        // previous destination.
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }

    public SearchFocusListener(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }
}
