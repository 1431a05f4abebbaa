/*
 * Checks that each settings control writes through to the user settings or starts the right
 * screen. The home setting's dialog stores the chosen tab, and the social media switch stores its
 * state. The contact link resolves to the contact document activity. The licences link starts the
 * licence activity, which the test then builds and waits on until it lists a library. The user
 * settings come from the process's base component, so they are read right after each click.
 */
package de.syvorix.mobile.oldscreens;

import static de.syvorix.mobile.oldscreens.OldScreens.texts;
import static de.syvorix.mobile.oldscreens.OldScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.settings.LicenceActivity;
import de.syvorix.mobile.settings.R;
import de.syvorix.mobile.settings.SettingsActivity;
import de.syvorix.mobile.web.ui.document.ContactDocumentActivity;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** O6: settings choose the start tab, switch social media off and open the contact page and the licences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingsActivityTest {
    private OldNewsApi api;

    @After
    public void tearDown() throws Exception {
        OldScreens.stop(api);
    }

    @Test
    public void startTabSocialMediaLinksAndLicences() throws Exception {
        api = OldScreens.start(OldScreens.NEWS);
        Activity settings = SectionActivitiesTest.open("https://www.news.example/ia-test/settings");
        assertEquals(SettingsActivity.class, settings.getClass());
        UserSettings userSettings = OldScreens.component().getUserSettings();

        settings.findViewById(R.id.settings_home).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the entry at position 1 in the dialog's list and confirms with the positive
        // button; the stored home tab position must then read 1.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, userSettings.getHomeTabPosition());

        SwitchCompat social = settings.findViewById(R.id.settings_switch_social_media);
        // Flips whatever state the switch starts in, so the check holds for either default.
        social.setChecked(!social.isChecked());
        assertEquals(social.isChecked(), userSettings.showSocialMedia());

        settings.findViewById(R.id.settings_link_contact).performClick();
        Intent contact = shadowOf(settings).getNextStartedActivity();
        // The contact intent is resolved through the manifest instead of being read from its
        // component, so an implicit link passes too.
        assertEquals(ContactDocumentActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(contact, 0).activityInfo.name);

        settings.findViewById(R.id.settings_link_licenses).performClick();
        Intent licences = shadowOf(settings).getNextStartedActivity();
        assertEquals(LicenceActivity.class.getName(), licences.getComponent().getClassName());
        Activity licence = Robolectric.buildActivity(LicenceActivity.class, licences).setup().get();
        // The licence list fills after setup, so the test waits until the window shows a Retrofit
        // entry.
        waitFor(() -> texts(licence.getWindow().getDecorView()).contains("Retrofit"));
    }
}
