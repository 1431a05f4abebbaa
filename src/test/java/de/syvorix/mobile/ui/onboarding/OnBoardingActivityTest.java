/*
 * Drives the first-start flow from end to end. The launcher activity finishes and starts the
 * onboarding, the pager is stepped with the next and skip buttons, a topic is switched off on the
 * push page, and completing the onboarding returns to the launcher, which then stays open. The
 * test relies on app-wide state that lasts through the whole test: the onboarding-seen flag and
 * the push library's subscriptions written by the app's start.
 */
package de.syvorix.mobile.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.breakingpush.BreakingPush;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * N12: a first start shows the onboarding; next and skip page through it, its push page shows the
 * topics that the start subscribed and unsubscribes one switched off; done, it opens the launcher
 * and is not shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    /**
     * Builds the launcher activity with a MAIN/LAUNCHER intent, as the home screen would start it,
     * and runs it through setup to resumed.
     */
    private static MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Takes the next started-activity intent recorded by the application's shadow, or null when
     * none remains, so each call consumes one.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aFirstStartShowsTheOnboardingUntilItIsDone() throws Exception {
        MainActivity first = launch();
        assertTrue(first.isFinishing());
        Intent onboardingIntent = nextStarted();
        assertEquals(OnBoardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());

        // The app's start subscribes the default topics meanwhile.
        for (int i = 0; i < 100 && App.ComponentHolder.getComponent().appSettingsProvider.get().getPushSettingsVersion2() != 2; i++) {
            Thread.sleep(20);
        }
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, onboardingIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The intro, then the push page.
        assertEquals(2, onboarding.binding.pager.getAdapter().getItemCount());
        assertEquals(0, onboarding.binding.pager.getCurrentItem());
        assertEquals(View.VISIBLE, onboarding.binding.skipButton.getVisibility());

        onboarding.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, onboarding.binding.pager.getCurrentItem());
        assertEquals(onboarding.getString(R.string.onboarding_complete_button), onboarding.binding.nextButton.getText().toString());
        assertEquals(View.GONE, onboarding.binding.skipButton.getVisibility());

        // The push page lists the push topics, those of the start chosen.
        RecyclerView topics = onboarding.findViewById(R.id.onboardingPushList);
        // Waits until the adapter has items and the list has laid out child views, because
        // findViewHolderForAdapterPosition below needs a bound holder.
        for (int i = 0; i < 100 && (topics.getAdapter().getItemCount() == 0 || topics.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(10, topics.getAdapter().getItemCount());
        // A topic switched off is unsubscribed with the push library.
        SwitchCompat breaking = topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.onboardingPushTopicSwitch);
        assertTrue(breaking.isChecked());
        breaking.performClick();
        for (int i = 0; i < 100 && BreakingPush.getInstance().getSubscribedChannels().contains("breaking-news"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(BreakingPush.getInstance().getSubscribedChannels().contains("breaking-news"));

        // Returning to the first page without animation makes the skip button visible again. Skip
        // jumps to the last page rather than finishing.
        onboarding.binding.pager.setCurrentItem(0, false);
        onboarding.binding.skipButton.performClick();
        assertEquals(1, onboarding.binding.pager.getCurrentItem());

        // On the last page, next acts as the complete button: it finishes the onboarding and
        // starts the launcher activity.
        onboarding.binding.nextButton.performClick();
        assertTrue(onboarding.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second launch no longer redirects, because completing the onboarding stored that it
        // was seen. nextStarted returns null because no further activity was started.
        MainActivity again = launch();
        assertFalse(again.isFinishing());
        assertNull(nextStarted());
    }
}
