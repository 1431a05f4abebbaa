/*
 * Opens the hints activity through a VIEW intent for an appHints path, checks the first slide's
 * title, then clicks skip and expects the settings flag set and the activity finishing. After each
 * test, the static component fields of both providers are reset.
 */
package de.syvorix.mobile.apphints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import de.syvorix.mobile.base.ZDFHeuteApp;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app hints: the first of four slides shows; skip marks the hints as seen and closes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZDFHeuteApp.class)
public class AppHintsActivityTest {
    @After
    public void tearDown() throws Exception {
        // Both providers keep their component in a static field that outlives the per-test
        // application; nulling it makes the next test build one for its own app.
        for (Class<?> provider : new Class<?>[]{BaseComponentProvider.class, de.syvorix.mobile.dagger.DaggerProvider.class}) {
            Field field = provider.getDeclaredField(provider == BaseComponentProvider.class ? "daggerComponent" : "featureComponent");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void skipAcknowledgesTheHintsAndCloses() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/ia-test/appHints"));
        // setup() drives the activity through create, start and resume, so the slide views exist
        // before they are looked up.
        AppHintsActivity activity = Robolectric.buildActivity(AppHintsActivity.class, intent).setup().get();
        assertEquals("Startseite", ((TextView) activity.findViewById(de.syvorix.mobile.onboarding.R.id.zdf_slide_title)).getText().toString());

        // The skip button comes from the intro library's layout, not from this app's resources.
        activity.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
        assertTrue(activity.userSettings.hasSeenOnBoarding());
        assertTrue(activity.isFinishing());
    }
}
