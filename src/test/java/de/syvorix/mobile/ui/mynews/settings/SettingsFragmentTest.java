/*
 * Starts the launcher activity past the onboarding, with the navigation graph's start moved to the
 * settings, and checks two things: opening the settings records a page-display analytics event,
 * and the dark-mode switch changes the app's night mode and keeps it when the application is
 * created again. openSettings and waitFor are static so that other tests can reuse them, one to
 * reach the settings screen and the other to pump the main looper.
 */
package de.syvorix.mobile.ui.mynews.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AnalyticsEvent;
import unnamed.DarkModeSelection;
import unnamed.EventParam;

/** N15, N19: the settings open from the launcher's graph, count their page view, and keep the dark mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Returns the settings fragment, which is the primary navigation fragment of the nav host's
     * child manager, so callers can reach the host through its parent fragment. The onboarding
     * flag must be set first, since otherwise a first start hands over to the onboarding, as the
     * onboarding test shows.
     */
    public static SettingsFragment openSettings() {
        // Past the onboarding of a first start.
        de.syvorix.mobile.App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController controller = host.getNavController();
        // The graph starts at the settings here, so that the home page below them does not load.
        NavGraph graph = controller.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(R.id.navigationMyNewsSettings);
        controller.setGraph(graph);
        // Idling lets the fragment transaction started by setGraph complete, so the primary
        // navigation fragment exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the main looper run until done holds, for at most three seconds. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 150 rounds of 20 ms make up the three-second cap. The loop asserts nothing on timeout,
        // so callers must check the outcome themselves.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDarkModeSwitchSetsTheThemeKeptWhenTheAppIsCreatedAgainAndThePageViewIsRecorded() {
        SettingsFragment settings = openSettings();
        boolean recorded = false;
        // Scans every event the analytics sender has collected. The |= keeps recorded true once
        // any event matches, so later events cannot reset it.
        for (AnalyticsEvent event : App.ComponentHolder.getComponent().analyticsTrackerProvider.get().getEventSender().getEvents().getValue()) {
            recorded |= event.getName().equals("page.display") && event.getParams().contains(new EventParam("page", "einstellungen"));
        }
        assertTrue(recorded);
        // Before any click the theme follows the system, so the system-theme switch starts
        // checked.
        assertTrue(settings.binding.systemThemeSwitch.isChecked());

        settings.binding.darkModeSwitch.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(settings.binding.systemThemeSwitch.isChecked());

        // Resetting the global mode before calling the application's onCreate again means the
        // assertion below can only pass if creating the application restores dark mode from what
        // was stored.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(DarkModeSelection.ON, App.ComponentHolder.getComponent().appSettingsProvider.get().getSelectedDarkMode2());
    }
}
