package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.onboarding.OnBoardingActivity;

/** Skip: goes straight to the last page, where the push topics are chosen. */
public final class SkipClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;

    public SkipClickListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.goBack();
    }
}
