/*
 * Supplies the home fragment's view model on demand by asking a ViewModelProvider scoped to the
 * fragment, so repeated calls return the same instance while the fragment's store lives.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.home.HomeFragment;
import de.syvorix.mobile.ui.home.HomeViewModelFactory;

import kotlin.jvm.functions.Function0;

/**
 * The home page's view model, kept by the fragment.
 */
public final class HomeViewModelInitializer implements Function0<HomeViewModel> {
    public final int kind;
    public final HomeFragment fragment;

    public HomeViewModelInitializer(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final HomeViewModel invoke() {
        // The factory is used only when the store holds no HomeViewModel yet.
        return new ViewModelProvider(fragment, new HomeViewModelFactory()).get(HomeViewModel.class);
    }
}
