package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.MainActivity;
import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;

/**
 * The activity's view model, which loads the remote config that the home page waits for.
 */
public final class ArticlesViewModelInitializer implements Function0<MainViewModel> {
    public final int kind;
    public final HomeFragment fragment;

    public ArticlesViewModelInitializer(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final MainViewModel invoke() {
        return new ViewModelProvider(fragment.requireActivity(), new MainActivity.AppViewModelFactory()).get(MainViewModel.class);
    }
}
