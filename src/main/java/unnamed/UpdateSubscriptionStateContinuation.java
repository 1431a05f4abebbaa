/*
 * Continuation for the suspending updateSubscriptionState of SettingsBriefingAboViewModel. Its
 * fields keep the subscription lists, the last id and name, and the loop index across a
 * suspension.
 */
package unnamed;

import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboViewModel;

import java.util.ArrayList;

@x02(c = "de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboViewModel", f = "SettingsBriefingAboViewModel.kt", l = {145}, m = "updateSubscriptionState", v = 2)
public final class UpdateSubscriptionStateContinuation extends fq1 {
    public Object result;
    public int labelBits;
    public String lastSubscriptionId;
    public String lastSubscriptionName;
    public ArrayList subscriptions;
    public ArrayList updatedSubscriptions;
    public int index;
    public final SettingsBriefingAboViewModel viewModel;

    public UpdateSubscriptionStateContinuation(SettingsBriefingAboViewModel viewModel, fq1 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Under the Kotlin continuation convention, setting the sign bit of the label marks this
        // object as a resumption rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters applySubscriptionChange with null and this continuation; the value from the
        // suspension point is kept in result.
        return SettingsBriefingAboViewModel.applySubscriptionChange(this.viewModel, null, this);
    }
}
