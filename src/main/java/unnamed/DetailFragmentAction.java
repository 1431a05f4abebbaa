package unnamed;

import de.syvorix.mobile.ui.detail.DetailFragment;

import kotlin.jvm.functions.Function1;

public final class DetailFragmentAction implements Function1 {
    public final DetailFragment fragment;

    public DetailFragmentAction(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    /**
     * Passes each emitted Resource to the fragment's renderState and returns its result.
     */
    @Override
    public final Object invoke(Object obj) {
        return DetailFragment.renderState(this.fragment, (Resource) obj);
    }
}
