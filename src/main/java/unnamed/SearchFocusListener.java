package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.search.result.SearchResultFragment;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchResultFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        kx4<Object>[] properties = SearchResultFragment.bindingProperties;
        if (!hasFocus) {
            return;
        }
        ek8.a(this.fragment).h();
    }

    public SearchFocusListener(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }
}
