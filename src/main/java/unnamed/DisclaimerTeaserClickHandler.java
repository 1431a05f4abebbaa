/*
 * Opens the sharing URL of a teaser that a disclaimer page links to, passing the fragment's
 * context to openUrl.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Opens a teaser that a disclaimer page links to, at its URL. */
public final class DisclaimerTeaserClickHandler implements Function1 {
    public final int kind;
    public final DisclaimerFragment fragment;

    public DisclaimerTeaserClickHandler(int kind, DisclaimerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Teaser teaser = (Teaser) value;
        // A null teaser, or a teaser without a sharing URL, is skipped and the click does nothing;
        // requireContext throws if the fragment is not attached.
        if (teaser != null && teaser.getSharingUrl() != null) {
            ExternalLinkUtilsKt.openUrl(fragment.requireContext(), teaser.getSharingUrl(), null);
        }
        return Unit.INSTANCE;
    }
}
