package unnamed;

import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reloads the start page when the app comes back from the background.
 */
public final class HomeFragmentCallback implements Function0<Unit> {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentCallback(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.getHomeViewModel().reload(fragment.useGridLayout);
        return Unit.INSTANCE;
    }
}
