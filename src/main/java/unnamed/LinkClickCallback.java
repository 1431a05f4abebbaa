/*
 * Link handler for disclaimer pages that opens each reported URL through openUrl with the
 * fragment's context.
 */
package unnamed;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Opens a link of a disclaimer page. */
public final class LinkClickCallback implements Function1 {
    public final int kind;
    public final DisclaimerFragment fragment;

    public LinkClickCallback(int kind, DisclaimerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object url) {
        // The URL arrives untyped and is cast to String, and requireContext throws if the fragment
        // is not attached.
        ExternalLinkUtilsKt.openUrl(fragment.requireContext(), (String) url, null);
        return Unit.INSTANCE;
    }
}
