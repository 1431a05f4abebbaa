package unnamed;


import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the page of a match of the match bar when its link is one of the app's own hosts.
 */
public final class SharingUrlAction implements Function0<Unit> {
    public final HomeFragment fragment;
    public final Match match;

    public SharingUrlAction(HomeFragment fragment, Match match) {
        this.fragment = fragment;
        this.match = match;
    }

    @Override
    public final Unit invoke() {
        TeaserLayoutStyle.openLink(fragment, match.getSharingUrl());
        return Unit.INSTANCE;
    }
}
