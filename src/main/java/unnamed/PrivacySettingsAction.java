package unnamed;

import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The privacy settings item of a disclaimer page (the disclaimer's case, split out of the merged ActionTask). */
public final class PrivacySettingsAction implements Function0 {
    public final DisclaimerFragment disclaimerFragment;

    public PrivacySettingsAction(DisclaimerFragment disclaimerFragment) {
        this.disclaimerFragment = disclaimerFragment;
    }

    @Override
    public final Object invoke() {
                ((DisclaimerActions) disclaimerFragment.adapterDelegate.getValue()).handler.handle(disclaimerFragment.fragmentStateHolder);
                return Unit.INSTANCE;
    }
}
