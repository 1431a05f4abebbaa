package unnamed;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The push settings' error state retry: reads the permission and loads the list again (the push case of the merged MultiLambda). */
public final class PushSettingsRetry implements Function1 {
    public final SettingsPushFragment fragment;

    public PushSettingsRetry(SettingsPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        // The clicked view is ignored.
        fragment.checkNotificationPermission();
        return Unit.INSTANCE;
    }
}
