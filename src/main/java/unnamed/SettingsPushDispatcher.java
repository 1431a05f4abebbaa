package unnamed;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;
import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushViewModel;

public final class SettingsPushDispatcher implements UnaryFunction {
    /**
     * kind 0 handles push-settings view effects; any other value places target at the origin.
     */
    public final int kind;
    public final Object target;

    public SettingsPushDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SettingsPushFragment fragment = (SettingsPushFragment) target;
                SettingsPushViewModel.ViewEffect effect = (SettingsPushViewModel.ViewEffect) obj;
                PropertyRef<Object>[] properties = SettingsPushFragment.delegatedProperties;
                boolean requestsPermission = effect instanceof SettingsPushViewModel.ViewEffect.RequestNotificationPermission;
                UnitValue result = null;
                // The launcher must be set before effects arrive, or this throws.
                if (requestsPermission) {
                    HostActivity activity = fragment.requireHostActivity();
                    ResultLauncher launcher = fragment.pnPermissionRequestLauncher;
                    if (launcher == null) {
                        Checks.uninitialized("pnPermissionRequestLauncher");
                        throw null;
                    }
                    PermissionRequests.launch(activity, (PermissionLauncher) launcher);
                    result = UnitValue.INSTANCE;
                } else if (effect == null) {
                    result = UnitValue.INSTANCE;
                } else {
                    // Effect types other than the permission request are not handled here.
                    Branches.unmatched();
                }
                return result;
            }
            default: {
                // Non-zero kinds expect target to be a placeable and obj its placement scope.
                androidx.compose.ui.layout.v placeable = (androidx.compose.ui.layout.v) target;
                androidx.compose.ui.layout.v.a.s((androidx.compose.ui.layout.v.a) obj, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
        }
    }
}
