/*
 * Reload action for the home screen. It ignores its argument, first clears the fragment's
 * view-state helper, then asks the home view model to reload with the fragment's current
 * grid-layout flag.
 */
package unnamed;

import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeFragmentClickListener implements Function1 {
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.viewStateHelper.reset();
        HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
        homeViewModel.reload(homeFragment.useGridLayout);
        return Unit.INSTANCE;
    }
}
