package unnamed;

import androidx.lifecycle.Observer;

import de.syvorix.mobile.ui.home.HomeFragment;

/**
 * Loads the home page once the remote config that it waits for has loaded.
 */
public final class ArticlesStateObserver implements Observer<Object> {
    public final HomeFragment fragment;

    public ArticlesStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object state) {
        if (!fragment.isLoadingOrEmpty()) {
            ((MainViewModel) fragment.articlesViewModelLazy.getValue()).configState.removeObserver(this);
            fragment.loadArticles();
        }
    }
}
