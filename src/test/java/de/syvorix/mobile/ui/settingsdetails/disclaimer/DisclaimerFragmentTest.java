/*
 * Tests that the imprint, privacy and contact screens show documents loaded from the news API. A
 * NewsApiStandIn serves three disclaimer documents, the app's base URL is pointed at it, and each
 * settings entry is then clicked in turn. The helper open clicks an entry, polls the detail list
 * of the disclaimer fragment now on top, collects each row's text, and navigates back, so every
 * call starts again from the settings. The NewsApiStandIn is stopped in a finally block, so a
 * failed assertion does not leave it running.
 */
package de.syvorix.mobile.ui.settingsdetails.disclaimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import de.syvorix.mobile.App;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RemoteConfig;

/** N15: imprint, privacy policy and contact open from the settings and show their documents from the news API. */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerFragmentTest {
    /**
     * Polls up to 100 times, sleeping 20 ms and draining the main looper on each pass, until the
     * detail list has any child. Each row adds its text, or nothing for a row that is not a
     * TextView, plus a newline, so the first pass that finds rows ends the loop. If no rows appear
     * in time, the result is an empty string.
     */
    private static String open(FragmentManager host, View entry) throws InterruptedException {
        entry.performClick();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 100 && shown.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // The top fragment is read again on each pass, after the idle has run the navigation
            // that the click queued.
            RecyclerView rows = ((DisclaimerFragment) host.getPrimaryNavigationFragment()).getBinding().detail;
            for (int row = 0; row < rows.getChildCount(); row++) {
                View view = rows.getChildAt(row);
                shown.append(view instanceof TextView ? ((TextView) view).getText() : "").append('\n');
            }
        }
        // Going back leaves the settings on top, which the next call to open relies on.
        NavHostFragment.findNavController(host.getPrimaryNavigationFragment()).navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        return shown.toString();
    }

    @Test
    public void eachDocumentIsLoadedFromTheNewsApi() throws IOException, InterruptedException {
        NewsApiStandIn newsApi = new NewsApiStandIn().start();
        try {
            for (String key : new String[] {"imprint", "privacyPolicy", "contact"}) {
                // The JSON uses single quotes, which Gson's lenient parser accepts. Each document
                // gets a title, a headline block and a paragraph block that all embed its key.
                newsApi.putDisclaimer(key, JsonParser.parseString("{'document': {'id': '" + key + "', 'title': 'Title " + key
                        + "'}, 'sections': [{'blocks': [{'type': 'headline', 'text': 'Headline " + key
                        + "'}, {'type': 'paragraph', 'text': 'Text of " + key + "'}]}]}").getAsJsonObject());
            }
            // The base URL is stored before the settings open, so the disclaimer requests reach
            // the NewsApiStandIn.
            App.ComponentHolder.getComponent().urlConfig().preferences.edit().putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
            SettingsFragment settings = SettingsFragmentTest.openSettings();
            FragmentManager host = settings.getParentFragmentManager();

            // The expected text is the title and then each block, one row per line. For "imprint"
            // that is "Title imprint\nHeadline imprint\nText of imprint\n".
            assertEquals("Title imprint\nHeadline imprint\nText of imprint\n", open(host, settings.binding.imprintEntry));
            String privacy = open(host, settings.binding.privacyEntry);
            // The privacy screen shows an extra "Datenschutzeinstellungen" row after the title.
            // Only the start of its text is compared, so rows after the paragraph do not affect
            // the result.
            assertTrue(privacy, privacy.startsWith("Title privacyPolicy\nDatenschutzeinstellungen\nHeadline privacyPolicy\nText of privacyPolicy"));
            // The contact document is opened through termsEntry.
            assertEquals("Title contact\nHeadline contact\nText of contact\n", open(host, settings.binding.termsEntry));
        } finally {
            newsApi.stop();
        }
    }
}
