/*
 * Tests the licence screen opened from the settings' licences entry. That screen hosts an
 * AboutLibraries LibsSupportFragment as a child fragment. The first test polls until that
 * fragment's card list has an adapter with items and checks that the licence screen is resumed.
 * The second test navigates back and checks that the settings are on top again and that no
 * LibsSupportFragment is among the nav host's fragments.
 */
package de.syvorix.mobile.ui.settingsdetails.licence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** N15: the licences entry opens the licences, which list the libraries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLicenceTest {
    @Test
    public void theLicencesListTheLibraries() throws InterruptedException {
        SettingsFragment settings = SettingsFragmentTest.openSettings();
        FragmentManager host = settings.getParentFragmentManager();
        settings.binding.licensesEntry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsLicenceFragment licences = (SettingsLicenceFragment) host.getPrimaryNavigationFragment();
        // The library list belongs to the licence fragment's child manager and is found by its
        // container id.
        LibsSupportFragment list = (LibsSupportFragment) licences.getChildFragmentManager().findFragmentById(R.id.settings_licence_fragment);
        RecyclerView libraries = null;
        // Polls up to 100 times, 50 ms apart, draining the main looper each time. It stops once
        // the list view exists, has an adapter, and that adapter reports items, because the list
        // may fill after the first idle.
        for (int i = 0; i < 100 && (libraries == null || libraries.getAdapter() == null || libraries.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // The fragment's view can still be null on early passes, so it is checked before the
            // lookup.
            libraries = list.getView() == null ? null : list.getView().findViewById(com.mikepenz.aboutlibraries.R.id.cardListView);
        }
        assertTrue(licences.isResumed());
        assertTrue(libraries.getAdapter().getItemCount() > 0);
    }

    @Test
    public void leavingTheLicencesLeavesNoListBehind() {
        SettingsFragment settings = SettingsFragmentTest.openSettings();
        FragmentManager host = settings.getParentFragmentManager();
        settings.binding.licensesEntry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsLicenceFragment licences = (SettingsLicenceFragment) host.getPrimaryNavigationFragment();
        NavHostFragment.findNavController(licences).navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        // After navigating up, the settings fragment must again be the primary navigation
        // fragment.
        assertTrue(host.getPrimaryNavigationFragment() instanceof SettingsFragment);
        // getFragments returns only the nav host's direct children, so this checks that no library
        // list was left among them.
        for (Fragment fragment : host.getFragments()) {
            assertFalse(fragment instanceof LibsSupportFragment);
        }
    }
}
