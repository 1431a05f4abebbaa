package de.syvorix.mobile.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import de.syvorix.mobile.apphints.AppHintsActivity;
import de.syvorix.mobile.home.ui.home.HomeActivity;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** O8: the first start of home goes to the app hints; finishing them acknowledges the onboarding and opens home, which then stays. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Set by the test and passed to the tear-down, which stops it and clears the shared Dagger
     * holders before the next test.
     */
    private OldNewsApi api;

    @After
    public void tearDown() throws Exception {
        OldScreens.stop(api);
    }

    @Test
    public void finishingTheHintsOpensHome() throws Exception {
        api = OldScreens.start(OldScreens.NEWS);
        // No onboarding has been seen yet, so home gives way at once: it finishes and starts the
        // onboarding link instead.
        Activity first = SectionActivitiesTest.open("https://www.news.example/nachrichten");
        assertTrue(first.isFinishing());
        Intent onboarding = shadowOf(first).getNextStartedActivity();
        assertEquals("https://www.news.example/ia-test/onboarding", onboarding.getDataString());

        Activity hints = SectionActivitiesTest.open(onboarding.getDataString());
        assertEquals(AppHintsActivity.class, hints.getClass());
        assertEquals("Startseite", ((TextView) hints.findViewById(de.syvorix.mobile.onboarding.R.id.zdf_slide_title)).getText().toString());
        // Skipping ends the hints, and the next intent that they start carries the home link back.
        hints.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
        assertTrue(hints.isFinishing());
        Intent home = shadowOf(hints).getNextStartedActivity();
        assertEquals("https://www.news.example/nachrichten", home.getDataString());

        // Now that the onboarding is acknowledged, the same home link resolves to the home screen,
        // which no longer finishes.
        Activity next = SectionActivitiesTest.open(home.getDataString());
        assertEquals(HomeActivity.class, next.getClass());
        assertFalse(next.isFinishing());
    }
}
