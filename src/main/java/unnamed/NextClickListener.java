/*
 * Advances the onboarding by one page per tap, or finishes the onboarding when the pager already
 * shows the last page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import de.syvorix.mobile.ui.onboarding.OnBoardingActivity;

/** Next: turns to the following page, or on the last page completes the onboarding. */
public final class NextClickListener implements View.OnClickListener {
    public final int kind;
    public final OnBoardingActivity activity;

    public NextClickListener(int kind, OnBoardingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Checks for the last page first, so a tap there completes the onboarding instead of
        // moving past the end.
        if (activity.isLastPage()) {
            activity.completeOnboarding();
            return;
        }
        ViewPager2 pager = activity.binding.pager;
        // ViewPager2's single-argument setCurrentItem scrolls smoothly to the next page.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }
}
