/*
 * Holds the onboarding layout's views so the activity can use them directly without looking them
 * up. Every field is final and is set once in the constructor.
 */
package unnamed;

import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/** The views of activity_onboarding that OnBoardingActivity works with. */
public final class OnBoardingBinding {
    public final ConstraintLayout root;
    public final Button skipButton;
    public final Button nextButton;
    /**
     * The pager whose current item NextClickListener reads and advances on each tap of the next
     * button.
     */
    public final ViewPager2 pager;
    /**
     * The indicator that shows which onboarding page is currently displayed.
     */
    public final IndefinitePagerIndicator indicator;
    public final Toolbar toolbar;

    public OnBoardingBinding(ConstraintLayout root, Button skipButton, Button nextButton, ViewPager2 pager,
            IndefinitePagerIndicator indicator, Toolbar toolbar) {
        this.root = root;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.pager = pager;
        this.indicator = indicator;
        this.toolbar = toolbar;
    }
}
