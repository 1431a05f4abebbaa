/*
 * Receives the changed row's item as a plain Object and casts it to SubscriptionItem, so any other
 * type throws ClassCastException. The push settings ViewModel's toggle does the actual switching.
 */
package unnamed;

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A push channel's switch: the push settings switch its channel. */
public final class ToggleAction implements Function1 {
    public final int kind;
    public final SettingsPushFragment fragment;

    public ToggleAction(int kind, SettingsPushFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object subscription) {
        fragment.getViewModel().toggle((SubscriptionItem) subscription);
        return Unit.INSTANCE;
    }
}
