/*
 * Supplies the disclaimer screen's DisclaimerViewModel on demand. Each invoke asks a
 * ViewModelProvider scoped to the DisclaimerFragment, so repeated calls get back the instance
 * already kept in that fragment's view-model store.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.ViewModelFactory;

import kotlin.jvm.functions.Function0;

/** The disclaimer's view model, kept by the fragment's view-model store. */
public final class FragmentSupplier implements Function0 {
    public final int kind;
    public final DisclaimerFragment fragment;

    public FragmentSupplier(int kind, DisclaimerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The new ViewModelFactory is only used when the store holds no DisclaimerViewModel yet.
        return new ViewModelProvider(fragment, new ViewModelFactory()).get(DisclaimerViewModel.class);
    }
}
