/*
 * Tests the topics tab's two timed refreshes against an OldNewsApi instance. topicsTab loads extra
 * data into the running server before launching HomeActivity and returns the topics tab's view.
 * The match bar test then loads new match data and waits for it to replace the old. The teaser
 * test relies on a teaser whose refreshUrl points at another document on the same server.
 */
package de.syvorix.mobile.oldscreens;

import static de.syvorix.mobile.oldscreens.OldScreens.texts;
import static de.syvorix.mobile.oldscreens.OldScreens.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonParser;

import de.syvorix.mobile.home.ui.home.HomeActivity;
import de.syvorix.mobile.home.ui.topics.TopicsFragment;

import newsapi.OldNewsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The topics tab's periodic refreshes: its match bar (ClusterRefreshManager) and its refreshable teasers (TeaserRefreshManager). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeRefreshTest {
    private OldNewsApi api;

    @After
    public void tearDown() throws Exception {
        OldScreens.stop(api);
    }

    private View topicsTab(String data) {
        // api must already be started, because the data is loaded into the running server before
        // the activity launches.
        api.load(JsonParser.parseString(data).getAsJsonObject());
        OldScreens.component().getUserSettings().acknowledgeOnBoarding();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/nachrichten"))).setup().get();
        return HomeActivityTest.tab(activity, TopicsFragment.class);
    }

    private static String match(String home, String away) {
        // The returned JSON is left unclosed after the matches array. Callers append the rest and
        // the closing brace, for example ",\"matchbar\":{...}}" or just "}".
        return "{\"matches\":[{\"match_date\":\"2018-06-17\",\"match_time\":\"17:00\",\"finished\":\"yes\",\"home\":{\"microname\":\"" + home
                + "\"},\"away\":{\"microname\":\"" + away + "\"}}]";
    }

    @Test
    public void matchBarShowsTheMatchesItLoadsAndThenNewOnes() throws Exception {
        api = OldScreens.start(OldScreens.NEWS);
        // A refresh of 1 makes the match bar reload soon after its first load.
        View topics = topicsTab(match("GER", "MEX") + ",\"matchbar\":{\"name\":\"WM 2018\",\"refresh\":1}}");
        waitFor(() -> texts(topics).containsAll(java.util.List.of("WM 2018", "GER", "MEX", "Wahlkreis Nord")));

        // The second load replaces the matches, and the bar showing BRA proves that a refresh
        // fetched them again.
        api.load(JsonParser.parseString(match("BRA", "SUI") + "}").getAsJsonObject());
        waitFor(() -> texts(topics).contains("BRA"));
    }

    @Test
    public void aRefreshableTeaserIsReplacedByWhatItsRefreshUrlGives() throws Exception {
        api = OldScreens.start(OldScreens.NEWS);
        // The ticker teaser has a refresh of 60 and a refreshUrl that points at the document
        // ticker2 on this server. The test waits until the tab shows ticker2's title in place of
        // the ticker's own.
        View topics = topicsTab("{\"teasers\":[{\"id\":\"ticker\",\"type\":\"externalUrl\",\"titel\":\"Liveticker\",\"channel\":\"wahl\",\"refresh\":60,"
                + "\"refreshUrl\":\"" + api.url() + "api/news/document/ticker2\"},{\"id\":\"ticker2\",\"type\":\"news\",\"titel\":\"Liveticker: Tor\"}]}");
        waitFor(() -> texts(topics).contains("Liveticker: Tor") && !texts(topics).contains("Liveticker"));
    }
}
