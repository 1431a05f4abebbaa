package unnamed;


import de.syvorix.common.model.remote.Teaser;

import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home list's adapter with a delegate for each kind of row it shows: module titles, the match
 * bar, the weather teaser, the teaser rows and the modules' other rows. It is kept by the fragment
 * across its views.
 */
public final class ListAdapterInitializer implements Function0<TeaserRowAdapter> {
    public final HomeFragment fragment;

    public ListAdapterInitializer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final TeaserRowAdapter invoke() {
        ColumnItemClickHandler openTeaser = new ColumnItemClickHandler(fragment);
        return new TeaserRowAdapter(new TeaserRowDiff<>(),
                new NewsGroupAdapterDelegate(track -> Unit.INSTANCE),
                new MatchBarClusterDelegate(new HomeFragmentTeaserClickHandler(fragment)),
                new TeaserComposeDelegate(null, (teaser, position, tracking) -> openTeaser.invoke((Teaser) teaser)),
                new TeaserAdapterDelegate((teaser, item, position, tracking) -> openTeaser.invoke(teaser)),
                new ModuleRowDelegate(openTeaser));
    }
}
