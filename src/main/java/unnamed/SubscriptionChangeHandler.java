/*
 * Reacts to the loaded page state. When the state is a success with a title, it rebuilds the
 * fragment's teaser info with that title and keeps the other fields of the previous one. It also
 * sets the toolbar text, unless the page is shown compact.
 */
package unnamed;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The page's title, once loaded for a page opened without one, titles the toolbar and the share. */
public final class SubscriptionChangeHandler implements Function1<Object, Unit> {
    public final ExozetWebFragment fragment;

    public SubscriptionChangeHandler(ExozetWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object state) {
        SubscriptionChange page = state instanceof Resource.Success ? (SubscriptionChange) ((Resource.Success) state).getData() : null;
        if (page != null && page.getTitle() != null) {
            TeaserInfo teaser = fragment.teaser;
            // TeaserInfo is immutable, so it is replaced. With no earlier teaser, the type and
            // category become null and bookmarking stays allowed.
            fragment.teaser = new TeaserInfo(page.getTitle(), teaser != null ? teaser.contentType : null,
                    teaser != null ? teaser.category : null, teaser != null && teaser.bookmarkingDisabled);
            if (!fragment.getNavArgs().getParams().compact) {
                fragment.getBinding().toolbarTitle.setText(page.getTitle());
            }
        }
        return Unit.INSTANCE;
    }
}
