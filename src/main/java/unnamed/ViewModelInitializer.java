package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;
import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushViewModel;

import kotlin.jvm.functions.Function0;

/** The push settings' view model, kept by the fragment's view-model store. */
public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final Object fragment;

    public ViewModelInitializer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider((SettingsPushFragment) fragment, new SettingsPushFragment.ViewModelFactory()).get(SettingsPushViewModel.class);
    }
}
