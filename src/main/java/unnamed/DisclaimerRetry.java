/*
 * Loads the disclaimer page again when the error state's retry is tapped, reading the page type
 * from the fragment's navigation arguments at each call.
 */
package unnamed;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The error state's retry: loads the disclaimer page again. */
public final class DisclaimerRetry implements Function1 {
    public final int kind;
    public final DisclaimerFragment fragment;

    public DisclaimerRetry(int kind, DisclaimerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        fragment.getViewModel().loadDisclaimer(((DisclaimerFragmentArgs) fragment.navArgsDelegate.getValue()).getType());
        return Unit.INSTANCE;
    }
}
