/*
 * One function class that serves two unrelated callbacks, chosen by the `kind` passed at
 * construction. Kind 0 handles view effects of the push settings screen: a notification-permission
 * request launches the fragment's launcher for `POST_NOTIFICATIONS`, and every other effect does
 * nothing. Any other kind places the stored `Placeable` at offset 0,0 in the given placement
 * scope. `target` and the argument must fit the kind, because each branch casts them without
 * checking.
 */
package unnamed;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.layout.Placeable;
import androidx.fragment.app.FragmentActivity;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;
import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SettingsPushDispatcher implements Function1 {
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
                KProperty<Object>[] properties = SettingsPushFragment.bindingProperties;
                boolean requestsPermission = effect instanceof SettingsPushViewModel.ViewEffect.RequestNotificationPermission;
                Unit result = null;
                if (requestsPermission) {
                    FragmentActivity activity = fragment.requireActivity();
                    ActivityResultLauncher launcher = fragment.notificationPermissionLauncher;
                    // A launcher not set yet throws an uninitialized-property exception that names
                    // the field. That happens when the effect arrives before the fragment has
                    // assigned it.
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationPermissionLauncher");
                        throw null;
                    }
                    // The grant or denial goes to the callback the launcher was registered with,
                    // not back to this function.
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    result = Unit.INSTANCE;
                } else {
                    // No effect, or no subscriptions left: the list shows that itself.
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Placeable placeable = (Placeable) target;
                ((Placeable.PlacementScope) obj).place(placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            }
        }
    }
}
