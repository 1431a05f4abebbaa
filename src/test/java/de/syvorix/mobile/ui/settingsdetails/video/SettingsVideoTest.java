/*
 * Tests the video settings reached from the settings' tutorialEntry. The test checks that the
 * autoplay value reads "Immer" and opens the choice screen, where "always" is checked. It then
 * picks "never" and goes back, expecting "Nie". Finally it runs the application's onCreate again
 * and expects the app settings to return AutoPlayOption.NEVER. The helper current drains the main
 * looper before reading the top fragment, so navigation started by a click has already run.
 */
package de.syvorix.mobile.ui.settingsdetails.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AutoPlayOption;

/** N15: the video entry opens the video settings, whose autoplay choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class SettingsVideoTest {
    /**
     * Every navigation step in the test goes through this helper, so each read sees the fragment
     * the preceding click or navigateUp put on top.
     */
    private static Fragment current(FragmentManager host) {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getPrimaryNavigationFragment();
    }

    @Test
    public void theAutoPlayChoiceIsShownCheckedAndKept() {
        SettingsFragment settings = SettingsFragmentTest.openSettings();
        FragmentManager host = settings.getParentFragmentManager();
        settings.binding.tutorialEntry.performClick();
        SettingsVideoFragment video = (SettingsVideoFragment) current(host);
        TextView value = video.requireView().findViewById(R.id.settingsVideoAutoPlayValue);
        // "Immer" is the value shown before any choice is made.
        assertEquals("Immer", value.getText().toString());

        video.requireView().findViewById(R.id.settingsVideoAutoPlayRow).performClick();
        SettingsVideoAutoPlayFragment autoPlay = (SettingsVideoAutoPlayFragment) current(host);
        // Each option row holds its own radio button under the same id, so the button is looked up
        // inside that row.
        assertTrue(((RadioButton) autoPlay.getBinding().alwaysOption.findViewById(R.id.videoAutoPlaySelectionRadio)).isChecked());
        // After clicking the "never" row, only its radio button is checked and "always" is
        // cleared.
        autoPlay.getBinding().neverOption.performClick();
        assertTrue(((RadioButton) autoPlay.getBinding().neverOption.findViewById(R.id.videoAutoPlaySelectionRadio)).isChecked());
        assertFalse(((RadioButton) autoPlay.getBinding().alwaysOption.findViewById(R.id.videoAutoPlaySelectionRadio)).isChecked());

        NavHostFragment.findNavController(autoPlay).navigateUp();
        video = (SettingsVideoFragment) current(host);
        assertEquals("Nie", ((TextView) video.requireView().findViewById(R.id.settingsVideoAutoPlayValue)).getText().toString());
        // The application's onCreate runs again before the setting is read, so NEVER must still be
        // the value after start-up code has run a second time.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AutoPlayOption.NEVER, App.ComponentHolder.getComponent().appSettingsProvider.get().getVideoAutoPlay2());
    }
}
