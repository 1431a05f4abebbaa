/*
 * Builds one fragment for each onboarding screen in the list. A BreakingScreen entry becomes the
 * push page, and every other entry becomes a slide filled with the fixed intro title and
 * description.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.onboarding.ZDFSlideFragment;

import java.util.List;

/** One page per screen of the onboarding: a slide for the intro, the push page for breaking news. */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final FragmentActivity activity;
    public final List screens;

    public OnboardingPagerAdapter(FragmentActivity activity, List screens) {
        super(activity);
        this.activity = activity;
        this.screens = screens;
    }

    @Override
    public int getItemCount() {
        // The page count follows the list's size, so the list must stay the same while the pager
        // uses it.
        return screens.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Any entry that is not a BreakingScreen gets the same intro slide, so two such entries
        // would show identical texts.
        if (screens.get(position) instanceof BreakingScreen) {
            return new OnboardingPushFragment();
        }
        ZDFSlideFragment slide = new ZDFSlideFragment();
        // The texts go into the fragment's arguments, which survive when the fragment is
        // recreated.
        Bundle arguments = new Bundle();
        arguments.putString("de.syvorix.mobile.KEY_TITLE", activity.getString(R.string.onboarding_intro_title));
        arguments.putString("de.syvorix.mobile.KEY_DESCRIPTION", activity.getString(R.string.onboarding_intro_description));
        slide.setArguments(arguments);
        return slide;
    }
}
