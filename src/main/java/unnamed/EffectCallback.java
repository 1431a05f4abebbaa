/*
 * Handles the briefing subscription screen's effects as a Kotlin function object and returns Unit,
 * as Function1 requires.
 */
package unnamed;

import android.widget.Toast;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboFragment;
import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The briefings' one-off effects: with no topics to restore, a short note. */
public final class EffectCallback implements Function1 {
    public final SettingsBriefingAboFragment fragment;

    public EffectCallback(SettingsBriefingAboFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object effect) {
        // Every other effect type falls through with no action.
        if (effect instanceof SettingsBriefingAboViewModel.ViewEffect.NoSubscriptionsEffect) {
            // requireContext throws if the fragment is not attached, so effects must arrive while
            // it is attached.
            Toast.makeText(fragment.requireContext(), R.string.settings_briefing_none, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
