package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The page moved on to another article: its teaser replaces the page's for the share and bookmark menu. */
public final class TeaserHandler implements Function1<Object, Unit> {
    public final int switching_field;
    public final ExozetWebFragment fragment;

    public TeaserHandler(int i, ExozetWebFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        Teaser teaser = (Teaser) value;
        fragment.teaser = new TeaserInfo(teaser.getTitle(), teaser.getContentType(), null, false);
        fragment.requireActivity().invalidateOptionsMenu();
        if (teaser.getUrl() != null) {
            fragment.loadUrl(teaser.getUrl());
        }
        return Unit.INSTANCE;
    }
}
