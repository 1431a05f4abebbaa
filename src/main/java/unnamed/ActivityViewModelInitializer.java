/*
 * A lazy initializer. invoke fetches HiddenSettingsViewModel from the activity's ViewModelStore,
 * and SettingsViewModelFactory builds it only when none is stored yet.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.hidden.settings.HiddenSettingsActivity;
import de.syvorix.mobile.ui.hidden.settings.SettingsViewModelFactory;

import kotlin.jvm.functions.Function0;

/** The hidden settings' view model, kept by the activity's view-model store. */
public final class ActivityViewModelInitializer implements Function0 {
    public final int kind;
    public final HiddenSettingsActivity activity;

    public ActivityViewModelInitializer(int kind, HiddenSettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new ViewModelProvider, but the store returns the same view model for
        // as long as it lives, so the instance survives configuration changes.
        return new ViewModelProvider(activity, new SettingsViewModelFactory()).get(HiddenSettingsViewModel.class);
    }
}
