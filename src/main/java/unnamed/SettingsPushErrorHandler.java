package unnamed;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushViewModel;

public final class SettingsPushErrorHandler extends z0 implements nt1 {
    public final SettingsPushViewModel viewModel;

    public SettingsPushErrorHandler(SettingsPushViewModel viewModel) {
        super(nt1.a.a);
        this.viewModel = viewModel;
    }

    @Override
    public final void o(gt1 context, Throwable exception) {
        p7a.a.d(exception, "error in SettingsPushViewModel");
        // Besides logging, the failure is published as an error, so observers of
        // subscriptionsState see it.
        this.viewModel.subscriptionsState.k(new Resource.Error<>(exception));
    }
}
