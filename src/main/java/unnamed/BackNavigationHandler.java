/*
 * Routes the system back press during onboarding to the activity's goBack.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import de.syvorix.mobile.ui.onboarding.OnBoardingActivity;

/** Back in the onboarding does what skip does. */
public final class BackNavigationHandler extends OnBackPressedCallback {
    public final OnBoardingActivity activity;

    public BackNavigationHandler(OnBoardingActivity activity) {
        // Created enabled, so it takes back presses as soon as it is added to a dispatcher.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.goBack();
    }
}
