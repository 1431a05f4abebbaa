/*
 * Handles a teaser click on the home screen. The click is first recorded with the match, teaser
 * and position. The match's sharing URL is then opened from the fragment's context, with true and
 * a SharingUrlAction built from the fragment and match.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

public final class HomeFragmentTeaserClickHandler implements Function3 {
    public final HomeFragment fragment;

    public HomeFragmentTeaserClickHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Match match = (Match) obj;
        Teaser teaser = (Teaser) obj2;
        Integer position = (Integer) obj3;
        // Static read only; the array is not used again here.
        KProperty<Object>[] bindingProperties = HomeFragment.BINDING_PROPERTIES;
        TeaserClickTracker.track(match, teaser, position);
        HomeFragment homeFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        ExternalLinkUtilsKt.openUrlOrFallback(homeFragment.requireContext(), match.getSharingUrl(), true, new SharingUrlAction(homeFragment, match));
        return Unit.INSTANCE;
    }
}
