package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboFragment;
import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboViewModel;
import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingViewModelFactory;
import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;
import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushViewModel;

import kotlin.jvm.functions.Function0;

/** The view model of the push settings or the briefing subscriptions, kept by the fragment's view-model store. */
public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final Object fragment;

    public ViewModelInitializer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 3 is the briefing subscriptions', any other the push settings'.
        if (kind == 3) {
            return new ViewModelProvider((SettingsBriefingAboFragment) fragment, new SettingsBriefingViewModelFactory()).get(SettingsBriefingAboViewModel.class);
        }
        return new ViewModelProvider((SettingsPushFragment) fragment, new SettingsPushFragment.ViewModelFactory()).get(SettingsPushViewModel.class);
    }
}
