package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.onboarding.OnBoardingActivity;
import de.syvorix.mobile.ui.onboarding.ViewModelFactory;

import kotlin.jvm.functions.Function0;

/** The onboarding's view model, kept by the activity and shared with its push page. */
public final class OnboardingViewModelProvider implements Function0 {
    public final OnBoardingActivity activity;

    public OnboardingViewModelProvider(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider(activity, new ViewModelFactory()).get(OnboardingPushViewModel.class);
    }
}
