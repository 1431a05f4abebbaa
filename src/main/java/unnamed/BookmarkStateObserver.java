/*
 * Ignores the value of the new state and asks the fragment's activity to rebuild its options menu.
 */
package unnamed;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Redraws the disclaimer's menu when its bookmark state changes. */
public final class BookmarkStateObserver implements Function1 {
    public final DisclaimerFragment fragment;

    public BookmarkStateObserver(DisclaimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        fragment.requireActivity().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
