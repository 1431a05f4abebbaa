package de.syvorix.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import de.syvorix.mobile.App;
import de.syvorix.mobile.stub.NewsApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteConfig;
import unnamed.WebSurveyConsentFragment;

/** The web survey that the remote config names asks for consent; given, it opens the survey's page. */
@RunWith(RobolectricTestRunner.class)
public class WebSurveyConsentTest {
    private NewsApiStandIn newsApi;

    @Before
    public void startNewsApi() throws Exception {
        newsApi = new NewsApiStandIn().start();
        JsonObject survey = new JsonObject();
        survey.addProperty("consentUrl", "umfrage");
        // commit writes synchronously, so the remote config finds these values when MainActivity
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl())
                .putString("surveyConfig_url", newsApi.putSurvey("umfrage-3", survey))
                .putString("surveyConfig_id", "umfrage-3").commit();
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    @Test
    public void theSurveyOfTheRemoteConfigAsksForConsentAndOpensItsPageWhenGiven() throws Exception {
        // Past the onboarding of a first start.
        App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName()))
                .setup().get();
        WebSurveyConsentFragment dialog = null;
        // Up to 100 rounds of 20 ms, about two seconds. The dialog appears only after the survey
        // is fetched; if it never does, the next line fails on null.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (WebSurveyConsentFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(WebSurveyConsentFragment.class::isInstance).findFirst().orElse(null);
        }
        assertTrue(dialog.getDialog().isShowing());
        // The survey id is recorded by the time the dialog is showing, before any choice is made.
        assertEquals("umfrage-3", App.ComponentHolder.getComponent().appSettingsProvider.get().getOnsiteSurveyVersionSeen2());

        dialog.getBinding().consent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(newsApi.baseUrl() + "/umfrage", page.getDataString());
        assertFalse(dialog.isAdded());
    }
}
