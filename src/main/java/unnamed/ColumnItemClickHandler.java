/*
 * Opens a tapped teaser of the home screen's columns row. Its URL, or failing that its sharing
 * URL, goes to openUrlOrFallback. The fallback lambda opens the same URL in the fragment through
 * TeaserLayoutStyle.openLink.
 */
package unnamed;


import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the page of a teaser of the columns row.
 */
public final class ColumnItemClickHandler implements Function1<Teaser, Unit> {
    public final HomeFragment fragment;

    public ColumnItemClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Teaser teaser) {
        String url = teaser.getUrl() != null ? teaser.getUrl() : teaser.getSharingUrl();
        // A teaser with neither URL does nothing.
        if (url != null) {
            ExternalLinkUtilsKt.openUrlOrFallback(fragment.requireContext(), url, true, () -> {
                TeaserLayoutStyle.openLink(fragment, url);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
