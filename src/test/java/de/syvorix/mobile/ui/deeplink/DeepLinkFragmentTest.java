/*
 * Checks where MainActivity lands for each kind of app link. NewsApiStandIn serves six teasers
 * whose sharing URLs all lie under HOST; five of them carry a contentType that decides the screen,
 * and a "politik" page lists "wahl". launch() starts MainActivity past onboarding and lets the
 * main looper settle, and open() reads the navigation destination it reached, so each assertion
 * covers one link. The web story leaves MainActivity for WebStoryActivity, and an id that no
 * teaser has ends on the deep-link screen with its error view shown.
 */
package de.syvorix.mobile.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.stub.NewsApiStandIn;
import de.syvorix.mobile.ui.MainActivity;
import de.syvorix.mobile.ui.webstory.WebStoryActivity;

import java.io.StringReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteConfig;
import unnamed.ScrollTarget;

/**
 * N11: each link of the app lands on the screen of its teaser's content type (article detail,
 * category, web story, My News, news ticker, home page); a push's bookmark button opens My News;
 * a link that leads to no teaser shows the deep-link screen's error.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkFragmentTest {
    /**
     * Each teaser's sharing URL is HOST plus its id, and the test's links use the same form, so a
     * link's path names the teaser it must resolve to.
     */
    private static final String HOST = "https://www.broadcaster-news.example/";
    private NewsApiStandIn newsApi;

    @Before
    public void startNewsApi() throws Exception {
        newsApi = new NewsApiStandIn().start();
        // "wahl" has neither a contentType nor a url, and it is the link expected to land on the
        // article detail.
        newsApi.load(new StringReader("{\"newsApi\": {\"teasers\": ["
                + teaser("wahl", "article", null) + ", " + teaser("politik", "article", "category") + ", "
                + teaser("story", "article", "tabStory") + ", " + teaser("meine", "article", "MY_NEWS") + ", "
                + teaser("ticker", "article", "tickerOverview") + ", " + teaser("start", "article", "startPage") + "],"
                + " \"pages\": {\"politik\": [[\"wahl\"]]}}}"));
        // commit() stores the base synchronously, before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.PREFERENCES, 0).edit()
                .putString(RemoteConfig.BASE, newsApi.baseUrl()).commit();
    }

    /**
     * Builds one teaser's JSON. For example, teaser("politik", "article", "category") gives id,
     * type and title "politik", sharingUrl HOST + "politik", contentType "category" and url HOST +
     * "politik.html"; a null contentType leaves out both contentType and url.
     */
    private static String teaser(String id, String type, String contentType) {
        return "{\"id\": \"" + id + "\", \"type\": \"" + type + "\", \"title\": \"" + id + "\", \"sharingUrl\": \"" + HOST + id + "\""
                + (contentType != null ? ", \"contentType\": \"" + contentType + "\", \"url\": \"" + HOST + id + ".html\"" : "") + "}";
    }

    @After
    public void stopNewsApi() {
        newsApi.stop();
    }

    @Test
    public void eachLinkLandsOnItsScreenAndAnUnknownOneShowsTheError() throws Exception {
        assertEquals(R.id.navigation_detail, open(new Intent(Intent.ACTION_VIEW, Uri.parse(HOST + "wahl"))));
        assertEquals(R.id.navigation_category, open(new Intent(Intent.ACTION_VIEW, Uri.parse(HOST + "politik"))));
        assertEquals(R.id.navigation_my_news, open(new Intent(Intent.ACTION_VIEW, Uri.parse(HOST + "meine"))));
        assertEquals(R.id.tickerOverview, open(new Intent(Intent.ACTION_VIEW, Uri.parse(HOST + "ticker"))));
        assertEquals(R.id.navigation_home, open(new Intent(Intent.ACTION_VIEW, Uri.parse(HOST + "start"))));
        // A push's bookmark button: My News with the action to carry out.
        assertEquals(R.id.navigation_my_news, open(new Intent().putExtra("de.syvorix.mobile.KEY_EXTRA_ACTION", ScrollTarget.Reset.INSTANCE)));

        // The web story is opened by starting WebStoryActivity from MainActivity, so the check
        // reads the started activity rather than a destination.
        MainActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(HOST + "story")));
        assertEquals(WebStoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // No teaser has this id.
        activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(HOST + "unbekannt")));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.navigation_deeplink, host.getNavController().getCurrentDestination().getId());
        DeepLinkFragment deepLink = (DeepLinkFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The error shows as the deep-link fragment's container root being visible.
        assertEquals(View.VISIBLE, deepLink.getBinding().container.root.getVisibility());
    }

    /** The destination that the intent leads MainActivity to. */
    private static int open(Intent intent) throws InterruptedException {
        MainActivity activity = launch(intent);
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    private static MainActivity launch(Intent intent) throws InterruptedException {
        // Changes the passed intent to target MainActivity, so callers can hand in a bare
        // ACTION_VIEW or extras-only intent.
        intent.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // Past the onboarding of a first start.
        App.ComponentHolder.getComponent().appSettingsProvider.get().updateOnBoardingVersionSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Forty rounds of idling with 30 ms sleeps, about 1.2 seconds, give the teaser's
        // background load time to post its result and the navigation time to finish.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        return activity;
    }
}
