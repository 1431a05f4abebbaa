package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.onboarding.OnBoardingActivity;

import kotlin.jvm.functions.Function0;

/** Whether the onboarding shows its pages: until the push onboarding counts as seen. */
public final class EnabledFlagProvider implements Function0<Boolean> {
    public final int kind;
    public final OnBoardingActivity activity;

    public EnabledFlagProvider(int kind, OnBoardingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Boolean invoke() {
        // markOnBoardingPushVersionSeen stores 2.
        return App.ComponentHolder.getComponent().appSettingsProvider.get().getOnBoardingPushVersionSeen2() < 2;
    }
}
