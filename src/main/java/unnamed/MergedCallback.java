/*
 * One function object whose behavior is chosen by kind. Kind 0 passes the target's ActionMode to
 * k5a.a, kind 1 applies an optional dj8 predicate to the value, and any other kind handles a
 * briefing subscription toggle for a SettingsBriefingAboFragment target. Every branch except kind
 * 1 returns gra.a.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ActionMode;

import de.syvorix.mobile.ui.settingsdetails.briefing.BriefingToggleSubscription;
import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboFragment;
import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboViewModel;

public final class MergedCallback implements zq3 {
    public final int kind;
    public final Object target;

    public MergedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ActionMode actionMode = ((bl) target).h;
                    // Nothing happens when there is no ActionMode or the SDK level is below 23.
                    if (actionMode != null && Build.VERSION.SDK_INT >= 23) {
                        k5a.a(actionMode);
                    }
                    return gra.a;
                }
            case 1:
                {
                    dj8 predicate = (dj8) target;
                    // A null predicate accepts every value by returning true.
                    return predicate != null ? predicate.a(value) : true;
                }
            default:
                {
                    SettingsBriefingAboFragment fragment = (SettingsBriefingAboFragment) target;
                    l18 item = (l18) value;
                    kx4<Object>[] properties = SettingsBriefingAboFragment.h0;
                    boolean subscribed = item.d;
                    String itemId = item.b;
                    // The analytics event carries the item id and the item's d flag, and it is
                    // sent through ffa.b before the toggle job is started.
                    b11.q event = new b11.q(itemId, subscribed);
                    f11 category = f11.ACTION;
                    d11 action = d11.SETTINGS_PUSH_SUBSCRIBE_ALERT;
                    ffa.b(new rga(null, null, null, null, category, action, event, null, null, 399), null, vc5.j, 10);
                    SettingsBriefingAboViewModel viewModel = fragment.o0();
                    Context context = fragment.g0();
                    // The tr6 result is read once on this call and handed to the job, so the job
                    // sees the value from the moment of the tap.
                    boolean notificationsEnabled = new tr6(context).a();
                    // Starts BriefingToggleSubscription through pk0.f, using pe7.e of the view
                    // model and its i field.
                    pk0.f(pe7.e(viewModel), viewModel.i, null, new BriefingToggleSubscription(null, item, viewModel, notificationsEnabled), 2);
                    return gra.a;
                }
        }
    }
}
